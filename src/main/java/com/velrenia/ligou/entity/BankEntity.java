/*
 * A saved bank card with id, bank name and card number. Implementing Serializable lets a whole
 * card be put into a Bundle or Intent extra.
 */
package com.velrenia.ligou.entity;

import java.io.Serializable;

public class BankEntity implements Serializable {
    private int id;
    private String bank_name;
    private String card_number;

    public int getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_number() {
        return card_number;
    }
}
