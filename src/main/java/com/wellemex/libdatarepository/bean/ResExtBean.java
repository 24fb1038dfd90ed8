/*
 * Holds one resource entry (counts, text, image addresses, tags, hierarchy level, id links and a
 * selection flag) and lets it be passed between Android components inside a Parcel. A Parcel
 * stores values without names, so writeToParcel and the Parcel constructor must handle the same
 * fields in the same order with the same types. That order differs from the declaration order;
 * leafNodeCount, for example, comes right after id.
 */
package com.wellemex.libdatarepository.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class ResExtBean extends BaseObservable implements Parcelable {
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
    public String tags;
    public int thumbTimes;
    public int time;
    public String type;
    public String createTime;
    public String updateTime;
    public int viewTimes;
    /**
     * Boxed so it can be null; it is written with writeValue, which records a type tag, so a null
     * value survives the round trip.
     */
    public Integer resId; //资源id
    public int leafNodeCount;
    public boolean isSelect;
    public String bgUrl;


    /**
     * Mirrors writeToParcel step by step; if one read is out of place, every later read gets the
     * wrong value or type.
     */
    protected ResExtBean(Parcel in) {
        baseShareTimes = in.readInt();
        baseStarTimes = in.readInt();
        baseThumbTimes = in.readInt();
        baseViewTimes = in.readInt();
        content = in.readString();
        contentType = in.readString();
        coverImgUrl = in.readString();
        id = in.readString();
        leafNodeCount = in.readInt();
        level = in.readInt();
        name = in.readString();
        orderNo = in.readInt();
        parentId = in.readString();
        shareTimes = in.readInt();
        stDesc = in.readString();
        starTimes = in.readInt();
        tags = in.readString();
        thumbTimes = in.readInt();
        time = in.readInt();
        type = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        viewTimes = in.readInt();
        isVip = in.readInt();
        // Returns null when writeToParcel wrote a null resId.
        resId = (Integer) in.readValue(Integer.class.getClassLoader());
        isSelect = in.readByte() != 0;
        bgUrl = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances and to allocate typed arrays
     * of them.
     */
    public static final Creator<ResExtBean> CREATOR = new Creator<ResExtBean>() {
        @Override
        public ResExtBean createFromParcel(Parcel in) {
            return new ResExtBean(in);
        }

        @Override
        public ResExtBean[] newArray(int size) {
            return new ResExtBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new field must be written here and read in the constructor at the same position, for
        // example appended after bgUrl in both.
        parcel.writeInt(baseShareTimes);
        parcel.writeInt(baseStarTimes);
        parcel.writeInt(baseThumbTimes);
        parcel.writeInt(baseViewTimes);
        parcel.writeString(content);
        parcel.writeString(contentType);
        parcel.writeString(coverImgUrl);
        parcel.writeString(id);
        parcel.writeInt(leafNodeCount);
        parcel.writeInt(level);
        parcel.writeString(name);
        parcel.writeInt(orderNo);
        parcel.writeString(parentId);
        parcel.writeInt(shareTimes);
        parcel.writeString(stDesc);
        parcel.writeInt(starTimes);
        parcel.writeString(tags);
        parcel.writeInt(thumbTimes);
        parcel.writeInt(time);
        parcel.writeString(type);
        parcel.writeString(createTime);
        parcel.writeString(updateTime);
        parcel.writeInt(viewTimes);
        parcel.writeInt(isVip);
        parcel.writeValue(resId);
        parcel.writeByte((byte) (isSelect ? 1 : 0));
        parcel.writeString(bgUrl);
    }

    /**
     * Leaves ints at 0, the boolean false, and Strings and resId null.
     */
    public ResExtBean() {

    }

    /**
     * Builds an entry that carries only a resource id; every other field keeps its default.
     */
    public ResExtBean(Integer resId) {
        this.resId = resId;
    }


}
