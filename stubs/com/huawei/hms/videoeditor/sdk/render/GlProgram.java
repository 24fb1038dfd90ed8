/* Stand-in for the HMS video-editor SDK's shader-program base (Huawei, not served): compiles and links a GL program. */
package com.huawei.hms.videoeditor.sdk.render;

import android.opengl.GLES30;

public class GlProgram {
    static final String QUAD_VERTEX = "attribute vec4 aPosition;\nattribute vec2 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\nvoid main() {\n  gl_Position = aPosition;\n  vTextureCoord = aTextureCoord;\n}\n";

    protected final int program;

    public GlProgram(String vertexShader, String fragmentShader) {
        program = GLES30.glCreateProgram();
        GLES30.glAttachShader(program, compile(GLES30.GL_VERTEX_SHADER, vertexShader));
        GLES30.glAttachShader(program, compile(GLES30.GL_FRAGMENT_SHADER, fragmentShader));
        GLES30.glLinkProgram(program);
    }

    private static int compile(int type, String source) {
        int shader = GLES30.glCreateShader(type);
        GLES30.glShaderSource(shader, source);
        GLES30.glCompileShader(shader);
        return shader;
    }

    public void use() {
        GLES30.glUseProgram(program);
    }

    public void useProgram() {
        use();
    }

    public int getAttribLocation(String name) {
        return GLES30.glGetAttribLocation(program, name);
    }

    public int getUniformLocation(String name) {
        return GLES30.glGetUniformLocation(program, name);
    }

    public int getPositionLocation() {
        return getAttribLocation("aPosition");
    }

    public int getTexCoordLocation() {
        return getAttribLocation("aTextureCoord");
    }

    public int getPositionHandle() {
        return getPositionLocation();
    }

    public int getTextureCoordHandle() {
        return getTexCoordLocation();
    }
}
