/*
 * Handles an effect result. Without imageUrlto, it hides the load overlay and shows a short
 * failure toast. Otherwise it loads the new image, puts it in the activity's cache under cacheKey
 * and shows it in ivCover.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.ToastUtils
import com.wellemex.libdatarepository.bean.FunctionEffectBean

internal class TimeMachineActivityInitViewClosure4x1x1x1x1(private val activity: TimeMachineActivity) :
    (FunctionEffectBean) -> Unit {
    override fun invoke(data: FunctionEffectBean) {
        if (data.imageUrlto == null) {
            activity.hideFunctionLoad { }
            ToastUtils.showShort("变化失败，请更换另一张图片试试吧")
            return
        }
        activity.loadUrlBitmap(data.imageUrlto) {
            CacheMemoryUtils.getInstance().put(activity.cacheKey, it)
            activity.upBitmap(activity.timeMachineBinding.ivCover, it)
        }
    }
}
