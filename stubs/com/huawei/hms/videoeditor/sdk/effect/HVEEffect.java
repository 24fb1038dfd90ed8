/* Stand-in for the HMS video-editor SDK's HVEEffect: empty bodies. */
package com.huawei.hms.videoeditor.sdk.effect;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

import java.lang.ref.WeakReference;
import java.util.Map;

public class HVEEffect {
    public WeakReference<HuaweiVideoEditor> getWeakEditor() { return null; }
    public Map<String, Float> getFloatMap() { return null; }
    public void setFloatMap(Map<String, Float> values) { }
    public long getStartTime() { return 0; }
    public int getIndex() { return 0; }
}
