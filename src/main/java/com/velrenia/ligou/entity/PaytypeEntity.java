package com.velrenia.ligou.entity;

/**
 * A payment method with code, name, memo and remaining amount, plus a check flag that the app sets
 * to mark the chosen method.
 */
public class PaytypeEntity {
    private String code;
    private String name;
    private String memo;
    /**
     * remaining is a double, unlike the String amounts elsewhere, so Gson reads it as a JSON
     * number.
     */
    private double remaining;
    private boolean check;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getMemo() {
        return memo;
    }

    public double getRemaining() {
        return remaining;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
