/* Stand-in for the HMS video-editor SDK's MaterialsCutContentType (Huawei, not served): material type codes and names. */
package com.huawei.hms.videoeditor.sdk.materials.network.response;

public final class MaterialsCutContentType {
    public static final int CUSTOM_STICKERS = 1;
    public static final int TEXT_TEMPLATE = 2;
    public static final int MUSIC = 3;
    public static final int FILTER = 4;
    public static final int EFFECT = 5;
    public static final int TRANSITION = 6;

    private MaterialsCutContentType() {
    }

    public static String getTypeName(int type) {
        switch (type) {
            case CUSTOM_STICKERS:
                return "sticker";
            case TEXT_TEMPLATE:
                return "text";
            case MUSIC:
                return "music";
            case FILTER:
                return "filter";
            case EFFECT:
                return "effect";
            case TRANSITION:
                return "transition";
            default:
                return "unknown";
        }
    }
}
