/*
 * Holds the home page answer: msg_status, slide images, a group news feed, goods categories and
 * group-buy goods. Each section is its own nested bean so that Gson can map the nested JSON
 * objects and arrays onto it. GoodsCateBean also has a select flag with a setter, so the app can
 * mark a category itself.
 */
package com.velrenia.ligou.entity;

import java.util.List;

public class IndexNewEntity {
    /**
     * msg_status is a raw int and is not interpreted here.
     */
    private int msg_status;
    /**
     * Unlike its snake_case siblings this field is camelCase, so the JSON key must be spelled
     * imgSlide exactly.
     */
    private ImgSlideBean imgSlide;
    private GroupNewsBean group_news;
    private List<GoodsCateBean> goods_cate;
    private List<GroupGoodsBean> group_goods;

    public int getMsg_status() {
        return msg_status;
    }

    public ImgSlideBean getImgSlide() {
        return imgSlide;
    }

    public GroupNewsBean getGroup_news() {
        return group_news;
    }

    public List<GoodsCateBean> getGoods_cate() {
        return goods_cate;
    }

    public List<GroupGoodsBean> getGroup_goods() {
        return group_goods;
    }

    /**
     * The slides sit one level down, inside the object's list array, which is why this wrapper
     * exists.
     */
    public static class ImgSlideBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String image;

            public String getImage() {
                return image;
            }
        }
    }

    /**
     * Wraps the news entries the same way, so each entry's username and num are reached through
     * getList.
     */
    public static class GroupNewsBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String username;
            private int num;

            public String getUsername() {
                return username;
            }

            public int getNum() {
                return num;
            }
        }
    }

    public static class GoodsCateBean {
        private int id;
        private String name;
        /**
         * setSelect changes only this object, so clearing the other categories is up to the
         * caller.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public static class GroupGoodsBean {
        /**
         * This bean is keyed by goods_id, while other goods beans use id, because the key names
         * differ between answers.
         */
        private int goods_id;
        private String name;
        private String image_url;
        private String price;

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
    }
}
