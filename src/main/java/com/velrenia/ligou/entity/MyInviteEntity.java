/*
 * Carries a single invite code String parsed from the server answer.
 */
package com.velrenia.ligou.entity;

public class MyInviteEntity {
    private String code;

    public String getCode() {
        return code;
    }
}
