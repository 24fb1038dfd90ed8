/* Stand-in for the HMS video-editor SDK's AccessorUtils (Huawei, not served): GL framebuffer helpers and UTF-8 bytes. */
package com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor;

import android.opengl.GLES30;
import android.util.Log;

import java.nio.charset.StandardCharsets;

public final class AccessorUtils {
    private AccessorUtils() {
    }

    public static void checkGlError(String op) {
        int error = GLES30.glGetError();
        if (error != GLES30.GL_NO_ERROR) {
            Log.e("AccessorUtils", op + ": glError 0x" + Integer.toHexString(error));
        }
    }

    /** A framebuffer with an RGBA texture of the size as its colour attachment. */
    public static int createFramebuffer(int width, int height) {
        int[] texture = new int[1];
        GLES30.glGenTextures(1, texture, 0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, texture[0]);
        GLES30.glTexImage2D(GLES30.GL_TEXTURE_2D, 0, GLES30.GL_RGBA, width, height, 0, GLES30.GL_RGBA,
                GLES30.GL_UNSIGNED_BYTE, null);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
        int[] fbo = new int[1];
        GLES30.glGenFramebuffers(1, fbo, 0);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, fbo[0]);
        GLES30.glFramebufferTexture2D(GLES30.GL_FRAMEBUFFER, GLES30.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D,
                texture[0], 0);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
        return fbo[0];
    }

    public static void deleteFramebuffer(int fboId) {
        GLES30.glDeleteFramebuffers(1, new int[]{fboId}, 0);
    }

    public static byte[] toBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
