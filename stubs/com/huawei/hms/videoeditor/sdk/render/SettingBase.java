/* Stand-in for the HMS video-editor SDK's setting base class (Huawei, not served). */
package com.huawei.hms.videoeditor.sdk.render;

public abstract class SettingBase {
}
