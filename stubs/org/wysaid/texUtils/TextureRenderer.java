/*
 * Stand-in for android-gpuimage-plus (org.wysaid), which no registry serves: its GL renderer and native
 * filters are not rebuilt. Only TextureRenderer.Viewport is used: the rectangle the image is drawn in.
 */
package org.wysaid.texUtils;

/** Stands for TextureRenderer; the app uses only its Viewport. */
public abstract class TextureRenderer {

    /** Where the image is drawn inside the view, in view pixels. */
    public static class Viewport {
        public int x;
        public int y;
        public int width;
        public int height;
    }
}
