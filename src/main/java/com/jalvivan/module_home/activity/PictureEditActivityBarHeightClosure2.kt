/*
 * Returns the status bar height from BarUtils, as a parameterless Int function.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.BarUtils

internal object PictureEditActivityBarHeightClosure2 : Function0<Int> {
    override fun invoke(): Int {
        return BarUtils.getStatusBarHeight()
    }

}
