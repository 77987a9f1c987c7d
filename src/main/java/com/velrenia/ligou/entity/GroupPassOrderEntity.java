/*
 * Holds a page of past payouts grouped by month. Each ListBean is a month label with a list of
 * InfoBean rows, each row has qi, send_amount and my_send as Strings, and count_page gives the
 * page total.
 */
package com.velrenia.ligou.entity;

import java.util.List;

public class GroupPassOrderEntity {
    private List<ListBean> list;
    private int count_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getCount_page() {
        return count_page;
    }

    public static class ListBean {
        private String month;
        private List<InfoBean> info;

        public String getMonth() {
            return month;
        }

        public List<InfoBean> getInfo() {
            return info;
        }
    }

    /**
     * InfoBean is nested in the outer class rather than in ListBean, yet it is still the element
     * type that ListBean.info is filled with.
     */
    public static class InfoBean {
        private String qi;
        private String send_amount;
        private String my_send;

        public String getQi() {
            return qi;
        }

        public String getSend_amount() {
            return send_amount;
        }

        public String getMy_send() {
            return my_send;
        }
    }
}
