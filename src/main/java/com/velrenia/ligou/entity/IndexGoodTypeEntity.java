/*
 * Holds one goods list answer together with filter choices. Each ListBean is a goods item with id,
 * name, image, price and the pointzt flag. FilterBean supplies the category and brand lists that a
 * filter can offer. Both page fields are declared, so whichever key an answer lacks reads back as
 * 0.
 */
package com.velrenia.ligou.entity;

import java.util.List;

/**
 * goods.getlist pages by total_page, points.goods_list by page_count.
 */
public class IndexGoodTypeEntity {
    private List<ListBean> list;
    private int total_page;
    private int page_count;
    /**
     * filter is null when the answer has no filter key, so it has to be checked before its lists
     * are read.
     */
    private FilterBean filter;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal_page() {
        return total_page;
    }

    public int getPage_count() {
        return page_count;
    }

    public FilterBean getFilter() {
        return filter;
    }

    public static class ListBean {
        private int id;
        private String name;
        private String image_url;
        /**
         * price is kept as the server's String.
         */
        private String price;
        private int pointzt;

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

        /** 1 when the goods may be picked up at a store (goods.getdetial). */
        public int getPointzt() {
            return pointzt;
        }
    }

    /**
     * The two lists are typed by the top-level GoodsCatBean and BrandIdsBean classes, which Gson
     * fills from the goods_cat and brand_ids arrays.
     */
    public static class FilterBean {
        private List<GoodsCatBean> goods_cat;
        private List<BrandIdsBean> brand_ids;

        public List<GoodsCatBean> getGoods_cat() {
            return goods_cat;
        }

        public List<BrandIdsBean> getBrand_ids() {
            return brand_ids;
        }
    }

    public static class GoodsCatBean {
        /**
         * The numeric category id, sent back when filtering, paired with its display name.
         */
        private int goods_cat_id;
        private String name;

        public int getGoods_cat_id() {
            return goods_cat_id;
        }

        public String getName() {
            return name;
        }
    }

    public static class BrandIdsBean {
        /**
         * The numeric brand id paired with its display name, just like the category bean.
         */
        private int brand_id;
        private String name;

        public int getBrand_id() {
            return brand_id;
        }

        public String getName() {
            return name;
        }
    }
}
