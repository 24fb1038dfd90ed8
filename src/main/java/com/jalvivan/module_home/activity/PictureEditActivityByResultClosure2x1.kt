/*
 * No-argument callback whose invocation does nothing, usable as an empty action.
 */
package com.jalvivan.module_home.activity

internal object PictureEditActivityByResultClosure2x1 : Function0<Unit> {
    override fun invoke() {
    }
}
