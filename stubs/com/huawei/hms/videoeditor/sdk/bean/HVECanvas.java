/* Stand-in for the HMS video-editor SDK's HVECanvas: empty bodies. */
package com.huawei.hms.videoeditor.sdk.bean;

public class HVECanvas {
    public enum Type { COLOR, FUZZ }
}
