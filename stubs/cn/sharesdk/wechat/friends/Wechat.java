/*
 * Stand-in for ShareSDK (MobSDK, package cn.sharesdk), which no registry serves. It reaches no sign-in
 * service: a request answers onError, unless a test's own call gave the platform a user (Platform.giveUser).
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/** Stands for Wechat: the WeChat platform, whose client is the app com.tencent.mm. */
public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String getClientPackage() {
        return "com.tencent.mm";
    }
}
