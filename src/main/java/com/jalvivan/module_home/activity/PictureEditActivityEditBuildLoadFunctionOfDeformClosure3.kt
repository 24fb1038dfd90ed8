/*
 * Confirms a deform edit once vipNext lets it through. It reports the confirm event, shows the
 * loading layer, goes back to the home function and asks the deformer to save. When the save
 * callback runs, the bitmap cached under activity.cacheKey is shown on the cover view. The preview
 * layer is hidden and cleared 300 ms later.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.utils.picEdit.BitmapDeform
import com.jalvivan.module_home.utils.vipNext

/**
 * 变形底部确认：VIP 校验后保存变形结果并显示。
 */
internal class PictureEditActivityEditBuildLoadFunctionOfDeformClosure3(
    private val build: PictureEditActivity.EditBuild,
    private val activity: PictureEditActivity,
    private val deform: BitmapDeform
) : () -> Unit {
    override fun invoke() {
        build.vipNext {
            StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "deformation_confirm")
            // Every later step runs inside this loading callback, so the home switch and the save
            // start only once loading is shown.
            activity.showFunctionLoad(1.0f) {
                build.toggleToFunction("FUN_HOME")
                deform.save {
                    // The bitmap is read inside the save callback, so it is looked up only after
                    // the deformer reports back.
                    CacheMemoryUtils.getInstance().get<Bitmap>(activity.cacheKey).apply {
                        // 切换到图片显示图层
                        activity.upBitmap(activity.binding.ivCover, this)
                        activity.binding.ivCover.makeVisible()
                        // 延迟隐藏并清空变形预览层
                        activity.handle.postDelayed({
                            activity.binding.flSurfaceView.makeInVisible()
                            activity.binding.flSurfaceView.removeAllViews()
                            activity.hideFunctionLoad {}
                        }, 300L)
                    }
                }
                // This is called right after deform.save is started, not from its callback.
                build.hideStepButton()
            }
        }
    }
}
