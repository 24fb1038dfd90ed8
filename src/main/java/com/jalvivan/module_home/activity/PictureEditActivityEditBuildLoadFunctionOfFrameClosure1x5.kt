/*
 * Checks a selected resource in the edit scene. If AdCacheUtil does not yet report it as actioned
 * under TYPE_EDIT, the sticker is cleared, ivCover goes back to the original image and a VIP
 * dialog is shown.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.module_home.utils.AdCacheUtil
import com.jalvivan.module_home.utils.VIPDialog
import com.jalvivan.module_home.utils.picEdit.BitmapSticker

/**
 * 回调：资源在编辑场景下未解锁时，恢复原图并弹出 VIP 提示，解锁后记录该资源。
 */
internal class PictureEditActivityEditBuildLoadFunctionOfFrameClosure1x5(
    private val sticker: BitmapSticker,
    private val activity: PictureEditActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (AdCacheUtil.isAction("TYPE_EDIT", it).not()) {
            sticker.cleanSticker()
            activity.upBitmap(activity.binding.ivCover, activity.mOriginBitmap)
            VIPDialog.show("VIPpopup_filter") {
                // Runs as the dialog's callback and records the resource under the same TYPE_EDIT
                // key that was checked above.
                AdCacheUtil.actionResOfAd("TYPE_EDIT", it)
            }
        }
    }
}
