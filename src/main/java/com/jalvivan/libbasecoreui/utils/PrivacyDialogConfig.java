/*
 * Holds the privacy dialog's settings in package-private fields, written by PrivacyDialogBuilder's
 * setters and read by build and its click handlers.
 */
package com.jalvivan.libbasecoreui.utils;

/**
 * 首次启动隐私弹窗的设置
 */
public class PrivacyDialogConfig {

    /** 替换文案中的公司名 */
    String companyName = "";
    /** 替换文案中的应用名 */
    String appName = "";
    /** true：点击协议链接只回调监听，由调用方跳转；false：同时打开内置的协议页 */
    boolean customJump;
    /**
     * May stay null; every use in the builder checks it first.
     */
    PrivacyDialogListener listener;

    public interface PrivacyDialogListener {
        /** 不同意 */
        void cancel();

        /** 同意 */
        void confirm();

        /** 点击用户协议 */
        void clickAgreementText();

        /** 点击隐私政策 */
        void clickPrivacyText();
    }
}
