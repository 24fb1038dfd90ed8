/*
 * Takes a local file path, shows it as the activity's background image and fills funBg with one
 * selected custom tab entry for it; always returns true.
 */
package com.jalvivan.module_home.activity.function

import android.graphics.Color
import com.jalvivan.libbasecoreui.utils.load
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.pictureEdit.ImgTabListView

internal class QuickCutoutResultActivityInitViewClosure4x1(private val activity: QuickCutoutResultActivity): (String) -> Boolean{

    override fun invoke(it: String): Boolean {
        var bgFile = "file:///${it}"

        activity.binding.ivBg.makeVisible()
        activity.binding.ivBg.load(bgFile)
        activity.binding.ivBg.setBackgroundColor(Color.TRANSPARENT)
        // Reset first so the custom entry is the only item added.
        activity.binding.funBg.reset()

        activity.binding.funBg.addNowTabItemData(
            1,
            ImgTabListView.ItemBean(
                bgFile,
                "自定义",
                false
            ).apply {
                id = "123"
                isSelect = true
            }
        )

        return true
    }

}
