/*
 * Declares an @IntDef annotation, retained at runtime, that restricts annotated Int values to the
 * three constants 1, 2 and 3.
 */
package com.jalvivan.module_home.model

import androidx.annotation.IntDef

@IntDef(ProportionMode.ONE_TO_ONE, ProportionMode.THREE_TO_FOUR, ProportionMode.NINE_TO_SIXTEEN)
@Retention(AnnotationRetention.RUNTIME)
annotation class ProportionMode() {
    companion object {
        const val ONE_TO_ONE: Int = 1
        const val THREE_TO_FOUR: Int = 2
        const val NINE_TO_SIXTEEN: Int = 3
    }
}
