/*
 * Callback taking two nullable strings, run on the activity's handler: a non-null p2 is toasted
 * and the function loading is hidden, then ivContrast is shown; otherwise p1, or an empty string,
 * goes to onResult.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.libbasecoreui.utils.makeVisible

internal class PictureEditActivityNeedAliImgBitmapClosure1x1(private val activity: PictureEditActivity, private val onResult: (String) -> Unit) : Function2<String?,String?,Unit> {
    override fun invoke(p1: String?, p2: String?) {
        activity.handle.post {
            if (p2 != null) {
                ToastUtils.showLong(p2)
                activity.hideFunctionLoad {
                    activity.binding.ivContrast.makeVisible()
                }
            } else {
                onResult(p1.orEmpty())
            }
        }
    }
}
