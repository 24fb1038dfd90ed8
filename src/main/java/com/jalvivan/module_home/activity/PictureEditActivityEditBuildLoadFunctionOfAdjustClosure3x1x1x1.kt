/*
 * A singleton no-argument callback whose invoke does nothing.
 */
package com.jalvivan.module_home.activity

internal object PictureEditActivityEditBuildLoadFunctionOfAdjustClosure3x1x1x1 : () -> Unit {
    override fun invoke() {}
}
