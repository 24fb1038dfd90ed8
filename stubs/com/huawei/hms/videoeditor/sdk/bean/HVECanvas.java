/* Stand-in for the HMS video-editor SDK's HVECanvas (Huawei, not served): the background behind an asset. */
package com.huawei.hms.videoeditor.sdk.bean;

public class HVECanvas {
    public enum Type { COLOR, FUZZ, IMAGE }

    private final Type type;

    public HVECanvas(Type type) {
        this.type = type;
    }
}
