/* Stand-in for the HMS video-editor SDK's secure random bytes (Huawei, not served). */
package com.huawei.hms.videoeditor.sdk.render;

import java.security.SecureRandom;

public final class RandomBytes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomBytes() {
    }

    public static byte[] create(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
