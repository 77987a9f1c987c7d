/*
 * The result of creating an order: its id and amount, both Strings, readable only through getters.
 */
package com.velrenia.ligou.entity;

public class CreateOrderEntity {
    private String order_id;
    private String order_amount;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_amount() {
        return order_amount;
    }
}
