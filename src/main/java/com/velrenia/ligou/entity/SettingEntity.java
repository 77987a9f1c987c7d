/*
 * Holds a settings response of 35 values: switches and limits, shop and share texts, article ids,
 * cash-out thresholds and rates, and two string lists. Types follow the keys unevenly. Some
 * amounts are doubles and others decimal text, and most ids are ints while ent_id is a String, so
 * each getter must be read with its own type. Fields left out of a response keep Java defaults: 0,
 * 0.0, false or null.
 */
package com.velrenia.ligou.entity;

import java.util.List;

public class SettingEntity {


    /**
     * image_max : 10
     * store_switch : 0
     * cate_style : 1
     * cate_type : 0
     * tocash_money_low : 5.0
     * point_switch : null
     * statistics : null
     * invoice_switch : null
     * goods_stocks_warn : 5
     * shop_default_image : null
     * open_distribution : true
     * show_inviter : 0
     * share_desc : 分享是一种快乐
     * about_article_id : 2
     * ent_id : 2
     * user_agreement_id : 18
     * privacy_policy_id : 16
     * language : chinese
     * member_article_id : 1
     * recommend_keys : ["测试","伊利","美年达","浪矢","昂贵的"]
     * goods_show_word : []
     * pin_xz : 我是拼团小助手
     * tocash_points_low : 3000.00
     * tocash_points_rate : 0.10
     * tocash_recharge_low : 50
     * tocash_recharge_rate : 0.02
     * auto_rules : 自动拼单说明
     */

    private String shop_logo;
    /**
     * shop_logo, shop_name, shop_desc, shop_mobile, shop_beian, share_title and share_image are
     * not in the sample, so they read null unless sent.
     */
    private String shop_name;
    private String shop_desc;
    /**
     * 10 in the sample. As an int, an absent key reads 0, not 10.
     */
    private int image_max;
    private int store_switch;
    private int cate_style;
    private int cate_type;
    /**
     * A double (5.0 in the sample), while tocash_money_rate next to it is an int. That int field
     * cannot hold a fractional rate such as 0.10.
     */
    private double tocash_money_low;
    private int tocash_money_rate;
    /**
     * The sample sends null for point_switch and invoice_switch, but an int field cannot hold
     * null. They read 0 instead, the same as a sent 0.
     */
    private int point_switch;
    /**
     * A String, also null in the sample, so unlike the int switches it keeps the null.
     */
    private String statistics;
    private int invoice_switch;
    private int goods_stocks_warn;
    private String shop_default_image;
    private String shop_mobile;
    /**
     * A real boolean, true in the sample. An absent key gives false.
     */
    private boolean open_distribution;
    /**
     * 0 in the sample but a String here, so compare it with "0" rather than the number 0.
     */
    private String show_inviter;
    private String share_title;
    private String share_desc;
    private String share_image;
    private int about_article_id;
    /**
     * 2 in the sample, yet a String, while the other article ids around it are ints.
     */
    private String ent_id;
    private int user_agreement_id;
    private int privacy_policy_id;
    private String shop_beian;
    private String language;
    private int member_article_id;
    private String pin_xz;
    /**
     * The points threshold and rate are decimal text (3000.00 and 0.10), whereas the recharge pair
     * below are doubles (50 and 0.02). Parse the strings before any math. BigDecimal keeps 0.10
     * exact, while the double 0.02 is stored only approximately.
     */
    private String tocash_points_low;
    private String tocash_points_rate;
    private double tocash_recharge_low;
    private double tocash_recharge_rate;
    private String auto_rules;
    /**
     * recommend_keys holds five strings in the sample, and goods_show_word is empty there. Callers
     * must handle both an empty list and null for an absent key.
     */
    private List<String> recommend_keys;
    private List<String> goods_show_word;

    public String getAuto_rules() {
        return auto_rules;
    }

    public void setAuto_rules(String auto_rules) {
        this.auto_rules = auto_rules;
    }

    public double getTocash_recharge_low() {
        return tocash_recharge_low;
    }

    public void setTocash_recharge_low(double tocash_recharge_low) {
        this.tocash_recharge_low = tocash_recharge_low;
    }

    public double getTocash_recharge_rate() {
        return tocash_recharge_rate;
    }

    public void setTocash_recharge_rate(double tocash_recharge_rate) {
        this.tocash_recharge_rate = tocash_recharge_rate;
    }

    public String getTocash_points_low() {
        return tocash_points_low;
    }

