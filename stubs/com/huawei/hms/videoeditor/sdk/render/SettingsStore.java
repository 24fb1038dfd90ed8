/* Stand-in for the HMS video-editor SDK's settings store (Huawei, not served): no settings are read here. */
package com.huawei.hms.videoeditor.sdk.render;

public class SettingsStore {
}
