/*
 * Takes a result URL and key and hands the key to activity.next, whose block saves the URL, loads
 * it as a bitmap and shows it centred in the cover view, hiding the hint.
 */
package com.jalvivan.module_home.activity.function

import android.widget.ImageView
import com.jalvivan.module_home.utils.loadBitmapFormUrl

class FaceChangeResultActivityLoadResultClosure1x1(private val activity: FaceChangeResultActivity) :
    Function2<String?, String?, Unit> {
    override fun invoke(resultURL: String?, key: String?) {
        activity.next(
            key
        ) {
            // A null URL becomes an empty string before it is stored and then loaded from the
            // saved field.
            activity.resultURL = resultURL.orEmpty()

            loadBitmapFormUrl(activity.resultURL) { bitmap ->
                activity.binding.ivCover.setImageBitmap(bitmap)
                activity.binding.ivCover.scaleType = ImageView.ScaleType.CENTER_INSIDE
                activity.binding.hint.hide()
            }
        }
    }
}
