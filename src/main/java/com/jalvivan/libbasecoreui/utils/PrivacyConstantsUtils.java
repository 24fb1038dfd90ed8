package com.jalvivan.libbasecoreui.utils;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;

/**
 * The documents the privacy page shows, and the app and company names filled into their addresses.
 */
public class PrivacyConstantsUtils {

    public enum ProtocolType {
        PRIVACY, USER_PROTOCOL, BUY_PROTOCOL, FAQ_PROTOCOL
    }

    public static String appName = AppConfigInfo.APP_NAME;
    public static String companyName = AppConfigInfo.APP_COMPANY;
}
