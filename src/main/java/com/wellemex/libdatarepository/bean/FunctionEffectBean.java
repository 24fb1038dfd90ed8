/*
 * Plain holder for two image URLs and a type string.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 一键美化
 */
public class FunctionEffectBean {

    public String imageUrl;


    public String imageUrlto;

    public String type;

}
