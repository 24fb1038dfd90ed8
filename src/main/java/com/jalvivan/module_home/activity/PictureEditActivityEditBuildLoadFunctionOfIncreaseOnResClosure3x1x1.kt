/*
 * Shows the contrast button; as a no-argument function it can be passed wherever a plain callback
 * is expected.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.libbasecoreui.utils.makeVisible

/**显示对比按钮*/
internal class PictureEditActivityEditBuildLoadFunctionOfIncreaseOnResClosure3x1x1(
    private val activity: PictureEditActivity,
) : () -> Unit {

    override fun invoke() {
        activity.binding.ivContrast.makeVisible()
    }
}
