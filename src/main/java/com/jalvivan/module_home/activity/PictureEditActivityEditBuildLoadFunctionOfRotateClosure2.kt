/*
 * Turns the rotate view by the slider's scale times 360 degrees, so a scale of 0.25 gives 90
 * degrees. The int argument is not used.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.module_home.utils.picEdit.BitmapRotate

internal class PictureEditActivityEditBuildLoadFunctionOfRotateClosure2(private val rotate: BitmapRotate, private val build: PictureEditActivity.EditBuild) :
    (Int) -> Unit {override fun invoke(p1: Int) {
        rotate.turnImageView(360f * build.editRotateView.slide.getScale())
    }}
