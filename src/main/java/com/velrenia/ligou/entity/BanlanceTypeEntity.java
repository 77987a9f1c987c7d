package com.velrenia.ligou.entity;

public class BanlanceTypeEntity {
    private String name;

    public String getName() {
        return name;
    }
}
