package com.wellemex.libdatarepository.bean;

/**
 * 支付订单
 */
public class OrderBean {

    //支付方式：ALI 支付宝，WX 微信
    public String payerType;
    //支付宝订单签名串
    public String signOrder;
    //微信支付签名（WxSignBean的JSON）
    public String newWxSignOrder;
}
