/*
 * Holds one page of after-sales requests parsed from a server answer: the outer object carries the
 * list and a page total, and each ListBean carries one request with its items, images and reason.
 * No field has a setter, so values come only from a reflective parser such as the Gson call in
 * JsonCallback. Each JSON key must match the snake_case field name exactly.
 */
package com.velrenia.ligou.entity;

import java.util.List;

public class AfterSalesListEntity {
    private List<ListBean> list;
    /**
     * Stays 0 when the answer has no total_page key, because Gson leaves missing int fields at
     * their default.
     */
    private int total_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal_page() {
        return total_page;
    }

    /**
     * One request; order.aftersalesinfo answers a single one of these.
     */
    public static class ListBean {
        private String aftersales_id;
        private String status_name;
        private String ship_status_name;
        /**
         * refund is kept as the server's String, so it must be parsed before any arithmetic.
         */
        private String refund;
        /**
         * Uses the shared OrderItemEntity, so after-sales goods and order goods are read the same
         * way.
         */
        private List<OrderItemEntity> items;
        private List<String> images;
        private String reason;

        public String getAftersales_id() {
            return aftersales_id;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getShip_status_name() {
            return ship_status_name;
        }

        public String getRefund() {
            return refund;
        }

        public List<OrderItemEntity> getItems() {
            return items;
        }

        public List<String> getImages() {
            return images;
        }

        public String getReason() {
            return reason;
        }
    }
}
