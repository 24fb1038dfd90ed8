/*
 * Confirm handler for the beauty panel: it reports beauty_confirm, switches the edit build back to
 * FUN_HOME, hides the contrast image and clears aliImgUrl. Then, inside the showFunctionLoad and
 * hideFunctionLoad callbacks, it makes the temporarily cached bitmap the main cached one.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeGone

class PictureEditActivityEditBuildLoadFunctionOfFaceBeautyClosure5(
    private val build: PictureEditActivity.EditBuild,
    private val activity: PictureEditActivity,
) : () -> Unit {

    override fun invoke() {
        StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "beauty_confirm")
        build.toggleToFunction("FUN_HOME")
        activity.binding.ivContrast.makeGone()

        activity.aliImgUrl = null

        activity.showFunctionLoad {
            activity.hideFunctionLoad {
                // The copy to cacheKey happens before the remove, so the edited bitmap is kept
                // under the main key when the temporary entry is dropped.
                CacheMemoryUtils.getInstance().put(activity.cacheKey, CacheMemoryUtils.getInstance().get(activity.cacheTemporaryKey))
                CacheMemoryUtils.getInstance().remove(activity.cacheTemporaryKey)
            }
        }
    }
}
