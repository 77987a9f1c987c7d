/*
 * Holds a page of payout records, plus count_page. Each ListBean has a date, a zhouqi label, a
 * status text, send_amount and my_send, all as Strings.
 */
package com.velrenia.ligou.entity;

import java.util.List;

public class PassOrderEntity {
    private List<ListBean> list;
    private int count_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getCount_page() {
        return count_page;
    }

    public static class ListBean {
        private String date;
        private String zhouqi;
        /**
         * status here is a text label, unlike the int status codes used on orders.
         */
        private String status;
        private String send_amount;
        private String my_send;

        public String getDate() {
            return date;
        }

        public String getZhouqi() {
            return zhouqi;
        }

        public String getStatus() {
            return status;
        }

        public String getSend_amount() {
            return send_amount;
        }

        public String getMy_send() {
            return my_send;
        }
    }
}
