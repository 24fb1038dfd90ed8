package com.huawei.hms.videoeditor.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.text.TextUtils;

import com.huawei.hms.videoeditor.common.network.http.ability.util.AppContext;
import com.huawei.hms.videoeditor.sdk.render.LogHelper;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

/**
 * Package related utilities
 *
 */
public final class PackageUtils {
    private static final String TAG = "PackageUtils";

    private static final String HMS_CLIENT_APPID_META_NAME = "com.huawei.hms.client.appid";

    private static final String PREFIX_HMS_CLIENT_APPID_VALUE = "appid=";

    private PackageUtils() {
    }

    /**
     * Check whether an application with the given package name exists.
     *
     * @param sPackageFile Package name
     * @return Whether the application exists
     */
    public static boolean checkApkExist(String sPackageFile) {
        if (TextUtils.isEmpty(sPackageFile)) {
            return false;
        }
        Context context = AppContext.getContext();
        PackageManager pm = context.getPackageManager();
        if (null == pm) {
            return false;
        }
        try {
            pm.getApplicationInfo(sPackageFile, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Obtain the package information of the installed APK.
     *
     * @param packageName Name of the package
     * @return Package information of the App
     */
    public static PackageInfo getApkPackageInfo(String packageName) {
        SmartLog.i(TAG, "start getApkPackageInfo");
        PackageInfo packageInfo = null;
        if (TextUtils.isEmpty(packageName)) {
            return packageInfo;
        }
        try {
            Context context = AppContext.getContext();
            if (context == null) {
                return packageInfo;
            }
            PackageManager pm = context.getPackageManager();
            if (null != pm) {
                packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            }
        } catch (NameNotFoundException e) {
            LogHelper.logErrorObject("getPackageInfo NameNotFoundException: ", packageName, TAG);
        } catch (Exception ex) {
            SmartLog.e(TAG, "getPackageInfo Exception", ex);
        }
        return packageInfo;
    }

    /**
     * get the HMS app id from the AndroidManifest.xml meta data.
     *
     * @return HMS app id, or an empty string if absent
     */
    public static String getHmsAppId() {
        String appId = PackageUtils.getPackageMeta(HMS_CLIENT_APPID_META_NAME);
        if (!TextUtils.isEmpty(appId)) {
            if (appId.startsWith(PREFIX_HMS_CLIENT_APPID_VALUE)) {
                appId = appId.substring(PREFIX_HMS_CLIENT_APPID_VALUE.length());
            }
        } else {
            appId = "";
        }
        return appId;
    }

    /**
     * get AndroidManifest.xml meta.
     *
     * @param key - meta key
     * @param value - defalut key value
     * @return - meta key specified value.
     */
    public static int getIntPackageMeta(String key, int value) {
        if (TextUtils.isEmpty(key)) {
            return value;
        }
        Context context = AppContext.getContext();
        if (null == context) {
            return value;
        }
        PackageManager packageManager = context.getPackageManager();
        if (null == packageManager) {
            return value;
        }
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (NameNotFoundException ex) {
            SmartLog.e(TAG, "get package meta failed.", ex);
            return value;
        }
        if (null == applicationInfo) {
            return value;
        }
        if (null == applicationInfo.metaData) {
            return value;
        }
        return applicationInfo.metaData.getInt(key, value);
    }

    /**
     * get AndroidManifest.xml meta.
     *
     * @param key - meta key
     * @return - meta key specified value.
     */
    public static String getPackageMeta(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        Context context = AppContext.getContext();
        if (null == context) {
            return "";
        }
        PackageManager packageManager = context.getPackageManager();
        if (null == packageManager) {
            return "";
        }
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (NameNotFoundException ex) {
            SmartLog.e(TAG, "get package meta failed.", ex);
            return "";
        }
        if (null == applicationInfo) {
            return "";
        }
        if (null == applicationInfo.metaData) {
            return "";
        }
        return applicationInfo.metaData.getString(key);
    }

    /**
     * get package name.
     *
     * @return package name
     */
    public static String getPackageName() {
        Context context = AppContext.getContext();
        if (null != context) {
            return context.getPackageName();
        }
        return "";
    }

    /**
     * Gets the ID of the app.
     *
     * @return The application UID.
     */
    public static int getUid() {
        try {
            Context ctx = AppContext.getContext();
            ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), 1);
            return ai.uid;
        } catch (NameNotFoundException e) {
            SmartLog.e(TAG, "getUid exception", e);
            return -1;
        }
    }
    /**
     * get package version code
     *
     * @return package version code
     */
    public static int getVersionCode() {
        return getVersionCode(0);
    }

    /**
     * get package version name
     *
     * @return package version name
     */
    public static String getVersionName() {
        return PackageUtils.getVersionName(PackageUtils.getPackageName());
    }

    /**
     * Check whether the specified App is installed.
     *
     * @param packageName App package name
     * @return Is the app installed
     */
    public static boolean isApkInstalled(String packageName) {
        return getApkPackageInfo(packageName) != null;
    }

    /**
     * get the application package is installed or not.
     *
     * @param packageName package name
     * @return true if the package is installed
     */
    public static boolean isPackageInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        Context context = AppContext.getContext();
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return false;
        }
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
        } catch (NameNotFoundException | RuntimeException e) {
            return false;
        }
        return packageInfo != null;
    }

    /**
     * get package version code
     *
     * @param packageName package name
     * @return package version code
     */
    public static int getVersionCode(String packageName) {
        return getVersionCode(packageName, 0);
    }

    /**
     * get the application version name by package name
     *
     * @param pkgName application package name
     * @return the application version
     */
    public static String getVersionName(String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return "";
        }
        Context context = AppContext.getContext();
        PackageManager pm = context.getPackageManager();
        if (null == pm) {
            return "";
        }
        String versionName = "";
        try {
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, PackageManager.GET_CONFIGURATIONS);
            versionName = packageInfo.versionName;
        } catch (NameNotFoundException | RuntimeException e) {
            SmartLog.e(TAG, PackageUtils.class.getSimpleName(), e);
        }
        return versionName;
    }

    /**
     * get package version code
     *
     * @param packageName package name
     * @param defaultCode default code
     * @return package version code
     */
    public static int getVersionCode(String packageName, int defaultCode) {
        if (packageName == null) {
            SmartLog.w(TAG, "want to get current version code but no get packageName!");
            return defaultCode;
        }
        Context context = AppContext.getContext();
        if (context == null) {
            SmartLog.w(TAG, "want to get current version code but no get application context!");
            return defaultCode;
        }
        PackageManager packageManager = context.getPackageManager();
        if ((packageManager == null)) {
            SmartLog.w(TAG, "want to get current version code but no get package manager!");
        } else {
            try {
                return packageManager.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS).versionCode;
            } catch (NameNotFoundException e) {
                LogHelper.logErrorObject("not find version for the package name:", packageName, TAG);
            } catch (RuntimeException e) {
                SmartLog.e(TAG, LogHelper.newBuilder("RuntimeException, e=").append(e.getMessage()).toString());
            }
        }
        return defaultCode;
    }

    /**
     * get current application version code
     *
     * @param defaultCode default code
     * @return current application version code
     */
    public static int getVersionCode(int defaultCode) {
        return getVersionCode(PackageUtils.getPackageName(), defaultCode);
    }
}
