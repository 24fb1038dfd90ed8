/* Stand-in for the HMS video-editor SDK's GlUtil: empty bodies. */
package com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public final class GlUtil {
    public static void checkGlError(String op) { }
    public static int createTexture(ByteBuffer pixels, int width, int height, int format) { return 0; }
    public static void updateTexture(ByteBuffer pixels, int textureId, int width, int height, int format) { }
    public static int createTextureFromBitmap(Bitmap bitmap) { return 0; }
}
