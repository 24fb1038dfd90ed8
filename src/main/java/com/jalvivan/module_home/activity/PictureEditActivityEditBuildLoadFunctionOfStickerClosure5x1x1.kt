/*
 * A shared no-op action; invoking it does nothing.
 */
package com.jalvivan.module_home.activity

object PictureEditActivityEditBuildLoadFunctionOfStickerClosure5x1x1 : () -> Unit {
    override fun invoke() {
    }
}
