/*
 * Holds a payment-creation response: payment_id and pay_url at the top level, an extra string str,
 * and a DataBean with order and merchant fields. Every DataBean field is a String, including
 * amounts, codes and times, so each value keeps its exact sent form, leading zeros included. Any
 * field absent from a response stays null.
 */
package com.velrenia.ligou.entity;

public class SandPayEntity {


    /**
     * payment_id : 202006291638419056
     * pay_url : https://cashier.sandpay.com.cn/gw/web/order/create
     */

    private String payment_id;
    /**
     * payment_id stays text. Its 18 digits in the sample exceed int range, though they would fit a
     * long.
     */
    private String pay_url;
    /**
     * str and data are not in the sample, so both stay null unless the response carries them.
     */
    private String str;
    private DataBean data;

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public String getPay_url() {
        return pay_url;
    }

    public void setPay_url(String pay_url) {
        this.pay_url = pay_url;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Of its 20 fields, only 13 appear in the sample. meta_option, return_url, mer_no,
     * mer_order_no, sign, notify_url and create_ip read null when omitted, while store_id,
     * pay_extra and mer_key arrive as empty text there.
     */
    public static class DataBean {
        /**
         * goods_name : USDT
         * create_time : 20200629163843
         * expire_time : 20200629164843
         * product_code : 02010002
         * jump_scheme : alipays://platformapi/startapp?appId=66666675&url=28
         * clear_cycle : 0
         * mer_key :
         * order_amt : 18
         * store_id :
         * pay_extra :
         * accsplit_flag : N
         * sign_type : RSA
         * version : 01
         */

        private String goods_name;
        /**
         * create_time and expire_time are digit strings. Equal-length values sort correctly with
         * compareTo, but any time arithmetic needs parsing first.
         */
        private String create_time;
        private String expire_time;
        /**
         * Text keeps the leading zero: product_code 02010002 stored as an int would become
         * 2010002, and version 01 would become 1.
         */
        private String product_code;
        /**
         * Holds a whole URI with its query parameters as one string.
         */
        private String jump_scheme;
        private String clear_cycle;
        private String meta_option;
        private String return_url;
        private String mer_key;
        private String mer_no;
        private String mer_order_no;
        /**
         * An amount kept as text, 18 in the sample, with no decimals shown. Parse it before any
         * arithmetic.
         */
        private String order_amt;
        /**
         * Paired with sign_type, which names RSA in the sample. The bean carries both values and
         * verifies neither.
         */
        private String sign;
        private String notify_url;
        private String create_ip;
        private String store_id;
        private String pay_extra;
        /**
         * A single-letter flag, N in the sample.
         */
        private String accsplit_flag;
        private String sign_type;
        private String version;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getNotify_url() {
            return notify_url;
        }

        public void setNotify_url(String notify_url) {
            this.notify_url = notify_url;
        }

        public String getCreate_ip() {
            return create_ip;
        }

        public void setCreate_ip(String create_ip) {
            this.create_ip = create_ip;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getPay_extra() {
            return pay_extra;
        }

        public void setPay_extra(String pay_extra) {
            this.pay_extra = pay_extra;
        }

        public String getAccsplit_flag() {
            return accsplit_flag;
        }

        public void setAccsplit_flag(String accsplit_flag) {
            this.accsplit_flag = accsplit_flag;
        }

        public String getSign_type() {
            return sign_type;
        }

        public void setSign_type(String sign_type) {
            this.sign_type = sign_type;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getJump_scheme() {
            return jump_scheme;
        }

        public void setJump_scheme(String jump_scheme) {
            this.jump_scheme = jump_scheme;
        }

        public String getClear_cycle() {
            return clear_cycle;
        }

        public void setClear_cycle(String clear_cycle) {
            this.clear_cycle = clear_cycle;
        }

        public String getMeta_option() {
            return meta_option;
        }

        public void setMeta_option(String meta_option) {
            this.meta_option = meta_option;
        }

        public String getReturn_url() {
            return return_url;
        }

        public void setReturn_url(String return_url) {
            this.return_url = return_url;
        }

        public String getMer_key() {
            return mer_key;
        }

        public void setMer_key(String mer_key) {
            this.mer_key = mer_key;
        }

        public String getMer_no() {
            return mer_no;
        }

        public void setMer_no(String mer_no) {
            this.mer_no = mer_no;
        }

        public String getMer_order_no() {
            return mer_order_no;
        }

        public void setMer_order_no(String mer_order_no) {
            this.mer_order_no = mer_order_no;
        }

        public String getOrder_amt() {
            return order_amt;
        }

        public void setOrder_amt(String order_amt) {
            this.order_amt = order_amt;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
