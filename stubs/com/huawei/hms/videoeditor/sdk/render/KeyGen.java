/* Stand-in for the HMS video-editor SDK's KeyGen: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public final class KeyGen {
    public static byte[] generate(int type, char[] password, int rounds, byte[] salt) { return null; }
}
