/*
 * Carries a single pay_status code parsed from the server answer.
 */
package com.velrenia.ligou.entity;

/**
 * pay_status 1 means paid.
 */
public class PayStatusEntity {
    private int pay_status;

    public int getPay_status() {
        return pay_status;
    }
}
