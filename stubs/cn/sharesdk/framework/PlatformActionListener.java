/*
 * Stand-in for ShareSDK (MobSDK, package cn.sharesdk), which no registry serves. It reaches no sign-in
 * service: a request answers onError, unless a test's own call gave the platform a user (Platform.giveUser).
 */
package cn.sharesdk.framework;

import java.util.HashMap;

/** Stands for PlatformActionListener: the answer to a Platform request. */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
