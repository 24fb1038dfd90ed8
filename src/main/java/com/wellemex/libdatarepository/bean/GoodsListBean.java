/*
 * One order line item: its id and its price in fen.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 订单中的商品
 */
public class GoodsListBean {

    public String id;
    //价格（分）
    public int price;
}
