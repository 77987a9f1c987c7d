/*
 * Holds a membership response split into two nested beans. InfoBean carries the current level's
 * ids, name and image strings. NextBean carries the upgrade messages, an up_type code, a price
 * kept as text and two counters. getInfo and getNext each return null when the response has no
 * object under that key.
 */
package com.velrenia.ligou.entity;

public class MyVipEntity {

    /**
     * info : {"id":1,"level_id":1,"level_name":"模拟普通会员RES"}
     * next : {"grade_msg":"模拟普通会员RES","up_msg":"可升级","up_type":2,"pay_order_price":"1100.00","has_zhi_pintuan":0,"zhi_pintuan_num":3}
     */

    private InfoBean info;
    private NextBean next;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public NextBean getNext() {
        return next;
    }

    public void setNext(NextBean next) {
        this.next = next;
    }

    /**
     * icon, card_backend_img and backend_img are not in the sample, so they stay null when
     * omitted. id and level_id fall back to 0.
     */
    public static class InfoBean {
        /**
         * id : 1
         * level_id : 1
         * level_name : 模拟普通会员RES
         */

        private String icon;
        private String card_backend_img;
        private String backend_img;
        private int id;
        private int level_id;
        private String level_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLevel_id() {
            return level_id;
        }

        public void setLevel_id(int level_id) {
            this.level_id = level_id;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getBackend_img() {
            return backend_img;
        }

        public void setBackend_img(String backend_img) {
            this.backend_img = backend_img;
        }

        public String getCard_backend_img() {
            return card_backend_img;
        }

        public void setCard_backend_img(String card_backend_img) {
            this.card_backend_img = card_backend_img;
        }
    }

    public static class NextBean {
        /**
         * grade_msg : 模拟普通会员RES
         * up_msg : 可升级
         * up_type : 2
         * pay_order_price : 1100.00
         * has_zhi_pintuan : 0
         * zhi_pintuan_num : 3
         */

        private String up_msg;
        /**
         * A bare int code, 2 in the sample. No constants for it are defined here, so callers must
         * know what each value means.
         */
        private int up_type;
        /**
         * Kept as text such as 1100.00. Parse it before comparing or adding, for example with new
         * BigDecimal("1100.00"), which keeps scale 2.
         */
        private String pay_order_price;
        /**
         * Both counters read 0 when absent, and the sample also sends 0 for has_zhi_pintuan, so a
         * missing key and a sent 0 look the same.
         */
        private int has_zhi_pintuan;
        private int zhi_pintuan_num;
        private String grade_msg;

        public int getHas_zhi_pintuan() {
            return has_zhi_pintuan;
        }

        public void setHas_zhi_pintuan(int has_zhi_pintuan) {
            this.has_zhi_pintuan = has_zhi_pintuan;
        }

        public int getZhi_pintuan_num() {
            return zhi_pintuan_num;
        }

        public void setZhi_pintuan_num(int zhi_pintuan_num) {
            this.zhi_pintuan_num = zhi_pintuan_num;
        }

        public String getPay_order_price() {
            return pay_order_price;
        }

        public void setPay_order_price(String pay_order_price) {
            this.pay_order_price = pay_order_price;
        }

        public int getUp_type() {
            return up_type;
        }

        public void setUp_type(int up_type) {
            this.up_type = up_type;
        }

        public String getUp_msg() {
            return up_msg;
        }

        public void setUp_msg(String up_msg) {
            this.up_msg = up_msg;
        }

        public String getGrade_msg() {
            return grade_msg;
        }

        public void setGrade_msg(String grade_msg) {
            this.grade_msg = grade_msg;
        }
    }
}
