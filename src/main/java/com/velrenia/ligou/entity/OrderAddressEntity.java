/*
 * A delivery address with id, name, mobile, area id, area name and street address. Being
 * Serializable, a whole address can be passed in a Bundle or Intent extra.
 */
package com.velrenia.ligou.entity;

import java.io.Serializable;

public class OrderAddressEntity implements Serializable {
    private int id;
    private String name;
    private String mobile;
    /**
     * area_id is the numeric key, kept separately from the area_name text.
     */
    private int area_id;
    private String area_name;
    private String address;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public int getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getAddress() {
        return address;
    }
}
