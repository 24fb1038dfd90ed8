/* Stand-in for the HMS video-editor SDK's MaterialsCutContentType: empty bodies. */
package com.huawei.hms.videoeditor.sdk.materials.network.response;

public final class MaterialsCutContentType {
    public static String getTypeName(int type) { return null; }
}
