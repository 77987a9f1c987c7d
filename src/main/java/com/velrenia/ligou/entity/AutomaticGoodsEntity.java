package com.velrenia.ligou.entity;

import java.util.List;

public class AutomaticGoodsEntity {
    private List<ListBean> list;
    private int count_page;

    public List<ListBean> getList() {
        return list;
    }

    public int getCount_page() {
        return count_page;
    }

    /**
     * id is the goods id sent as goods_ids to add them; check_status is 0 for goods not yet added, else
     * the id sent as del_ids to remove them.
     * select is the screen's own tick, not sent by the server.
     */
    public static class ListBean {
        private int id;
        private String name;
        private String image_url;
        private String price;
        private int check_status;
        private boolean select;

        public int getId() {
            return id;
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

        public int getCheck_status() {
            return check_status;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
