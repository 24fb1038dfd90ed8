/*
 * Gives the DCIM folder where saved works go, creating it and any missing parent folders when it
 * does not yet exist.
 */
package com.jalvivan.module_home.utils

import android.os.Environment
import com.blankj.utilcode.util.AppUtils
import java.io.File

object FileUtils {

    /** 作品保存目录: DCIM/<应用名>/ */
    @JvmStatic
    fun getPicturePath(): File {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), AppUtils.getAppName())
        if (!dir.exists()) dir.mkdirs()
        return dir
    }
}
