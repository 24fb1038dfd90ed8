/*
 * Starts one of three image enhancements by option: 0 enlargement, 1 color enhancement, 2 photo
 * restoration. Each branch switches the panel to its own function key, passes the image URL from
 * needAliImgBitmap with onRes to the matching AliFunCore call, and reports a statistics event
 * against the top activity.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.aliyun.AliFunCore
import com.jalvivan.libbasecoreui.utils.StatisticsUtil

/**按选项切换增强功能并请求处理*/
internal class PictureEditActivityEditBuildLoadFunctionOfIncreaseClosure3x2(
    private val activity: PictureEditActivity,
    private val option: Int,
    private val build: PictureEditActivity.EditBuild,
    private val onRes: (String?, String?) -> Unit,
) : () -> Unit {

    override fun invoke() {
        val bitmap = CacheMemoryUtils.getInstance().get<Bitmap>(activity.cacheKey)
        // Any option other than 0, 1 or 2 matches no branch, so nothing is switched, requested or
        // reported.
        when(option){
            0 ->{
                build.toggleToFunction("FUN_INCREASE3")
                // The service call runs only when needAliImgBitmap invokes this callback with a
                // URL, and onRes receives the call's two nullable string results.
                activity.needAliImgBitmap{ aliImgUrl ->
                    AliFunCore.imageEnlargement(aliImgUrl,onRes)
                }
                // The event is reported after needAliImgBitmap returns, whatever onRes later
                // receives.
                StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "lossless_amplification")
            }
            1 ->{
                build.toggleToFunction("FUN_INCREASE5")
                activity.needAliImgBitmap{ aliImgUrl ->
                    AliFunCore.colorEnhancement(aliImgUrl,onRes)
                }
                StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "color")
            }
            2 ->{
                build.toggleToFunction("FUN_INCREASE6")
                activity.needAliImgBitmap{ aliImgUrl ->
                    AliFunCore.photoRestoration(aliImgUrl,onRes)
                }
                StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "clarity")
            }
        }
    }
}
