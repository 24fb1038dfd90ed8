// Stand-in for AesGcm of Huawei's security library (com.huawei.secure.android.common.encrypt, not served by
// any registry): AES/GCM/NoPadding through javax.crypto with the caller's key (16, 24 or 32 bytes) and IV
// (12 bytes or more), 128-bit tag; the cipher text travels as a hex string. Any failure (bad key, IV, hex or
// a text that fails authentication) answers "".
package com.huawei.secure.android.common.encrypt.aes;

import com.huawei.secure.android.common.encrypt.utils.HexUtil;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcm {

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    private static final int TAG_BITS = 128;

    private AesGcm() {
    }

    /** Encrypts the UTF-8 text; answers the cipher text (with its tag) as hex, or "". */
    public static String encrypt(String content, byte[] key, byte[] iv) {
        if (content == null || content.isEmpty()) {
            return "";
        }
        byte[] out = run(Cipher.ENCRYPT_MODE, content.getBytes(StandardCharsets.UTF_8), key, iv);
        return out == null ? "" : HexUtil.byteArray2HexStr(out);
    }

    /** Decrypts a hex cipher text made by {@link #encrypt}; answers the text, or "". */
    public static String decrypt(String content, byte[] key, byte[] iv) {
        if (content == null || content.isEmpty()) {
            return "";
        }
        byte[] out = run(Cipher.DECRYPT_MODE, HexUtil.hexStr2ByteArray(content), key, iv);
        return out == null ? "" : new String(out, StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, byte[] data, byte[] key, byte[] iv) {
        if (data.length == 0 || key == null || iv == null || iv.length < 12) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
