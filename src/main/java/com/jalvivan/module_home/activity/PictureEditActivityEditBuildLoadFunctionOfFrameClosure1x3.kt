/*
 * Puts mOriginBitmap back on ivCover and ignores both of its arguments, imgUrl and viewWidth.
 */
package com.jalvivan.module_home.activity

/**
 * 回调：把封面图恢复为原始图片。
 */
internal class PictureEditActivityEditBuildLoadFunctionOfFrameClosure1x3(
    private val activity: PictureEditActivity
) : (String, Int) -> Unit {
    override fun invoke(imgUrl: String, viewWidth: Int) {
        activity.upBitmap(activity.binding.ivCover, activity.mOriginBitmap)
    }
}
