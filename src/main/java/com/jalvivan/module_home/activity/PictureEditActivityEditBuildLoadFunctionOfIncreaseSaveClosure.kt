/*
 * Confirms an enhancement result under the loading overlay. It copies the bitmap in
 * cacheTemporaryKey to cacheKey, so that later reads of cacheKey show it. It then clears
 * aliImgUrl, hides the loader and reports a confirm event.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeGone

internal class PictureEditActivityEditBuildLoadFunctionOfIncreaseSaveClosure(private val activity: PictureEditActivity, private val build: PictureEditActivity.EditBuild): ()->Unit {
    override fun invoke() {
        activity.showFunctionLoad {
            activity.binding.ivContrast.makeGone()
            build.toggleToFunction("FUN_INCREASE")
            // The copy happens before hideFunctionLoad, so the saved image is in place when the
            // loader closes.
            CacheMemoryUtils.getInstance().put(
                activity.cacheKey,
                CacheMemoryUtils.getInstance().get(
                    activity.cacheTemporaryKey
                )
            )
            activity.aliImgUrl = null
            activity.hideFunctionLoad {}
            StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "enhancement_confirm")
        }
    }
}
