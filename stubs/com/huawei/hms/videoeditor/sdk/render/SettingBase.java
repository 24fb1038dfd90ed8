/* Stand-in for the HMS video-editor SDK's SettingBase: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public abstract class SettingBase {
}
