package com.jalvivan.libbasecoreui.utils;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

/**
 * The app's key-value settings in MMKV's default store. {@link #get} gives back the type of its default value, and
 * the default itself while the key was never saved.
 */
public class MmkvUtils {

    public static final MMKV mmkv;

    static {
        MMKV.initialize(Utils.getApp());
        mmkv = MMKV.defaultMMKV();
    }

    public static void save(String key, Object value) {
        if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (Integer) value);
        } else {
            mmkv.encode(key, value == null ? null : value.toString());
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Object value;
        if (defaultValue instanceof Boolean) {
            value = mmkv.decodeBool(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = mmkv.decodeInt(key, (Integer) defaultValue);
        } else {
            value = mmkv.decodeString(key, defaultValue == null ? null : defaultValue.toString());
        }
        return (T) value;
    }
}
