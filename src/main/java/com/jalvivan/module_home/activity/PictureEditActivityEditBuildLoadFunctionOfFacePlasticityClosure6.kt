/*
 * Confirms a face shaping edit once the VIP gate allows it. It then returns to the home function
 * and promotes the temporary result to the committed cache entry.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.module_home.utils.vipNext

internal class PictureEditActivityEditBuildLoadFunctionOfFacePlasticityClosure6(
    private val build: PictureEditActivity.EditBuild,
    private val activity: PictureEditActivity,
) : Function0<Unit> {

    override fun invoke() {
        // Everything below runs only when vipNext calls nextAction.
        build.vipNext(nextAction = {
            StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "shaping_confirm")
            build.toggleToFunction("FUN_HOME")
            activity.binding.ivContrast.makeGone()
            activity.aliImgUrl = null
            activity.showFunctionLoad {
                activity.hideFunctionLoad {
                    // The copy must happen before the removal on the next line, or the temporary
                    // bitmap would be gone before it reaches cacheKey.
                    CacheMemoryUtils.getInstance().put(activity.cacheKey, CacheMemoryUtils.getInstance().get(activity.cacheTemporaryKey))
                    CacheMemoryUtils.getInstance().remove(activity.cacheTemporaryKey)
                }
            }
        })
    }
}
