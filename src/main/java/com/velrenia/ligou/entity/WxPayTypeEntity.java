/*
 * Holds payment parameters parsed with Gson; each getter returns its field as received, with no
 * signing or checking.
 */
package com.velrenia.ligou.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat fields, or in data the Alipay order string.
 */
public class WxPayTypeEntity {
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the field is named packageX and the annotation maps it to the
     * JSON key package.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;
    /**
     * The fields of the other payment type stay null, so readers use only the set that applies to
     * the answer.
     */
    private String data;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getData() {
        return data;
    }
}
