/*
 * A name and type pair from the server, with type kept as a String.
 */
package com.velrenia.ligou.entity;

public class BanlanceTypeEntity {
    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
