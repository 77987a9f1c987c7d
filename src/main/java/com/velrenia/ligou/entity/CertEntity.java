/*
 * Holds an order summary: the listed goods with name, image, price and quantity, plus
 * goods_amount, cost_freight and amount as the server's Strings.
 */
package com.velrenia.ligou.entity;

import java.util.List;

public class CertEntity {
    private List<ListBean> list;
    private String goods_amount;
    private String cost_freight;
    /**
     * amount is stored as given and is not computed from goods_amount and cost_freight here, so
     * any total comes from the server.
     */
    private String amount;

    public List<ListBean> getList() {
        return list;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getCost_freight() {
        return cost_freight;
    }

    public String getAmount() {
        return amount;
    }

    public static class ListBean {
        private String name;
        private String image_url;
        private String price;
        /**
         * nums is an int quantity, while price stays a String.
         */
        private int nums;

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
    }
}
