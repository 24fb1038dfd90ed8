/*
 * Holds the application information record as plain public fields, with two nested holders for
 * per-channel pay settings and the pending update, plus a list of account entries. Nothing here
 * checks or fills in values, so unset strings stay null and unset ints stay 0 until other code
 * assigns them.
 */
package com.wellemex.libdatarepository.bean;

import java.util.List;

/**
 * 应用信息配置表
 */
public class AppVersionBean {

    public String adversionCode;
    public String appConfig;
    public String appId;
    public String detail;
    public String huawei;
    public String id;
    //是否购买
    public int ifPay;

    public int freenum;  //可免费次数
    public String functionCode ;//功能code
    public String payCode; //计费code


    public String meizu;
    public String millet;
    public String name;
    public String oppo;
    public String platform;
    public String samsung;
    public int size;

    /**
     * Nested record that repeats appId, freenum, functionCode and payCode at channel level;
     * nothing in this class keeps it in step with the top-level fields of the same names.
     */
    public AppChannelEntity sysAppChannelEntity;

    public static class AppChannelEntity{
        public String adversionCode;
        public String appId;
        public String channelName;
        public int freenum;  //可免费次数
        public String functionCode ;//功能code
        public String id;
        public String payCode; //计费code
    }


    //启动页广告位开关
    public String startAdFlag;

    public String status;
    public String tencent;
    public String updateContent;

    /**
     * Separate update record whose version, url, size and updateContent may differ from the
     * top-level fields of the same names.
     */
    public UpdateVBean updateV;

    public String url;
    public String vRemark;
    //版本标识
    public String vType;
    //版本号
    public String version;

    public String versionId;
    public String vivo;

    public List<RecAccountListBean> recAccountList;

    //是否显示客服联系方式
    public int ifContact;

    //客服联系方式：qq，wx
    public String qqContact;
    public String wxContact;


    /**
     * Builds one debug string of field=value pairs, with strings quoted so a null field prints as
     * 'null'. It leaves out freenum, functionCode, payCode, sysAppChannelEntity, ifContact,
     * qqContact and wxContact, so a new field only shows up if it is added here by hand.
     */
    @Override
    public String toString() {
        return "AppVersionBean{" +
                "adversionCode='" + adversionCode + '\'' +
                ", appConfig='" + appConfig + '\'' +
                ", appId='" + appId + '\'' +
                ", detail='" + detail + '\'' +
                ", huawei='" + huawei + '\'' +
                ", id='" + id + '\'' +
                ", ifPay=" + ifPay +
                ", meizu='" + meizu + '\'' +
                ", millet='" + millet + '\'' +
                ", name='" + name + '\'' +
                ", oppo='" + oppo + '\'' +
                ", platform='" + platform + '\'' +
                ", samsung='" + samsung + '\'' +
                ", size=" + size +
                ", startAdFlag='" + startAdFlag + '\'' +
                ", status='" + status + '\'' +
                ", tencent='" + tencent + '\'' +
                ", updateContent='" + updateContent + '\'' +
                ", updateV=" + updateV +
                ", url='" + url + '\'' +
                ", vRemark='" + vRemark + '\'' +
                ", vType='" + vType + '\'' +
                ", version='" + version + '\'' +
                ", versionId='" + versionId + '\'' +
                ", vivo='" + vivo + '\'' +
                ", recAccountList=" + recAccountList +
                '}';
    }

    /**
     * Has no toString override, so updateV prints in the outer toString in the default
     * class-name-and-hash form.
     */
    public static class UpdateVBean {

        public String appId;
        public String auditRemark;
        public String channel;
        public String id;
        public String onlineTime;
        public String platform;
        public String remark;
        public int size;
        public String status;
        public String updateContent;
        public String updateType; //更新标识
        public String url;
        public String version;
    }

    /**
     * Also has no toString, so each entry of recAccountList prints in the default
     * class-name-and-hash form inside the list's brackets.
     */
    public static class RecAccountListBean {

        public String id;
        public String payerType;
        public String name;
        //沙箱标识
        public int ifSandbox;
    }
}
