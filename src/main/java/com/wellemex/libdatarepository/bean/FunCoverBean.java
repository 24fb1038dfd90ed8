/*
 * Extends the resource item with a load state that starts at DEFAULT, a second image link, a cache
 * key and two flags.
 */
package com.wellemex.libdatarepository.bean;

public class FunCoverBean extends CommonResBean {
    public enum LOAD_TYPE {
        DEFAULT, COMPLETE_URL, COMPLETE_IMG, LOADING, FAILURE
    }

    /**
     * 加载状态
     * */
    public LOAD_TYPE isLoad = LOAD_TYPE.DEFAULT;
    //模板链接
    public  String imageUrlTo;
    //缓存key
    public String cacheKey;
    public boolean isSel;
    public int deleted;
}
