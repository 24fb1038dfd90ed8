package com.wellemex.libdatarepository.bean;

/**
 * 启动页广告
 */
public class AdListBean {

    //广告图片地址
    public String bgUrl;
}
