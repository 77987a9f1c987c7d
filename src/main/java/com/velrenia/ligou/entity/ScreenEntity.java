/*
 * Seven nullable strings with getter and setter pairs. The ids and both price fields are text too,
 * so a price such as 9.90 keeps its written form.
 */
package com.velrenia.ligou.entity;

public class ScreenEntity {
    /**
     * Every field starts null, so code that turns this bean into request parameters must decide
     * whether to drop or send unset values.
     */
    private String hot;
    private String cat_id;
    private String search_name;
    private String brand_id;
    private String label_id;
    /**
     * price_f and price_t are separate strings. Nothing here checks that they are numeric or in
     * order.
     */
    private String price_f;
    private String price_t;

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getSearch_name() {
        return search_name;
    }

    public void setSearch_name(String search_name) {
        this.search_name = search_name;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public String getPrice_f() {
        return price_f;
    }

    public void setPrice_f(String price_f) {
        this.price_f = price_f;
    }

    public String getPrice_t() {
        return price_t;
    }

    public void setPrice_t(String price_t) {
        this.price_t = price_t;
    }
}
