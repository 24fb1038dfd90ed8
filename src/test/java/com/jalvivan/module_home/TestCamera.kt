package com.jalvivan.module_home

import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera
import java.io.ByteArrayOutputStream

/**
 * The device's camera: Robolectric's ShadowCamera, which answers only the three-callback takePicture, here also takes
 * the four-callback one (what CameraView's Camera1 engine calls) and hands a JPEG of what it sees (a grey frame).
 */
@Implements(Camera::class)
class TestCamera : ShadowCamera() {
    /**
     * The real Camera, handed back with the picture as a device would.
     */
    @RealObject
    private lateinit var camera: Camera

    @Implementation
    protected fun takePicture(
        shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, postview: Camera.PictureCallback?,
        jpeg: Camera.PictureCallback?
    ) {
        // Callbacks in a camera's order, shutter before JPEG. raw and postview get nothing.
        shutter?.onShutter()
        // A 64x48 (4:3) frame, the same every time.
        val frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        jpeg?.onPictureTaken(ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray(), camera)
    }
}
