/*
 * Stand-in for ShareSDK (MobSDK, package cn.sharesdk), which no registry serves. It reaches no sign-in
 * service: a request answers onError, unless a test's own call gave the platform a user (Platform.giveUser).
 */
package cn.sharesdk.framework;

/** Stands for PlatformDb: the signed-in user of a Platform (empty unless a test gave the platform a user). */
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

    void set(String userId, String userName, String userIcon) {
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
    }

    void clear() {
        userId = null;
        userName = null;
        userIcon = null;
    }
}
