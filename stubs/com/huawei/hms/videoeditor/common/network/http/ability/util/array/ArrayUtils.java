/* Stand-in for the HMS video-editor SDK's ArrayUtils (Huawei, not served). */
package com.huawei.hms.videoeditor.common.network.http.ability.util.array;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean isEmpty(byte[] array) {
        return array == null || array.length == 0;
    }
}
