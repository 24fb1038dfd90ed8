/*
 * Sets up an EGL display, an OpenGL ES 2 context and a window surface over a given Android
 * Surface, all in the constructor, so a constructed instance is ready for makeCurrent. A caller
 * makes it current on the rendering thread, renders, may stamp a presentation time, then calls
 * swapBuffers. release tears everything down and also releases the Surface passed in, after which
 * makeCurrent fails. Setup failures throw EglException.
 */
package com.huawei.hms.videoeditor.sdk.render;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import java.util.Objects;

/**
 * EGL核心类，管理EGL显示连接、渲染环境上下文和绘制表面。
 */
public class EglCore {

    /**
     * These start at the EGL14 "no object" sentinels, so release can tell whether a display was
     * obtained.
     */
    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;

    /**
     * Owned by this object: release calls Surface.release on it.
     */
    private Surface windowSurface;

    public EglCore(Surface surface) {
        Objects.requireNonNull(surface);

        windowSurface = surface;

        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == EGL14.EGL_NO_DISPLAY) {
            throw new EglException("unable to get EGL14 display");
        }

        int[] version = new int[2];
        // eglInitialize writes the major and minor versions into version[0] and version[1].
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            display = null;
            throw new EglException("unable to initialize EGL14");
        }

        // Asks for 8-bit RGB, ES2 rendering and EGL_RECORDABLE_ANDROID, the config attribute
        // Android uses for surfaces that feed a video encoder.
        int[] attribList = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGLExt.EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE,
        };

        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];

        // Only one config slot is requested, and configs[0] is used for both the context and the
        // window surface.
        if (!EGL14.eglChooseConfig(display, attribList, 0, configs, 0,
                configs.length, numConfigs, 0)) {
            throw new EglException("unable to find RGB888+recordable ES2 EGL config");
        }

        // Client version 2 matches the ES2 renderable bit requested in the config.
        int[] contextAttribs = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        };
        context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                contextAttribs, 0);
        // Any pending EGL error throws here with its hex code, before the null check.
        checkEglError("eglCreateContext");
        if (context == null) {
            throw new EglException("null context");
        }

        int[] surfaceAttribs = {
                EGL14.EGL_NONE
        };
        this.surface = EGL14.eglCreateWindowSurface(display, configs[0],
                windowSurface, surfaceAttribs, 0);
        checkEglError("eglCreateWindowSurface");
        if (this.surface == null) {
            throw new EglException("surface was null");
        }
    }

    /**
     * Binds the context with the same surface for draw and read on the calling thread; GL calls
     * need this first.
     */
    public void makeCurrent() {
        if (!EGL14.eglMakeCurrent(display, surface, surface, context)) {
            throw new EglException("eglMakeCurrent failed");
        }
    }

    /**
     * Destroys the surface, then the context, detaches the thread and terminates the display. It
     * then releases the Android Surface and resets every field to its sentinel or null.
     */
    public void release() {
        if (this.display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglDestroySurface(this.display, this.surface);
            EGL14.eglDestroyContext(this.display, this.context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(this.display);
        }

        windowSurface.release();

        this.display = EGL14.EGL_NO_DISPLAY;
        this.context = EGL14.EGL_NO_CONTEXT;
        this.surface = EGL14.EGL_NO_SURFACE;

        windowSurface = null;
    }


    /**
     * Returns false when EGL fails to post the frame.
     */
    public boolean swapBuffers() {
        return EGL14.eglSwapBuffers(this.display, this.surface);
    }

    /**
     * EGL_ANDROID_presentation_time takes nanoseconds and applies to the frame posted by the next
     * swapBuffers.
     */
    public void setPresentationTime(long presentationTime) {
        EGLExt.eglPresentationTimeANDROID(this.display, this.surface, presentationTime);
    }

    // Checks for EGL errors.
    private void checkEglError(String msg) {
        // With msg "eglCreateContext", the exception text is "eglCreateContext: EGL error: 0x"
        // followed by the error code in hex.
        int error;
        if ((error = EGL14.eglGetError()) != EGL14.EGL_SUCCESS) {
            throw new EglException(LogHelper.newBuilderPair(msg, ": EGL error: 0x")
                    .append(Integer.toHexString(error))
                    .toString());
        }
    }
}