    public void setTocash_points_low(String tocash_points_low) {
        this.tocash_points_low = tocash_points_low;
    }

    public String getTocash_points_rate() {
        return tocash_points_rate;
    }

    public void setTocash_points_rate(String tocash_points_rate) {
        this.tocash_points_rate = tocash_points_rate;
    }

    public String getPin_xz() {
        return pin_xz;
    }

    public void setPin_xz(String pin_xz) {
        this.pin_xz = pin_xz;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_desc() {
        return shop_desc;
    }

    public void setShop_desc(String shop_desc) {
        this.shop_desc = shop_desc;
    }

    public int getImage_max() {
        return image_max;
    }

    public void setImage_max(int image_max) {
        this.image_max = image_max;
    }

    public int getStore_switch() {
        return store_switch;
    }

    public void setStore_switch(int store_switch) {
        this.store_switch = store_switch;
    }

    public int getCate_style() {
        return cate_style;
    }

    public void setCate_style(int cate_style) {
        this.cate_style = cate_style;
    }

    public int getCate_type() {
        return cate_type;
    }

    public void setCate_type(int cate_type) {
        this.cate_type = cate_type;
    }

    public double getTocash_money_low() {
        return tocash_money_low;
    }

    public void setTocash_money_low(double tocash_money_low) {
        this.tocash_money_low = tocash_money_low;
    }

    public int getTocash_money_rate() {
        return tocash_money_rate;
    }

    public void setTocash_money_rate(int tocash_money_rate) {
        this.tocash_money_rate = tocash_money_rate;
    }

    public int getPoint_switch() {
        return point_switch;
    }

    public void setPoint_switch(int point_switch) {
        this.point_switch = point_switch;
    }

    public String getStatistics() {
        return statistics;
    }

    public void setStatistics(String statistics) {
        this.statistics = statistics;
    }

    public int getInvoice_switch() {
        return invoice_switch;
    }

    public void setInvoice_switch(int invoice_switch) {
        this.invoice_switch = invoice_switch;
    }

    public int getGoods_stocks_warn() {
        return goods_stocks_warn;
    }

    public void setGoods_stocks_warn(int goods_stocks_warn) {
        this.goods_stocks_warn = goods_stocks_warn;
    }

    public String getShop_default_image() {
        return shop_default_image;
    }

    public void setShop_default_image(String shop_default_image) {
        this.shop_default_image = shop_default_image;
    }

    public String getShop_mobile() {
        return shop_mobile;
    }

    public void setShop_mobile(String shop_mobile) {
        this.shop_mobile = shop_mobile;
    }

    public boolean isOpen_distribution() {
        return open_distribution;
    }

    public void setOpen_distribution(boolean open_distribution) {
        this.open_distribution = open_distribution;
    }

    public String getShow_inviter() {
        return show_inviter;
    }

    public void setShow_inviter(String show_inviter) {
        this.show_inviter = show_inviter;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public int getAbout_article_id() {
        return about_article_id;
    }

    public void setAbout_article_id(int about_article_id) {
        this.about_article_id = about_article_id;
    }

    public String getEnt_id() {
        return ent_id;
    }

    public void setEnt_id(String ent_id) {
        this.ent_id = ent_id;
    }

    public int getUser_agreement_id() {
        return user_agreement_id;
    }

    public void setUser_agreement_id(int user_agreement_id) {
        this.user_agreement_id = user_agreement_id;
    }

    public int getPrivacy_policy_id() {
        return privacy_policy_id;
    }

    public void setPrivacy_policy_id(int privacy_policy_id) {
        this.privacy_policy_id = privacy_policy_id;
    }

    public String getShop_beian() {
        return shop_beian;
    }

    public void setShop_beian(String shop_beian) {
        this.shop_beian = shop_beian;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getMember_article_id() {
        return member_article_id;
    }

    public void setMember_article_id(int member_article_id) {
        this.member_article_id = member_article_id;
    }

    /**
     * Returns the held list itself, not a copy, so changes a caller makes show up in this bean.
     */
    public List<String> getRecommend_keys() {
        return recommend_keys;
    }

    public void setRecommend_keys(List<String> recommend_keys) {
        this.recommend_keys = recommend_keys;
    }

    public List<String> getGoods_show_word() {
        return goods_show_word;
    }

    /**
     * Stores the given list by reference. Passing null leaves the field null.
     */
    public void setGoods_show_word(List<String> goods_show_word) {
        this.goods_show_word = goods_show_word;
    }
}
