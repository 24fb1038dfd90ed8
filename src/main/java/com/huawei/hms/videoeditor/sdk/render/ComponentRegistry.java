/*
 * Keeps a process-wide map from string keys to RegisteredComponent, plus one SettingsStore, behind
 * a lazily created singleton. The map is static and concurrent, so registrations made from any
 * thread show up in get and getKeys.
 */
package com.huawei.hms.videoeditor.sdk.render;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ComponentRegistry {
    static Map<String, RegisteredComponent> registry = new ConcurrentHashMap<>();
    private static ComponentRegistry instance;
    private SettingsStore settings = new SettingsStore();

    private ComponentRegistry() {
    }

    /**
     * Checks outside the lock first and again inside ensureInstance, so later callers skip
     * synchronization.
     */
    public static ComponentRegistry getInstance() {
        if (instance == null) {
            ensureInstance();
        }
        return instance;
    }

    private static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new ComponentRegistry();
        }
    }

    public RegisteredComponent get(String key) {
        return registry.get(key);
    }

    /**
     * Returns the map's live key view, which reflects later registrations.
     */
    public Set<String> getKeys() {
        return registry.keySet();
    }

    /**
     * A repeated key replaces the earlier component; ConcurrentHashMap throws NullPointerException
     * for null keys or values.
     */
    public void register(String str, RegisteredComponent registeredComponent) {
        registry.put(str, registeredComponent);
    }

    public SettingsStore getSettings() {
        return settings;
    }
}
