/*
 * Composites a material image from FilterParams onto the current contents of a framebuffer, using
 * a shader program built once in the constructor. The constructor puts BLEND and BLEND_ALIGN
 * preprocessor defines ahead of the supplied fragment shader, so the blend mode and alignment are
 * fixed at compile time. Each draw uploads or refreshes the material pixels as a texture and
 * captures the framebuffer into a temporary texture. It then draws a triangle strip from the
 * base-class buffers back into the same framebuffer with alpha blending, sampling both textures.
 * release deletes the material texture held in params.textureId.
 */
package com.huawei.hms.videoeditor.sdk.render;

import android.opengl.GLES10;
import android.opengl.GLES30;

import com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor.GlUtil;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

import java.nio.ByteBuffer;

public class BlendFilter extends BaseRenderer {
    /**
     * Temporary texture holding the framebuffer's prior contents; it is created at the start of
     * each draw and deleted at its end.
     */
    private int outputTexture;

    /**
     * draw writes the material texture it creates back into params.textureId, so that id lives in
     * params from frame to frame.
     */
    private FilterParams params;

    private int framebuffer;

    private ShaderProgram program;

    public BlendFilter(int framebuffer, FilterParams params, String vertexShader, String fragmentShader) {
        this.params = params;
        this.framebuffer = framebuffer;
        String sucaiAlignStr = "";
        // Any alignMode not listed here, as well as "center", maps to sucaiAlignCenter. The chosen
        // identifier is emitted verbatim, with its spelling, as the BLEND_ALIGN define, so the
        // shader source must use those exact names.
        switch (params.getAlignMode()) {
            case "leftdown":
                sucaiAlignStr = "sucaiAlignLefttDown";
                break;
            case "rightdown":
                sucaiAlignStr = "sucaiAlignRightDown";
                break;
            case "lefttop":
                sucaiAlignStr = "sucaiAlignLefttTop";
                break;
            case "righttop":
                sucaiAlignStr = "sucaiAlignRightTop";
                break;
            case "match":
                sucaiAlignStr = "sucaiAlignMatch";
                break;
            case "fill":
                sucaiAlignStr = "sucaiAlignFill";
                break;
            case "fit":
                sucaiAlignStr = "sucaiAlignFit";
                break;
            case "center":
            default:
                sucaiAlignStr = "sucaiAlignCenter";
                break;
        }
        // The defines come before the caller's fragment source so that source can test them. For
        // example, blend mode 3 with align "fit" yields "#define BLEND 3" and "#define BLEND_ALIGN
        // sucaiAlignFit" on the first two lines.
        String internalFragmentShader = "#define BLEND " + params.getBlendMode() + "\n"
                + "#define BLEND_ALIGN " + sucaiAlignStr + '\n'
                + fragmentShader;

        this.program = new ShaderProgram(vertexShader, internalFragmentShader);
    }

    /**
     * Returns without drawing when the size is invalid, the framebuffer is 0, or a target or
     * material size checked below is zero. Otherwise it leaves the framebuffer blended with the
     * material and resets blending, program, texture and framebuffer bindings to 0.
     */
    public void draw(int width, int height, long presentationTimeUs, int framebuffer) {
        String tag = "renderXxx_BlendFilter";
        this.framebuffer = framebuffer;
        if (!isSizeValid(width, height)) {
            SmartLog.d(tag, "width and height should not null, but width is :" + width + "\t height is: "
                    + height);
            return;
        }

        if (this.framebuffer == 0) {
            return;
        }

        // These sizes are divisors in the scale calculation below, so zero would divide by zero.
        if (params.targetHeight == 0
                || params.targetWidth == 0
                || params.height == 0) {
            return;
        }

        // -1 marks a material texture not yet created. The first draw creates it and stores its
        // id; later draws only re-upload the pixel buffer into the same texture object, so the
        // pixels may change each frame.
        if (params.textureId == -1) {
            ByteBuffer buffer = this.params.getPixelBuffer();
            params.textureId = GlUtil.createTexture(buffer, this.params.width, this.params.height, GLES30.GL_RGBA);
        } else {
            ByteBuffer buffer = this.params.getPixelBuffer();
            GlUtil.updateTexture(buffer, this.params.textureId, this.params.width, this.params.height,
                    GLES30.GL_RGBA);
        }

        // The framebuffer is both the input sampled by the shader and the render target, so its
        // current image is captured into outputTexture before anything is drawn into it.
        outputTexture = copyFramebufferToTexture(this.framebuffer, width, height);

        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, this.framebuffer);
        GLES30.glViewport(0, 0, width, height);

        program.use();

        // Source-over blending: result = src.rgb * src.a + dst.rgb * (1 - src.a).
        GLES30.glEnable(GLES30.GL_BLEND);
        GLES30.glBlendFunc(GLES30.GL_SRC_ALPHA, GLES30.GL_ONE_MINUS_SRC_ALPHA);

        program.setTargetSize(params.targetWidth, params.targetHeight);
        program.setMaterialSize(this.params.width, this.params.height);
        program.setInputTexture(outputTexture);
        program.setMaterialTexture(this.params.textureId);

        // When the target is relatively taller than the material, scale follows height; otherwise
        // it follows width. Example: target 1000x2000 and material 1000x1000 give 0.5 < 1.0, so
        // scale = 2000 / 1000 = 2.
        float scale;
        if (params.targetWidth / params.targetHeight < (float) params.width / params.height) {
            scale = params.targetHeight / params.height;
        } else {
            scale = params.targetWidth / params.width;
        }
        program.setScale(scale);
        program.applyUniforms();
        int positionHandle = program.getAttribLocation("aPosition");
        GLES30.glVertexAttribPointer(positionHandle, coordsPerVertex, GLES30.GL_FLOAT,
                false, vertexStride, vertexBuffer);
        GLES30.glEnableVertexAttribArray(positionHandle);
        int texCoordHandle = program.getAttribLocation("aTextureCoord");
        GLES30.glVertexAttribPointer(texCoordHandle, coordsPerVertex, GLES30.GL_FLOAT, false,
                vertexStride, textureBuffer);
        GLES30.glEnableVertexAttribArray(texCoordHandle);
        // Draws vertexCount vertices from the base-class vertex and texture buffers as one strip.
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, vertexCount);
        GlUtil.checkGlError("draw");
        GLES30.glDisableVertexAttribArray(positionHandle);
        GLES30.glDisableVertexAttribArray(texCoordHandle);
        GLES10.glActiveTexture(GLES30.GL_TEXTURE0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
        GLES30.glDisable(GLES30.GL_BLEND);
        GLES30.glUseProgram(0);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
        // The per-frame copy is freed here, so every draw makes a fresh one.
        GLES30.glDeleteTextures(1, new int[]{outputTexture}, 0);
    }

    /**
     * Deletes only the material texture; a textureId of 0 is skipped.
     */
    public void release() {
        int[] textures = new int[]{this.params.textureId};
        SmartLog.i("renderXxx_BlendFilter", "release texture:" + textures[0]);
        if (textures[0] != 0) {
            GLES30.glDeleteTextures(1, textures, 0);
        }
    }
}
