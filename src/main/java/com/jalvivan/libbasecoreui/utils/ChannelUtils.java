/*
 * Maps the build-time constant AppConfigInfo.CHANNEL to two different sets of vendor codes. One
 * set is for general channel reporting and one abbreviated set is for login. Both methods read the
 * constant on each call, compare it against the same seven raw values and keep no state. They
 * differ only in what they return for an unrecognized value.
 */
package com.jalvivan.libbasecoreui.utils;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;

public class ChannelUtils {

    /**
     * 获取渠道信息
     */
    public static String getChannel() {
        //渠道列表：华为（huawei）、小米（millet）、OPPO（oppo）、VIVO（vivo）、应用宝（tencent）、三星（samsung）、魅族（meizu）
        String channel = "";
        // A null or unmatched value leaves channel empty. Raw "xiaomi" becomes "millet" and "yyb"
        // becomes "tencent", so input and output names differ.
        String appChannel = AppConfigInfo.CHANNEL;
        if ("huawei".equals(appChannel)) {
            channel = "huawei";
        } else if ("xiaomi".equals(appChannel)) {
            channel = "millet";
        } else if ("oppo".equals(appChannel)) {
            channel = "oppo";
        } else if ("vivo".equals(appChannel)) {
            channel = "vivo";
        } else if ("yyb".equals(appChannel)) {
            channel = "tencent";
        } else if ("sanxing".equals(appChannel)) {
            channel = "samsung";
        } else if ("meizu".equals(appChannel)) {
            channel = "meizu";
        }
        return channel;
    }


    /**
     * 获取登录渠道
     */
    public static String getLoginChannel() {
        String appChannel = AppConfigInfo.CHANNEL;
        if ("huawei".equals(appChannel)) {
            return "HW";
        } else if ("xiaomi".equals(appChannel)) {
            return "XM";
        } else if ("oppo".equals(appChannel)) {
            return "OPPO";
        } else if ("vivo".equals(appChannel)) {
            return "VIVO";
        } else if ("meizu".equals(appChannel)) {
            return "MZ";
        } else if ("sanxing".equals(appChannel)) {         //三星
            return "SX";
        } else if ("yyb".equals(appChannel)) {            //应用宝
            return "YYB";
        }
        // Any unrecognized or null channel falls back to the Huawei code, unlike getChannel, which
        // returns an empty string.
        return "HW";
    }
}
