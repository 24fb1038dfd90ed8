/*
 * Adds a boolean flag to SettingBase that starts enabled and is only readable here.
 */
package com.huawei.hms.videoeditor.sdk.render;

public class ToggleSetting extends SettingBase {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }
}
