/*
 * Bean for a nine-field statistics response that mixes types. send_time and multiple are ints,
 * per_money is a double, and the six amounts are decimal strings such as 120.00. Missing ints read
 * 0 and missing strings read null.
 */
package com.velrenia.ligou.entity;

public class PerformanceEntity {


    /**
     * send_time : 3
     * total_order_amount : 120.00
     * per_money : 1000.0
     * total_yet_money : 120.00
     * multiple : 1
     * pin_yet_jizhun : 2000.00
     * free_used_payed : 1100.00
     * sum_quota : 2200.00
     * pass_total_amount : 3340.00
     */

    private int send_time;
    /**
     * Amount strings keep their two decimals as sent. new BigDecimal("3340.00") keeps scale 2,
     * while Double.parseDouble would give 3340.0.
     */
    private String total_order_amount;
    /**
     * A double, unlike the string amounts around it. So 1000.0 here and 2200.00 in sum_quota need
     * different handling before they can be compared.
     */
    private double per_money;
    private String total_yet_money;
    private int multiple;
    /**
     * Decimal text such as 2000.00, whereas RuleEntity.SettingBean holds a field of the same name
     * as an int. Integer.parseInt would reject this string.
     */
    private String pin_yet_jizhun;
    private String free_used_payed;
    private String sum_quota;
    private String pass_total_amount;

    public int getSend_time() {
        return send_time;
    }

    public void setSend_time(int send_time) {
        this.send_time = send_time;
    }

    public String getTotal_order_amount() {
        return total_order_amount;
    }

    public void setTotal_order_amount(String total_order_amount) {
        this.total_order_amount = total_order_amount;
    }

    public double getPer_money() {
        return per_money;
    }

    public void setPer_money(double per_money) {
        this.per_money = per_money;
    }

    public String getTotal_yet_money() {
        return total_yet_money;
    }

    public void setTotal_yet_money(String total_yet_money) {
        this.total_yet_money = total_yet_money;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public String getPin_yet_jizhun() {
        return pin_yet_jizhun;
    }

    public void setPin_yet_jizhun(String pin_yet_jizhun) {
        this.pin_yet_jizhun = pin_yet_jizhun;
    }

    public String getFree_used_payed() {
        return free_used_payed;
    }

    public void setFree_used_payed(String free_used_payed) {
        this.free_used_payed = free_used_payed;
    }

    public String getSum_quota() {
        return sum_quota;
    }

    public void setSum_quota(String sum_quota) {
        this.sum_quota = sum_quota;
    }

    public String getPass_total_amount() {
        return pass_total_amount;
    }

    public void setPass_total_amount(String pass_total_amount) {
        this.pass_total_amount = pass_total_amount;
    }
}
