/*
 * No-op action handed to hideFunctionLoad after the result bitmap shows.
 */
package com.jalvivan.module_home.activity

object BitmapLoadedHideCallback : () -> Unit {

    override fun invoke() {
    }
}
