/*
 * An id and cate_name pair from the server, readable only through getters.
 */
package com.velrenia.ligou.entity;

public class GroupTextEntity {
    private int id;
    private String cate_name;

    public int getId() {
        return id;
    }

    public String getCate_name() {
        return cate_name;
    }
}
