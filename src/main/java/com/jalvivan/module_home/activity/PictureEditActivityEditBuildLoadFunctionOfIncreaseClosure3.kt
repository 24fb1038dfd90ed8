/*
 * Starts quality enhancement for VIP users and shows the VIP dialog for everyone else. The work
 * runs inside showFunctionLoad through a closure that gets the int argument, the edit build and a
 * result callback. That callback either loads the result URL or shows the error message and hides
 * the loader.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.utils.VIPDialog

internal class PictureEditActivityEditBuildLoadFunctionOfIncreaseClosure3(private val activity: PictureEditActivity, private val build: PictureEditActivity.EditBuild) :
    (Int)->Unit {
    /**
     * 画质提升
     */
    override fun invoke(p1: Int) {
        if (UserInfoUtils.getInstance().isVip) {
            //结果回调：有错误信息时提示，否则加载结果图片
            val function: (String?, String?) -> Unit = { resURL, s ->
                if (s == null) {
                    activity.loadUrlBitmap(resURL.orEmpty(), PictureEditActivityEditBuildLoadFunctionOfIncreaseOnResClosure3x1x2(activity))
                } else {
                    ToastUtils.showLong(s)
                    activity.hideFunctionLoad(PictureEditActivityEditBuildLoadFunctionOfIncreaseOnResClosure3x1x1(activity))
                }
            }
            activity.showFunctionLoad(PictureEditActivityEditBuildLoadFunctionOfIncreaseClosure3x2(activity, p1, build, function))
            activity.resizeFootAnimHeight()
        } else {
            VIPDialog.show("", false, PictureEditActivityEditBuildLoadFunctionOfIncreaseClosure3x1)
        }
    }
}
