/* Stand-in for the HMS video-editor SDK's ArrayUtils: empty bodies. */
package com.huawei.hms.videoeditor.common.network.http.ability.util.array;

public final class ArrayUtils {
    public static boolean isEmpty(byte[] array) { return false; }
}
