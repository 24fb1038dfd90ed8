/* Stand-in for the HMS video-editor SDK's settings store (Huawei, not served): settings by name, in memory. */
package com.huawei.hms.videoeditor.sdk.render;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SettingsStore {
    private final Map<String, SettingBase> settings = new ConcurrentHashMap<>();

    public SettingBase get(String name) {
        return settings.get(name);
    }

    public void put(String name, SettingBase setting) {
        settings.put(name, setting);
    }
}
