/*
 * Confirms a makeup edit: it reports the confirm event, returns to FUN_HOME, hides the contrast
 * view and clears aliImgUrl. Inside the load show and hide callbacks, it moves the bitmap under
 * cacheTemporaryKey to cacheKey and drops the temporary entry.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeGone

class PictureEditActivityEditBuildLoadFunctionOfFaceMakeupClosure5(
    private val build: PictureEditActivity.EditBuild,
    private val activity: PictureEditActivity
) : Function0<Unit> {

    override fun invoke() {
        StatisticsUtil.onActionReport(
            ActivityUtils.getTopActivity(),
            "makeup_confirm"
        )
        build.toggleToFunction(
            "FUN_HOME"
        )
        val ivContrast = activity.binding.ivContrast
        ivContrast.makeGone()
        activity.aliImgUrl = null
        activity.showFunctionLoad {
            activity.hideFunctionLoad {
                // The copy must come before the remove, or the temporary bitmap would be gone
                // before cacheKey reads it.
                CacheMemoryUtils.getInstance().put(activity.cacheKey, CacheMemoryUtils.getInstance().get(activity.cacheTemporaryKey))
                CacheMemoryUtils.getInstance().remove(activity.cacheTemporaryKey)
            }
        }
    }
}
