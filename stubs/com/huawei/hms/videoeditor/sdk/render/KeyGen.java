/*
 * Stand-in for the HMS video-editor SDK's KeyGen (Huawei, not served): an AES key. With a password, PBKDF2
 * (HmacSHA256) over it and the salt for the given rounds; without one, random bytes. type 1: 128-bit, else 256-bit.
 */
package com.huawei.hms.videoeditor.sdk.render;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class KeyGen {
    private KeyGen() {
    }

    public static byte[] generate(int type, char[] password, int rounds, byte[] salt) {
        int bits = type == 1 ? 128 : 256;
        if (password == null) {
            return RandomBytes.create(bits / 8);
        }
        try {
            PBEKeySpec spec = new PBEKeySpec(password, salt == null ? new byte[16] : salt, Math.max(1, rounds), bits);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            return new byte[0];
        }
    }
}
