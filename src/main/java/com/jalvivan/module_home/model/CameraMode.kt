/*
 * Declares a runtime-retained annotation whose companion holds two distinct integer constants,
 * CAMERA and VIDEO.
 */
package com.jalvivan.module_home.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class CameraMode {
    companion object {
        const val CAMERA = 1
        const val VIDEO = 2

    }
}
