/*
 * Opens SelectPhotoResultActivity, whose callback starts a new QuickCutoutResultActivity with the
 * picked path under the PATH extra.
 */
package com.jalvivan.module_home.activity.function

import android.content.Intent
import com.jalvivan.module_home.activity.SelectPhotoResultActivity

internal class QuickCutoutResultActivitySaveBitmapToShareClosure1x1(private val activity: QuickCutoutResultActivity) : () -> Unit {
    override fun invoke() {
        SelectPhotoResultActivity.start(activity) {
            val intent = Intent(
                activity,
                QuickCutoutResultActivity::class.java
            )
            intent.putExtra("PATH", it)
            activity.startActivity(intent)
            true
        }
        // The finish call runs right after start returns, not inside the callback.
        activity.finish()
    }
}
