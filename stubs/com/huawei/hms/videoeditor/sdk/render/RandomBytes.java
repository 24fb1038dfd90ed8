/* Stand-in for the HMS video-editor SDK's RandomBytes: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public final class RandomBytes {
    public static byte[] create(int length) { return null; }
}
