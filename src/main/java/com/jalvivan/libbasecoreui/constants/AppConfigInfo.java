package com.jalvivan.libbasecoreui.constants;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;

/**
 * What the app sends about itself to its backend: name, company, store channel, version and this device's id.
 */
public class AppConfigInfo {
    public static String APP_NAME = AppUtils.getAppName();
    public static String APP_COMPANY = "";
    /** The store the app was published to; ChannelUtils maps it to the backend's channel names. */
    public static String CHANNEL = "huawei";
    public static int VERSION_CODE = AppUtils.getAppVersionCode();
    public static String VERSION_NAME = AppUtils.getAppVersionName();
    /** Stays the same for this device across installs; the tourist login and account deletion send it. */
    public static String UNIQUE_ID = DeviceUtils.getUniqueDeviceId();
}
