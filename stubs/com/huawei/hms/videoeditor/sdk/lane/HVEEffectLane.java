/* Stand-in for the HMS video-editor SDK's HVEEffectLane (Huawei, not served): effects in time order. */
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

import java.util.ArrayList;
import java.util.List;

public class HVEEffectLane {
    private final List<HVEEffect> effects = new ArrayList<>();

    public List<HVEEffect> getEffects() {
        return new ArrayList<>(effects);
    }

    public HVEEffect getEffect(int index) {
        return index >= 0 && index < effects.size() ? effects.get(index) : null;
    }

    public void addEffect(HVEEffect effect) {
        int at = 0;
        while (at < effects.size() && effects.get(at).getStartTime() <= effect.getStartTime()) {
            at++;
        }
        effects.add(at, effect);
        reindex();
    }

    public boolean removeEffect(HVEEffect effect) {
        boolean removed = effects.remove(effect);
        reindex();
        return removed;
    }

    private void reindex() {
        for (int i = 0; i < effects.size(); i++) {
            effects.get(i).setIndex(i);
        }
    }
}
