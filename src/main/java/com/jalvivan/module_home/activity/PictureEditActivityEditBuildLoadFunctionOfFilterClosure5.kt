/*
 * Passes each incoming strength value straight to the filter, without clamping or conversion.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.module_home.utils.picEdit.BitmapFilter

internal class PictureEditActivityEditBuildLoadFunctionOfFilterClosure5(
    private val filter: BitmapFilter,
) : Function1<Float, Unit> {

    override fun invoke(strength: Float) {
        filter.setFilterStrength(strength)
    }
}
