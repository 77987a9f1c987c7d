/*
 * One goods line of an order or after-sales request: goods id, name, image, price, nums, sendnums
 * and addon. It also holds a nested integral_goods object and a select flag that the app can set.
 */
package com.velrenia.ligou.entity;

public class OrderItemEntity {
    private int goods_id;
    private String name;
    private String image_url;
    private String price;
    private int nums;
    private int sendnums;
    private String addon;
    /**
     * Null when the answer has no integral_goods object, so getIntegral_goods().getNum() must be
     * guarded.
     */
    private IntegralGoodsBean integral_goods;
    /**
     * setSelect changes only this item, so marking one line leaves the others as they were.
     */
    private boolean select;

    public int getGoods_id() {
        return goods_id;
    }

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPrice() {
        return price;
    }

    public int getNums() {
        return nums;
    }

    public int getSendnums() {
        return sendnums;
    }

    public String getAddon() {
        return addon;
    }

    public IntegralGoodsBean getIntegral_goods() {
        return integral_goods;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class IntegralGoodsBean {
        private int num;

        public int getNum() {
            return num;
        }
    }
}
