/*
 * Takes photos with the system camera. registeredOnActivityCreate must run while the activity is
 * being created, and it returns the launcher that startCamera then uses. startCamera checks the
 * camera and storage permissions, creates a timestamped DCIM file and launches the capture intent.
 * The shared file field carries that target to the result callback, which scans it into the media
 * store and hands it to the listener.
 */
package com.jalvivan.module_home.utils

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.libbasecoreui.dialog.DialogMsg
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.module_home.R

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 相机工具类
 */
object CameraUtil {
    /**
     * This is the target of the capture in progress. startCamera sets it just before launching,
     * and the result callback reads it, so only one pending capture is tracked at a time.
     */
    private var file: File? = null

    private fun createCameraFile(video: Boolean): File {
        val root = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera"
        )
        // If DCIM/Camera is missing and cannot be created, the file goes in the external storage
        // root instead. Names follow IMG_yyyyMMdd_HHmmss.jpg, or VID_ with .mp4 for video.
        val dir = if (!root.exists() || !root.isDirectory) {
            if (root.mkdirs()) {
                root
            } else {
                Environment.getExternalStorageDirectory()
            }
        } else {
            root
        }

        return File(
            dir, "${if (video) "VID" else "IMG"}_${
                SimpleDateFormat(
                    "yyyyMMdd_HHmmss", Locale.getDefault()
                ).format(Date())
            }${if (video) ".mp4" else ".jpg"}"
        )

    }

    fun registeredOnActivityCreate(
        activity: FragmentActivity, listener: OnCameraListener
    ): ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A cancelled capture, or one with no target file, stops here without calling the
            // listener. Otherwise the photo is scanned so it shows up in the media store, the
            // result code is passed on, and the listener gets the file.
            if (it.resultCode != Activity.RESULT_OK || file == null) return@registerForActivityResult
            MediaScannerConnection.scanFile(
                activity.applicationContext, arrayOf(file!!.path), null, null
            )
            activity.setResult(it.resultCode)
            listener.onSelected(file)
        }

    fun ActivityResultLauncher<Intent>.startCamera(
        activity: FragmentActivity, listener: OnCameraListener
    ) {
        // 先验证拍照权限
        if (!PermissionUtils.isGranted(
                PermissionConstants.CAMERA, PermissionConstants.STORAGE
            )
        ) {
            PermissionUtils.permission(
                PermissionConstants.CAMERA, PermissionConstants.STORAGE
            ).callback { isAllGranted, _, deniedForever, _ ->
                if (activity.isDestroyed) return@callback
                if (isAllGranted) {
                    // Once permissions are granted, this recursive call passes the check and goes
                    // on to launch.
                    startCamera(activity, listener)
                } else {
                    // On denial, a dialog appears half a second later. If a permission was denied
                    // forever, it opens the app settings page; otherwise it retries.
                    Handler(Looper.getMainLooper()).postDelayed({
                        DialogMsg.show(
                            activity.getString(R.string.permission_denied),
                            activity.getString(R.string.quxiao),
                            activity.getString(R.string.open_by_hand),
                            {

                            },
                            {
                                // 被永久拒绝时只能去设置页手动开启
                                if (!deniedForever.isNullOrEmpty()) {
                                    ToastUtils.showLong(activity.getString(R.string.please_get_camera_permission))
                                    PermissionUtils.launchAppDetailsSettings()
                                } else {
                                    startCamera(activity, listener)
                                }
                            })
                    }, 500)
                }
            }.request()
            return
        }

        StatisticsUtil.onActionReport(activity, "photograph_page")
        val captureIntent = Intent().apply {
            action = MediaStore.ACTION_IMAGE_CAPTURE
        }
        // The capture is abandoned with an error when no app handles the intent or permissions are
        // still missing.
        if (captureIntent.resolveActivity(activity.packageManager) == null || !PermissionUtils.isGranted(
                PermissionConstants.STORAGE, PermissionConstants.CAMERA
            )
        ) {
            listener.onError("\u76f8\u673a\u542f\u52a8\u5931\u8d25")
            return
        }
        file = createCameraFile(false)
        // From Android N a file URI cannot be shared with another app. The content URI therefore
        // comes from a FileProvider whose authority is the package name plus ".provider".
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                activity,
                activity.packageName + ".provider",
                file!!
            )
        } else {
            Uri.fromFile(file)
        }
        // These flags let the camera app write the photo into the given URI.
        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        launch(captureIntent)
    }

    interface OnCameraListener {
        fun onError(details: String)
        fun onSelected(file: File?)
    }
}
