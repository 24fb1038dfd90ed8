/* Stand-in for the HMS video-editor SDK's HVEUtil: empty bodies. */
package com.huawei.hms.videoeditor.sdk.util;

public final class HVEUtil {
    public interface HVEThumbnailCallback {
    }
}
