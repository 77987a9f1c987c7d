/*
 * A bank choice with display name, type name, bank code and an int type. It has no setters, so
 * only reflective parsing fills it.
 */
package com.velrenia.ligou.entity;

public class BankTypeEntity {
    private String name;
    private String type_name;
    private String bank_code;
    private int type;

    public String getName() {
        return name;
    }

    public String getType_name() {
        return type_name;
    }

    public String getBank_code() {
        return bank_code;
    }

    public int getType() {
        return type;
    }
}
