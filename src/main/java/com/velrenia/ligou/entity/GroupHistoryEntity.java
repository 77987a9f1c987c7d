/*
 * Holds a page of group-buy history: count, plus a list of records. Each record carries its id,
 * goods_id, team_id and a group_close_status code, along with the goods' name, image, price, group
 * size and time. Gson fills every field by reflection, and a key missing from the answer leaves
 * that field null or 0.
 */
package com.velrenia.ligou.entity;

import java.util.List;

/**
 * count is the number of pages: the screens compare it with page.
 */
public class GroupHistoryEntity {
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private int goods_id;
        /**
         * team_id is a String while id and goods_id are ints, so the three keys are read and
         * compared as different types.
         */
        private String team_id;
        /**
         * group_close_status is a raw int code and is not interpreted here.
         */
        private int group_close_status;
        private String name;
        private String image_url;
        private String price;
        private int group_peoples;
        private String time;

        public int getId() {
            return id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getTeam_id() {
            return team_id;
        }

        public int getGroup_close_status() {
            return group_close_status;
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

        public int getGroup_peoples() {
            return group_peoples;
        }

        public String getTime() {
            return time;
        }
    }
}
