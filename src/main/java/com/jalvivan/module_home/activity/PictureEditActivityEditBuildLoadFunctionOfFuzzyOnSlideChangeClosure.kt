/*
 * Recomputes the blur preview whenever a slider moves; the argument i is ignored and both slider
 * scales are read fresh on each call.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap

internal class PictureEditActivityEditBuildLoadFunctionOfFuzzyOnSlideChangeClosure(
    private val build: PictureEditActivity.EditBuild,
    private val operaBitmap: Bitmap?,
    private val activity: PictureEditActivity,
) : Function1<Int, Unit> {

    override fun invoke(i: Int) {
        val value = 1 - build.editFuzzyView.slideIntensity.getScale()
        // A radius scale of 0.4 gives 10; zero or below is clamped to 0.01 before blurring.
        var radius = build.editFuzzyView.slideRadius.getScale() * 25
        if (radius <= 0) {
            radius = 0.01f
        }
        // value is 1 minus the intensity scale, so intensity 0.3 blurs with 0.7; exactly 0 is
        // passed as 0.01, and exactly 1 shows operaBitmap unblurred.
        when (value) {
            0f -> {
                build.fuzzyBitmap(activity, 0.01f, radius, operaBitmap)
            }
            1f -> {
                activity.upBitmap(activity.binding.ivCover, operaBitmap)
            }
            else -> {
                build.fuzzyBitmap(activity, value, radius, operaBitmap)
            }
        }
    }
}
