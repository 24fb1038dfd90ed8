/* Stand-in for the HMS video-editor SDK's AccessorUtils: empty bodies. */
package com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor;

public final class AccessorUtils {
    public static void checkGlError(String op) { }
    public static int createFramebuffer(int width, int height) { return 0; }
    public static void deleteFramebuffer(int fboId) { }
    public static byte[] toBytes(String text) { return null; }
}
