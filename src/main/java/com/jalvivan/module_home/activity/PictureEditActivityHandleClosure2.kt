/*
 * Builds a new Handler on the main looper, so posted tasks run on the UI thread.
 */
package com.jalvivan.module_home.activity

import android.os.Handler
import android.os.Looper

internal object PictureEditActivityHandleClosure2 : Function0<Handler> {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
