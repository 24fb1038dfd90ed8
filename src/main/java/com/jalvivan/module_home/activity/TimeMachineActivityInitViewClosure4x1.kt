/*
 * Handles one action: sets selection to 1, shows the function loader, then gets the image bitmap
 * and sends it to mModel.requestToYoung, which passes success to
 * TimeMachineActivityInitViewClosure4x1x1x1x1 and errors to a loader hide plus toast.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.ToastUtils

class TimeMachineActivityInitViewClosure4x1(private val activity: TimeMachineActivity) : () -> Unit {

    override fun invoke() {

        // Position 1 pairs with requestToYoung here, as position 3 pairs with requestToMan.
        activity.mSelectPosition = 1
        activity.showFunctionLoad(1F) {
            activity.needAliImgBitmap {
                activity.mModel.requestToYoung(
                    it,
                    onResult = TimeMachineActivityInitViewClosure4x1x1x1x1(activity),
                    onError = { msg, code -> // 错误回调
                        activity.hideFunctionLoad(TimeMachineActivityInitViewClosure4x1x1x1x2x1)
                        ToastUtils.showShort("发生错误:$msg,$code")
                    }
                )
            }
            activity.hideFunctionLoad {}

        }
    }

}
