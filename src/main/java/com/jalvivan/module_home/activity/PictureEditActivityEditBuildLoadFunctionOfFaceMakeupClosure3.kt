/*
 * Handles a pick from the makeup list, given a position and a makeup name, and reports whether the
 * makeup was applied. A non-VIP user gets the makeup only when the list's current item is not
 * marked VIP; otherwise the VIP dialog is shown and false is returned. Applying always uses
 * strength 0.5 and then reselects the list's current position.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.utils.VIPDialog
import java.util.concurrent.atomic.AtomicReference

class PictureEditActivityEditBuildLoadFunctionOfFaceMakeupClosure3(
    private val build: PictureEditActivity.EditBuild,
    private val nowName: AtomicReference<String?>,
    private val activity: PictureEditActivity
) : Function2<String, String, Boolean> {

    override fun invoke(position: String, name: String): Boolean {
        // VIP users skip the per-item check and fall through to the unconditional apply below.
        if (!UserInfoUtils.getInstance().isVip) {
            // nowItem!! throws if the list has no current item, so a pick must only arrive after
            // an item is set.
            val isVip = build.editMakeupsView.funList.nowItem!!.isVip
            if (!isVip) {
                invokeAction(
                    build,
                    name,
                    nowName,
                    activity
                )
                return true
            } else {
                VIPDialog.show("VIPpopup_makeup", false, PictureEditActivityEditBuildLoadFunctionOfFaceMakeupClosure3x1)
            }
            // Only the locked-item branch reaches here, so false means nothing was applied.
            return false
        }
        invokeAction(
            build,
            name,
            nowName,
            activity
        )
        return true
    }

    private fun invokeAction(
        build: PictureEditActivity.EditBuild,
        name: String,
        nowName: AtomicReference<String?>,
        activity: PictureEditActivity
    ) {
        build.editMakeupsView.funList.failSlide()
        // 0.5f is the starting strength for a new pick; later strength changes go through
        // faceMakeupLoadFun with the slider value instead.
        build.faceMakeupLoadFun(nowName, activity, name, 0.5f)
        build.editMakeupsView.funList.resetSlide()
        build.editMakeupsView.funList.selectItemData(build.editMakeupsView.funList.getNowItemPosition())
    }
}
