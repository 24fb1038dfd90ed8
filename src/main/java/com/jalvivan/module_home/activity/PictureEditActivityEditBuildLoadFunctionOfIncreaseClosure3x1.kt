/*
 * Do-nothing no-argument callback, shared as a single object instance.
 */
package com.jalvivan.module_home.activity

internal object PictureEditActivityEditBuildLoadFunctionOfIncreaseClosure3x1 : () -> Unit {

    override fun invoke() {}
}
