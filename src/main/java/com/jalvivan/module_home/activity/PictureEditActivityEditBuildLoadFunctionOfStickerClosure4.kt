/*
 * Confirms the sticker edit by first reporting a confirm event. If the chosen stickers need VIP
 * and the user is not VIP, the save path runs through the VIP dialog; otherwise it runs at once.
 * The save path returns to the home function and saves the stickers. Once saving finishes, it
 * redraws the cover from the cached bitmap and clears the surface layer.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheMemoryUtils
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.utils.VIPDialog
import com.jalvivan.module_home.utils.picEdit.BitmapSticker

class PictureEditActivityEditBuildLoadFunctionOfStickerClosure4(private val activity: PictureEditActivity, private val build: PictureEditActivity.EditBuild, private val sticker: BitmapSticker) : () -> Unit {
    override fun invoke() {
        StatisticsUtil.onActionReport(activity, "sticker_confirm")
        if (build.editStickerView.funList.needVip() && !UserInfoUtils.getInstance().isVip) {
            // Here the save waits for the dialog to invoke this callback.
            VIPDialog.show("VIPpopup_sticker") {
                action(build, activity, sticker)
            }
        } else {
            action(build, activity, sticker)
        }
    }

    private fun action(build: PictureEditActivity.EditBuild, activity: PictureEditActivity, sticker: BitmapSticker) {
        build.toggleToFunction("FUN_HOME")
        activity.showFunctionLoad {
            sticker.save {
                activity.binding.ivCover.makeVisible()
                activity.upBitmap(activity.binding.ivCover,CacheMemoryUtils.getInstance().get<Bitmap>(activity.cacheKey))
                activity.binding.flSurfaceView.makeInVisible()
                activity.binding.flSurfaceView.removeAllViews()
                activity.hideFunctionLoad {}
            }
        }
    }
}
