/*
 * A pickup store with id, area id, name and addresses. Being Serializable, it can be passed whole
 * in a Bundle or Intent extra.
 */
package com.velrenia.ligou.entity;

import java.io.Serializable;

public class DefultStoreEntity implements Serializable {
    private int id;
    /**
     * area_id is numeric and separate from the text in address and all_address.
     */
    private int area_id;
    private String store_name;
    private String address;
    private String all_address;

    public int getId() {
        return id;
    }

    public int getArea_id() {
        return area_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getAddress() {
        return address;
    }

    public String getAll_address() {
        return all_address;
    }
}
