/*
 * Serializable bean holding five cart pricing values. Because it is Serializable, the whole object
 * can be passed in an Intent extra or Bundle.
 */
package com.velrenia.ligou.entity;

import java.io.Serializable;

public class CartPriceDataEntity  implements Serializable {

    /**
     * point : 0
     * area_id : 0
     * receipt_type : 0
     * order_type : 2
     * ids : 100002_4
     */

    private double point;
    /**
     * A missing key leaves an int field at 0, and the sample also sends 0 for area_id and
     * receipt_type, so a 0 here cannot tell absent from sent.
     */
    private int area_id;
    private int receipt_type;
    private int order_type;
    /**
     * Kept as one string, such as 100002_4, rather than a list.
     */
    private String ids;

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getReceipt_type() {
        return receipt_type;
    }

    public void setReceipt_type(int receipt_type) {
        this.receipt_type = receipt_type;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
