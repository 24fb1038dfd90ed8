/* Stand-in for the HMS video-editor SDK's HVEEffectLane: empty bodies. */
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

import java.util.List;

public class HVEEffectLane {
    public List<HVEEffect> getEffects() { return null; }
    public HVEEffect getEffect(int index) { return null; }
}
