package com.wellemex.libdatarepository.bean;

/**
 * 会员商品
 */
public class GoodsBean {

    public String goodId;
    //会员等级code，9 永久会员
    public String code;
    public String name;
    //价格（分）
    public int price;
    //原价（分）
    public int originalPrice;
    //是否选中
    public boolean isSelect;
}
