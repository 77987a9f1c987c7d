/*
 * Holds a page of orders, plus total_page. Each ListBean is one order with its id, amount, points,
 * state codes and the OrderItemEntity goods it contains. The state is spread across several int
 * codes (order_type, status, pay_status, ship_status, confirm, is_comment and group_status), none
 * of which are decoded here. A screen has to read them together to decide what to show for an
 * order.
 */
package com.velrenia.ligou.entity;

import java.util.List;

public class OrderEntity {
    private List<ListBean> list;
    private int total_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal_page() {
        return total_page;
    }

    public static class ListBean {
        private String order_id;
        /**
         * order_amount is a String, while point and integral_num are ints.
         */
        private String order_amount;
        private int point;
        private int order_type;
        private int integral_num;
        private int status;
        private int pay_status;
        private int ship_status;
        private int confirm;
        private int is_comment;
        private int group_status;
        /**
         * not_yet_amount is an int while is_yet is a String, so the pair is read with different
         * types.
         */
        private int not_yet_amount;
        private String is_yet;
        /**
         * Uses the same shared item type as the after-sales list.
         */
        private List<OrderItemEntity> items;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public int getPoint() {
            return point;
        }

        public int getOrder_type() {
            return order_type;
        }

        public int getIntegral_num() {
            return integral_num;
        }

        public int getStatus() {
            return status;
        }

        public int getPay_status() {
            return pay_status;
        }

        public int getShip_status() {
            return ship_status;
        }

        public int getConfirm() {
            return confirm;
        }

        public int getIs_comment() {
            return is_comment;
        }

        public int getGroup_status() {
            return group_status;
        }

        public int getNot_yet_amount() {
            return not_yet_amount;
        }

        public String getIs_yet() {
            return is_yet;
        }

        public List<OrderItemEntity> getItems() {
            return items;
        }
    }
}
