/*
 * Cancels a deform edit without saving. It shows the cover view again, which still holds its
 * earlier bitmap, then hides and clears the preview layer after a delay. Unlike confirm, it needs
 * no VIP check and reads nothing from the cache.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.ActivityUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible

/**
 * 变形底部取消：恢复原图显示并关闭变形预览层。
 */
internal class PictureEditActivityEditBuildLoadFunctionOfDeformClosure7(
    private val activity: PictureEditActivity,
    private val build: PictureEditActivity.EditBuild
) : () -> Unit {
    override fun invoke() {
        // 显示 原图
        StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "deformation_cancel")
        // The reset, the cover switch and the delayed cleanup all wait for this loading callback.
        activity.showFunctionLoad(1.0f) {
            // 状态复位
            build.toggleToFunction("FUN_HOME")
            // 切换到图片显示图层
            activity.binding.ivCover.makeVisible()
            // 延迟隐藏并清空变形预览层
            activity.handle.postDelayed({
                activity.binding.flSurfaceView.makeInVisible()
                activity.binding.flSurfaceView.removeAllViews()
                activity.hideFunctionLoad {}
            }, 300L)
            // This runs right away, before the delayed cleanup.
            build.hideStepButton()
        }
    }
}
