/*
 * Sends one image to a chosen share screen of one of two apps, named by the package constants
 * WECHAT and QQ, through an explicit ACTION_SEND intent. The three public methods differ only in
 * the target activity and the app label, and share builds and starts the intent.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 通过系统分享把图片直接发给微信好友、朋友圈或QQ
 */
public class SystemShareUtil {

    private static final String WECHAT = "com.tencent.mm";
    private static final String QQ = "com.tencent.mobileqq";

    public static void sharedToWechat(Context context, Uri uri) {
        share(context, uri, new ComponentName(WECHAT, "com.tencent.mm.ui.tools.ShareImgUI"), "微信");
    }

    public static void sharedToWechatCircle(Context context, Uri uri) {
        share(context, uri, new ComponentName(WECHAT, "com.tencent.mm.ui.tools.ShareToTimeLineUI"), "微信");
    }

    public static void sharedToQQ(Context context, Uri uri) {
        share(context, uri, new ComponentName(QQ, "com.tencent.mobileqq.activity.JumpActivity"), "QQ");
    }

    private static void share(Context context, Uri uri, ComponentName target, String appName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(target);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the target app open a content Uri, and NEW_TASK allows starting from
        // a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            // A missing app or activity and a refused start both show the same not-installed
            // toast, and both WECHAT targets pass the same label.
            ToastUtils.showShort("未安装" + appName);
        }
    }
}
