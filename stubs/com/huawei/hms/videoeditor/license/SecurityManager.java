/*
 * Stand-in for the HMS video-editor SDK's licence SecurityManager (the SDK keeps the key in the Android KeyStore): the
 * licence file's AES-256 key and GCM IV are random, made on first use and kept in memory only (after deleteKey, or in a
 * new process, a stored licence can't be read and is fetched again).
 */
package com.huawei.hms.videoeditor.license;

import android.content.Context;

import java.security.SecureRandom;

public class SecurityManager {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final String sdkName;
    private byte[] key;
    private byte[] iv;

    public SecurityManager(Context context, String sdkName, boolean gcm) {
        this.sdkName = sdkName;
    }

    /** The licence file's key (one key per SDK; the licence id is kept inside the licence). */
    public synchronized byte[] getKey(String licenseId) {
        if (key == null) {
            key = new byte[32];
            RANDOM.nextBytes(key);
        }
        return key.clone();
    }

    public synchronized byte[] getIv() {
        if (iv == null) {
            iv = new byte[12];
            RANDOM.nextBytes(iv);
        }
        return iv.clone();
    }

    public synchronized void deleteKey() {
        key = null;
        iv = null;
    }
}
