/*
 * Handles the effect response: with no imageUrlto it hides loading and shows a failure toast;
 * otherwise it loads that URL as a bitmap and passes it to BitmapResultCallback.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.ToastUtils
import com.wellemex.libdatarepository.bean.FunctionEffectBean

class FunctionDataCallback(private val activity: TimeMachineActivity) :
    (FunctionEffectBean) -> Unit {

    override fun invoke(data: FunctionEffectBean) {

        if (data.imageUrlto == null) {
            activity.hideFunctionLoad(TimeMachineActivityInitViewClosure7x1x1x1x1x1)
            ToastUtils.showShort("变化失败，请更换另一张图片试试吧")
            return
        }

        activity.loadUrlBitmap(data.imageUrlto!!, BitmapResultCallback(activity))
    }
}
