/*
 * Shared data holder for a resource item, with view, share, star and thumb counters, image URLs,
 * parent and level fields and a selection flag; FunCoverBean builds on it.
 */
package com.wellemex.libdatarepository.bean;

import androidx.databinding.BaseObservable;

public class CommonResBean extends BaseObservable {
    public int baseShareTimes;
    public int baseStarTimes;
    public int baseThumbTimes;
    public int baseViewTimes;
    public String content;
    public String contentType;
    public String coverImgUrl;
    public String id;
    public int isVip;
    public int level;
    public String name;
    public int orderNo;
    public String parentId;
    public int shareTimes;
    public String stDesc;
    public int starTimes;
    //标签列表
    public String tags;
    public int thumbTimes;
    public int time;
    public String type;
    public int viewTimes;
    public String createTime;
    public String updateTime;

    public int leafNodeCount;
    public boolean isSelect;
    public String bgUrl;

    /**
     * Sets only content and coverImgUrl, and every other field keeps its default of null, 0 or
     * false.
     */
    public CommonResBean(String content, String coverImgUrl) {
        this.content = content;
        this.coverImgUrl = coverImgUrl;
    }

    /**
     * Still needed because FunCoverBean declares no constructor, and its implicit one calls this.
     */
    public CommonResBean() {

    }

}
