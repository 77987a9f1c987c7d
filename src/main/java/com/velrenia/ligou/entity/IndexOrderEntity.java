/*
 * Holds order counts order1 to order4 and isAfterSale, all ints parsed from JSON.
 */
package com.velrenia.ligou.entity;

public class IndexOrderEntity {
    private int order1;
    private int order2;
    private int order3;
    private int order4;
    /**
     * The field is camelCase, so the JSON key must be spelled isAfterSale exactly.
     */
    private int isAfterSale;

    public int getOrder1() {
        return order1;
    }

    public int getOrder2() {
        return order2;
    }

    public int getOrder3() {
        return order3;
    }

    public int getOrder4() {
        return order4;
    }

    public int getIsAfterSale() {
        return isAfterSale;
    }
}
