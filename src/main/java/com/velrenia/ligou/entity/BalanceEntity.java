/*
 * One balance log row: memo text, money and ctime, all kept as the server's Strings with no
 * parsing.
 */
package com.velrenia.ligou.entity;

public class BalanceEntity {
    private String memo;
    private String money;
    private String ctime;

    public String getMemo() {
        return memo;
    }

    public String getMoney() {
        return money;
    }

    public String getCtime() {
        return ctime;
    }
}
