/*
 * Process-wide lazy singleton that maps timer ids to FrameTimer objects, creating a timer on the
 * first use of an id. tick fetches or creates the timer under the registry lock, then updates it
 * with the given time outside the lock.
 */
package com.huawei.hms.videoeditor.sdk.render;

import java.util.HashMap;
import java.util.Map;

public final class TimerRegistry {

    private static TimerRegistry instance = null;

    private volatile Map<String, FrameTimer> timers = null;

    private TimerRegistry() {
        timers = new HashMap<>();
    }

    public static TimerRegistry getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    /**
     * Lookup and creation are synchronized on the instance, so two threads ticking a new id get
     * the same timer.
     */
    private FrameTimer getOrCreateTimer(String timerId) {
        synchronized (this) {
            if (!timers.containsKey(timerId)) {
                FrameTimer timer = new FrameTimer();
                timers.put(timerId, timer);
            }
            return timers.get(timerId);
        }
    }

    /**
     * The second null check inside the class lock stops two racing callers from both creating an
     * instance.
     */
    private static synchronized void createInstance() {
        if (instance == null) {
            instance = new TimerRegistry();
        }
    }

    /**
     * Returns the same FrameTimer for every call with a given id.
     */
    public FrameTimer tick(String timerId, long now) {
        FrameTimer oldTimer = getOrCreateTimer(timerId);
        if (oldTimer != null) {
            oldTimer.update(now);
        }
        return oldTimer;
    }
}
