/*
 * Stand-in for ShareSDK (MobSDK, package cn.sharesdk), which no registry serves. It reaches no sign-in
 * service: a request answers onError, unless a test's own call gave the platform a user (giveUser).
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.HashMap;

/**
 * Stands for Platform: a sign-in platform whose client app must be installed. showUser answers on the main
 * Looper through onError: policy not granted, client not installed, or (installed) no sign-in service; with
 * a user given by a test's own call (giveUser), it answers onComplete and the db holds that user.
 */
public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private String givenId;
    private String givenName;
    private String givenIcon;

    public abstract String getName();

    /** The package of the platform's client app. */
    protected abstract String getClientPackage();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isClientValid() {
        Context context = ShareSDK.getActivity() != null ? ShareSDK.getActivity() : MobSDK.getContext();
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Test hook: the user (id, name, icon) that the platform's client signs in from now on; a null id: none. */
    public void giveUser(String userId, String userName, String userIcon) {
        givenId = userId;
        givenName = userName;
        givenIcon = userIcon;
    }

    public void showUser(String account) {
        if (givenId != null && MobSDK.isPolicyGranted() && isClientValid()) {
            db.set(givenId, givenName, givenIcon);
            HashMap<String, Object> result = new HashMap<>();
            result.put("openid", givenId);
            result.put("nickname", givenName);
            result.put("headimgurl", givenIcon);
            PlatformActionListener target = listener;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (target != null) {
                    target.onComplete(this, ACTION_USER_INFOR, result);
                }
            });
            return;
        }
        String reason = !MobSDK.isPolicyGranted() ? "the privacy policy is not granted (MobSDK.submitPolicyGrantResult)"
                : !isClientValid() ? getName() + "ClientNotExistException"
                : "the stand-in ShareSDK has no sign-in service";
        PlatformActionListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onError(this, ACTION_USER_INFOR, new Throwable(reason));
            }
        });
    }

    /**
     * removeCookie is ignored in this stub, which only empties the db; ShareSDK's
     * removeAccount(true) also clears the platform's cookies.
     */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }
}
