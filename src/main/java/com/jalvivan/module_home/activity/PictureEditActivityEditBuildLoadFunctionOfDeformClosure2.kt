/*
 * Handles changes on the deform strength slider: each change first records the tab's attribute
 * value, then turns the slider progress into a deform strength for the chosen function.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.module_home.utils.picEdit.BitmapDeform

/**
 * 变形强度滑动监听，将滑动进度换算为 deform 所需的强度系数。
 */
internal class PictureEditActivityEditBuildLoadFunctionOfDeformClosure2(
    private val build: PictureEditActivity.EditBuild,
    private val deform: BitmapDeform
) : (Int, Int) -> Unit {
    override fun invoke(function: Int, progress: Int) {
        build.editDeformView.tab.apply {
            // 记录变形属性的变化
            saveAttrValue()
            // Converting to Float keeps the fraction; progress 50 of max 100 gives 0.5, so the
            // deformer gets 0.05.
            val percent = progress.toFloat() / build.editDeformView.tab.getSlideView().getSeekBar().max
            // 强度为进度占比的十分之一
            deform.setFunctionAndIntensity(function, percent / 10)
        }
    }
}
