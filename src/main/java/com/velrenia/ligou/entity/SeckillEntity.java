/*
 * The outer class has no fields; only the nested ListBean carries data.
 */
package com.velrenia.ligou.entity;

public class SeckillEntity {
    public static class ListBean {
        private String name;
        private String price;
        private int group_peoples;
        /**
         * images is a single String here, not a list like the image fields of other beans.
         */
        private String images;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public int getGroup_peoples() {
            return group_peoples;
        }

        public String getImages() {
            return images;
        }
    }
}
