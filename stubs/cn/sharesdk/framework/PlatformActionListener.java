/*
 * Stand-in for ShareSDK (MobSDK, package cn.sharesdk), which no registry serves. It reaches no sign-in
 * service: with no WeChat client on the device a request answers onError, and no user is ever signed in.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

/** Stands for PlatformActionListener: the answer to a Platform request. */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
