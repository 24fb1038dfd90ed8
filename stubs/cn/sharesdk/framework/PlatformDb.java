/*
 * Stand-in for ShareSDK (MobSDK, package cn.sharesdk), which no registry serves. It reaches no sign-in
 * service: with no WeChat client on the device a request answers onError, and no user is ever signed in.
 */
package cn.sharesdk.framework;

/** Stands for PlatformDb: the signed-in user of a Platform (empty: the stand-in signs no one in). */
public class PlatformDb {
    private String userId;
    private String userName;
    private String userIcon;

    PlatformDb() {
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    void clear() {
        userId = null;
        userName = null;
        userIcon = null;
    }
}
