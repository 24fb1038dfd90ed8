/*
 * Handles a beauty level choice. VIP users get the level applied at once, and the method returns
 * true. Others see a VIP dialog whose confirm callback applies the level, and the method returns
 * false at once.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.utils.VIPDialog
import java.util.concurrent.atomic.AtomicReference

/**
 * 美颜等级选择：进入等级前判定 VIP，返回是否已直接应用。
 */
internal class PictureEditActivityEditBuildLoadFunctionOfFaceBeautyClosure3(
    private val build: PictureEditActivity.EditBuild,
    private val nowName: AtomicReference<Int?>,
    private val activity: PictureEditActivity
) : (Int) -> Boolean {

    override fun invoke(level: Int): Boolean {
        // The slider is failed before the level is loaded with the shared nowName and a fixed
        // 0.5F, then reset after.
        fun applyBeautyLevel() {
            build.editBeautyView.tab.failSlide()
            build.faceBeautyLoadFun(
                nowName,
                activity,
                level,
                0.5F
            )
            build.editBeautyView.tab.resetSlide()
        }

        val user = UserInfoUtils.getInstance()
        return if (user.isVip()) {
            applyBeautyLevel()
            true   // 立即触发
        } else {
            // 非 VIP 先弹出开通提示，确认后再应用
            when (level) {
                // The dialog key depends on the level: level 3 falls to else and uses
                // "whitening_vip".
                0 -> VIPDialog.show("", false) { applyBeautyLevel() }
                1 -> VIPDialog.show("microdermabrasion_vip", false) { applyBeautyLevel() }
                else -> VIPDialog.show("whitening_vip", false) { applyBeautyLevel() }
            }
            // False is returned before the user answers the dialog.
            false
        }
    }
}
