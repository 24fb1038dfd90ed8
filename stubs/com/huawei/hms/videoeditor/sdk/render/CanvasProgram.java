/* Stand-in for the HMS video-editor SDK's CanvasProgram: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public class CanvasProgram extends GlProgram {
    public int getModeHandle() { return 0; }
    public int getScaleXHandle() { return 0; }
    public int getScaleYHandle() { return 0; }
    public int getRedHandle() { return 0; }
    public int getGreenHandle() { return 0; }
    public int getBlueHandle() { return 0; }
    public int getAlphaHandle() { return 0; }
}
