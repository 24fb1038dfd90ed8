/*
 * Passes the chosen crop type straight to crop.setCropType, with no check on the value here.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.module_home.utils.picEdit.BitmapCrop

/** 裁剪比例切换 */
internal class PictureEditActivityEditBuildLoadFunctionOfCropClosure2(private val crop: BitmapCrop) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        crop.setCropType(p1)
    }
}
