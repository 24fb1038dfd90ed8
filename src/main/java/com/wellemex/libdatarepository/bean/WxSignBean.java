/*
 * Fields a WeChat pay request is filled from; Gson reads each by its JSON key.
 */
package com.wellemex.libdatarepository.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付签名参数
 */
public class WxSignBean {

    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public long timestamp;
    /**
     * package is a Java keyword, so that key maps to wxPackage.
     */
    @SerializedName("package")
    public String wxPackage;
    public String sign;
}
