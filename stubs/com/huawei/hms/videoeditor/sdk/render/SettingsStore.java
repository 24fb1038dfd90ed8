/* Stand-in for the HMS video-editor SDK's SettingsStore: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public class SettingsStore {
}
