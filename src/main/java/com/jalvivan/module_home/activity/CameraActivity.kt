/*
 * Runs a camera screen that takes either a still picture or a video through a CameraView, then
 * lets the user keep or drop the picture. initView wires the listener and starts in picture mode.
 * Listener.onPictureTaken decodes a taken picture into mBitmap and swaps the capture controls for
 * the save, cancel and make actions. save and make write mBitmap to the album and post an EventBus
 * event before finishing. Video recording is a three-state cycle held in mIsVideo and driven by
 * repeated calls to takePicture, with a named timer updating the elapsed-time label.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.cysion.other._setOnClickListener
import com.gyf.immersionbar.ImmersionBar
import com.jalvivan.lib_ad.AdShowUtils
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeInVisible
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityCameraBinding
import com.jalvivan.module_home.event.CameraEvent
import com.jalvivan.module_home.utils.DateUtils
import com.jalvivan.module_home.utils.TimerUtils
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * Assigning binding.view = this exposes the activity's public methods to the layout binding.
 */
class CameraActivity : CommonActivity<ActivityCameraBinding>() {
    /**
     * Toggled by openGild; true means clGild is shown and tvGild carries the "on" icon.
     */
    private var mIsOpenGild = false
    /**
     * Last decoded picture; it stays null until onPictureTaken delivers a non-null bitmap, and
     * save and make refuse to write while it is null.
     */
    private var mBitmap: Bitmap? = null
    /**
     * Recording state read by takePicture: 0 is idle, 1 is recording and 2 is finished. A tap in
     * state 2 closes the screen.
     */
    private var mIsVideo = 0
    /**
     * Set to 1 by choicePicture and to 2 by ChoiceVideo; it selects the branch taken in
     * takePicture.
     */
    private var mCurrentCameraType = 1 //默认为拍照
    /**
     * Flipped by openFlashLamp; true pairs with Flash.AUTO and false with Flash.OFF.
     */
    private var mOpenFlashLamp = true //是否打开闪光灯
    private var mIsOpenProportion = 2 //1为3/4  2为1/1  3为9/16

    override fun initView() {
        binding.view = this
        binding.ivBack._setOnClickListener { finish() }
        // initCamear ends with choicePicture, so the screen always opens in picture mode.
        initCamear()
    }

    override fun initStateBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .autoStatusBarDarkModeEnable(true)
            .autoNavigationBarDarkModeEnable(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the recording timer so it no longer writes to tvTimer after the views are gone.
        TimerUtils.cancelAll()
        // Releases the banner that showAd loads under the same key.
        AdShowUtils.getInstance().destroyBanner("camera_photo_banner")
    }

    /**
     *初始化相机
     */
    private fun initCamear() {
        // Lets CameraView open and close the camera along with this activity's lifecycle.
        binding.camera.setLifecycleOwner(this)
        binding.camera.addCameraListener(Listener())
        choicePicture()
    }

    private inner class Listener : CameraListener() {
        override fun onCameraOpened(options: CameraOptions) {
            LogUtils.d("相机已启动")
        }

        override fun onCameraError(exception: CameraException) {
            super.onCameraError(exception)
            exception.printStackTrace()
            LogUtils.e("相机出现异常:${Unit}")
        }

        override fun onPictureTaken(result: PictureResult) {
            super.onPictureTaken(result)
            LogUtils.d("照片拍摄成功,尺寸为:${result.size}", TAG)
            // A picture that arrives while video is recording is dropped, so mBitmap and the
            // result view stay unchanged.
            if (binding.camera.isTakingVideo) {
                // Snapshots can actually be taken while recording video.
                LogUtils.e("在拍摄视频时捕获到照片. Size=" + result.size, TAG)
                return
            }
            // Decodes asynchronously with a maximum width and height of 1000. A null bitmap
            // reaches showResult, which ignores it.
            result.toBitmap(1000, 1000) { bitmap: Bitmap? ->
                showResult(bitmap)
            }
            // Runs right after the decode is requested, so the banner may appear before the result
            // image does.
            showAd()
        }

        override fun onVideoTaken(result: VideoResult) {
            super.onVideoTaken(result)
            LogUtils.d("视频拍摄成功,尺寸为:${result.size}", TAG)
            LogUtils.d("视频保存成功，保存至:" + result.file.path, TAG)
            // Hides the loading overlay that takePicture showed when recording was stopped.
            binding.flLoad.makeGone()
            Toast.makeText(this@CameraActivity, "视频保存至:" + result.file.path, Toast.LENGTH_SHORT).show()
            showAd()
        }

        override fun onVideoRecordingStart() {
            super.onVideoRecordingStart()
            LogUtils.d("相机开始录制", TAG)
        }

        override fun onVideoRecordingEnd() {
            super.onVideoRecordingEnd()
            LogUtils.d("相机录制完毕", TAG)
        }

        override fun onExposureCorrectionChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers)
        }

        override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
            super.onZoomChanged(newValue, bounds, fingers)
            LogUtils.d("缩放发生改变，当前缩放倍率为:${newValue}", TAG)
        }
    }

    private fun timer() {
        // The timer is keyed by CAMERA_VIDEO and tied to lifecycleScope; stopTimer with the same
        // key ends it. Each tick value is formatted into tvTimer.
        TimerUtils.timer(CAMERA_VIDEO, lifecycleScope) {
            binding.tvTimer.text = DateUtils.getTimeInSecondV2(it)
        }
    }

    private fun showAd() {
        // The banner is shown only when the stored KEY_AD_FLAG is true (false when unset) and the
        // user is not VIP.
        if (MmkvUtils.get("KEY_AD_FLAG", false) && !UserInfoUtils.getInstance().isVip) {
            binding.ad.makeVisible()
            AdShowUtils.getInstance().loadBannerAd(this, "camera_photo_banner", binding.ad)
        }
    }

    /**
     * 切换 tvGild 图标与 clGild 的显示
     */
    fun openGild() {
        // Flips the flag first, then draws the state it now holds.
        mIsOpenGild = !mIsOpenGild
        if (mIsOpenGild) {
            binding.tvGild.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.ic_camera_gild_on), null, null)
            binding.clGild.makeVisible()
        } else {
            binding.tvGild.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.mipmap.ic_camera_gril), null, null)
            binding.clGild.makeGone()
        }
    }

    /**
     *点击拍摄按钮
     */
    fun takePicture() {
        // Branches on the mode last chosen by choicePicture or ChoiceVideo.
        when (mCurrentCameraType) {
            1 -> {// 点击照片拍摄按钮
                // Guards against a CameraView mode that does not match mCurrentCameraType.
                if (binding.camera.mode == Mode.VIDEO) {
                    LogUtils.e("视频模式下,无法进行拍照", TAG)
                    return
                }
                // Ignores taps while a capture is already in progress.
                if (binding.camera.isTakingPicture) {
                    return
                }
                captureTime = System.currentTimeMillis()
                LogUtils.e("正在获取照片", TAG)
                binding.camera.takePicture()
            }
            2 -> {// 点击视频拍摄按钮
                // Each tap on the start button advances the cycle 0 → 1 → 2 → exit.
                when (mIsVideo) {
                    1 -> { //正在录像，结束录像
                        LogUtils.d("结束录像", TAG)
                        // The state moves to 2 before stopVideo, so the next tap finishes the
                        // activity even while the file is still being written.
                        mIsVideo = 2
                        TimerUtils.stopTimer(CAMERA_VIDEO);
                        binding.tvVideoState.text = "完成"
                        binding.tvGild.makeGone()
                        // The overlay stays up until onVideoTaken hides it.
                        binding.flLoad.makeVisible()
                        binding.ivCameraStart.setImageResource(R.mipmap.ic_camera_video_complete)
                        binding.camera.stopVideo()
                    }
                    2 -> { //录像完成，返回退出
                        finish()
                    }
                    else -> { //初始化状态，开始录像
                        if (binding.camera.mode == Mode.PICTURE) {
                            LogUtils.e("拍照模式下,无法拍摄视频", TAG)
                            return
                        }
                        // Refuses to start while any capture is running, which keeps mIsVideo at
                        // 0.
                        if (binding.camera.isTakingPicture || binding.camera.isTakingVideo) {
                            return
                        }
                        // Marks recording first; the labels and the start icon are then switched
                        // to the recording layout.
                        mIsVideo = 1
                        binding.tvTimer.makeVisible()
                        binding.tvPicture.makeInVisible()
                        binding.tvVideo.makeInVisible()
                        binding.tvSwitch.makeGone()
                        binding.tvVideoState.makeVisible()
                        binding.ivCameraStart.setImageResource(R.mipmap.ic_camera_pause)
                        timer()
                        LogUtils.e("开始录制视频 路径为:" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)?.path + '/' + AppUtils.getAppName(), TAG)
                        // The video goes under DCIM/<app name>, with mkdirs creating the folder if
                        // needed, as "<current millis>_video.mp4".
                        binding.camera.takeVideo(
                            File(
                                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)?.path + '/' + AppUtils.getAppName()).apply { mkdirs() },
                                System.currentTimeMillis().toString() + "_video.mp4"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     *选择拍照
     */
    fun choicePicture() {
        // Rebuilds the constraints from the current layout. tv_picture is centred under
        // iv_camera_start, 47 from the parent bottom, and tv_video sits 44 to its right. All four
        // sides are cleared first so links left over from ChoiceVideo cannot remain.
        var set = ConstraintSet()
        set.clone(binding.roots)
        set.clear(R.id.tv_picture, ConstraintSet.TOP)
        set.clear(R.id.tv_picture, ConstraintSet.LEFT)
        set.clear(R.id.tv_picture, ConstraintSet.BOTTOM)
        set.clear(R.id.tv_picture, ConstraintSet.RIGHT)
        set.connect(R.id.tv_picture, ConstraintSet.LEFT, R.id.iv_camera_start, ConstraintSet.LEFT)
        set.connect(R.id.tv_picture, ConstraintSet.RIGHT, R.id.iv_camera_start, ConstraintSet.RIGHT)
        set.connect(R.id.tv_picture, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 47)

        set.clear(R.id.tv_video, ConstraintSet.LEFT)
        set.clear(R.id.tv_video, ConstraintSet.RIGHT)
        set.clear(R.id.tv_video, ConstraintSet.BOTTOM)
        set.clear(R.id.tv_video, ConstraintSet.TOP)
        set.connect(R.id.tv_video, ConstraintSet.TOP, R.id.tv_picture, ConstraintSet.TOP)
        set.connect(R.id.tv_video, ConstraintSet.BOTTOM, R.id.tv_picture, ConstraintSet.BOTTOM)
        set.connect(R.id.tv_video, ConstraintSet.LEFT, R.id.tv_picture, ConstraintSet.RIGHT, 44)
        set.applyTo(binding.roots)
        binding.ivCameraStart.setImageResource(R.mipmap.ic_camera_start)
        mCurrentCameraType = 1
        binding.ivFlashingLamp.makeVisible()
        binding.tvPicture.setTextColor(Color.parseColor("#333333"))
        binding.tvVideo.setTextColor(Color.parseColor("#999999"))
        // Switching the CameraView mode is what lets the picture branch of takePicture pass its
        // guard.
        binding.camera.mode = Mode.PICTURE
    }

    /**
     *选择拍摄
     */
    fun ChoiceVideo() {
        // Mirror of choicePicture: tv_video is centred under the start button and tv_picture sits
        // 44 to its left, so the active label is always the centred one.
        var set = ConstraintSet()
        set.clone(binding.roots)
        set.clear(R.id.tv_video, ConstraintSet.TOP)
        set.clear(R.id.tv_video, ConstraintSet.LEFT)
        set.clear(R.id.tv_video, ConstraintSet.BOTTOM)
        set.clear(R.id.tv_video, ConstraintSet.RIGHT)
        set.connect(R.id.tv_video, ConstraintSet.LEFT, R.id.iv_camera_start, ConstraintSet.LEFT)
        set.connect(R.id.tv_video, ConstraintSet.RIGHT, R.id.iv_camera_start, ConstraintSet.RIGHT)
        set.connect(R.id.tv_video, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 47)

        set.clear(R.id.tv_picture, ConstraintSet.RIGHT)
        set.clear(R.id.tv_picture, ConstraintSet.LEFT)
        set.clear(R.id.tv_picture, ConstraintSet.BOTTOM)
        set.clear(R.id.tv_picture, ConstraintSet.TOP)
        set.connect(R.id.tv_picture, ConstraintSet.TOP, R.id.tv_video, ConstraintSet.TOP)
        set.connect(R.id.tv_picture, ConstraintSet.BOTTOM, R.id.tv_video, ConstraintSet.BOTTOM)
        set.connect(R.id.tv_picture, ConstraintSet.RIGHT, R.id.tv_video, ConstraintSet.LEFT, 44)
        set.applyTo(binding.roots)
        binding.ivCameraStart.setImageResource(R.mipmap.ic_camera_video)
        mCurrentCameraType = 2
        // The flash button is hidden in video mode; choicePicture shows it again.
        binding.ivFlashingLamp.makeGone()
        binding.tvVideo.setTextColor(Color.parseColor("#333333"))
        binding.tvPicture.setTextColor(Color.parseColor("#999999"))
        binding.camera.mode = Mode.VIDEO
    }

    /**
     *闪光灯控制
     */
    fun openFlashLamp() {
        // Toggles only between OFF and AUTO; no branch forces the flash on.
        if (mOpenFlashLamp) {
            mOpenFlashLamp = false
            binding.ivFlashingLamp.setImageResource(R.mipmap.ic_flash_lamp_off)
            binding.camera.flash = Flash.OFF
        } else {
            mOpenFlashLamp = true
            binding.ivFlashingLamp.setImageResource(R.mipmap.ic_camera_flashing_lamp)
            binding.camera.flash = Flash.AUTO
        }
    }


    /**
     *转摄像头
     */
    fun toggleCamera() {
        // The camera cannot be flipped during a capture.
        if (binding.camera.isTakingPicture || binding.camera.isTakingVideo) {
            return
        }
        // toggleFacing returns the new facing, which is only logged.
        when (binding.camera.toggleFacing()) {
            Facing.BACK -> LogUtils.e("启用相机背面", TAG)
            Facing.FRONT -> LogUtils.e("启用相机正面", TAG)
        }
    }

    /**
     *保存
     */
    fun save() {
        // The local copy allows a smart cast after the null check.
        var mBitmap = this.mBitmap
        if (mBitmap == null) {
            Toast.makeText(this, "保存失败,请重新拍摄", Toast.LENGTH_SHORT).show()
            return
        }
        // Saves a PNG into an album named after the app. The returned file may be null, in which
        // case the toast shows "null".
        val file = ImageUtils.save2Album(mBitmap, AppUtils.getAppName(), Bitmap.CompressFormat.PNG)
        Toast.makeText(this, "保存至:${file?.path}", Toast.LENGTH_SHORT).show()
        // Announces a finished edit to subscribers before the screen closes.
        EventBus.getDefault().post(EventEntity(EventBusConstants.EDIT_SUCCESS))
        finish()
    }

    /**
     *转换为1:1比例
     */
    fun oneToOne() {
        mIsOpenProportion = 2
        binding.llProportion.makeGone()
        binding.ivProportion.setImageResource(R.mipmap.ic_camera_1_1)
        var mPreviewLayoutParams = binding.camera.layoutParams
        // The preview height becomes the screen width, which gives a square preview when the
        // preview spans that width.
        mPreviewLayoutParams.height = ScreenUtils.getScreenWidth()
        binding.camera.layoutParams = mPreviewLayoutParams
    }

    /**
     *转换为3:4比例
     */
    fun threeToFour() {
        mIsOpenProportion = 1
        binding.llProportion.makeGone()
        binding.ivProportion.setImageResource(R.mipmap.ic_proportion_3_4)
        var mPreviewLayoutParams = binding.camera.layoutParams
        // A height of 0 hands the size back to the layout's constraints when the parent is a
        // ConstraintLayout.
        mPreviewLayoutParams.height = 0
        binding.camera.layoutParams = mPreviewLayoutParams
    }

    /**
     * 转换为9:16比例
     */
    @Deprecated("业务取消")
    fun nineToSixteen() {
        mIsOpenProportion = 3
        binding.llProportion.makeGone()
        // Divides before multiplying: a width of 1080 gives 120 and a height of 1920, while 1085
        // also gives 1920 because the remainder is dropped.
        var screenWidth = ScreenUtils.getScreenWidth()/9
        var mPreviewLayoutParams = binding.camera.layoutParams
        mPreviewLayoutParams.height = screenWidth*16
        binding.camera.layoutParams = mPreviewLayoutParams
    }

    /**
     * 切换比例选择栏的显示
     */
    fun setProportionOneToOne() {
        // Shows or hides the ratio bar; the ratio methods hide it again after a choice.
        if (binding.llProportion.visibility == View.VISIBLE) binding.llProportion.makeGone()
        else binding.llProportion.makeVisible()
    }

    /**
     *取消保存
     */
    fun cancel() {
        finish()
    }

    /**
     *保存返回
     */
    fun make() {
        var mBitmap = this.mBitmap
        if (mBitmap == null) {
            Toast.makeText(this, "保存失败,请重新拍摄", Toast.LENGTH_SHORT).show()
            return
        }
        val file = ImageUtils.save2Album(mBitmap, AppUtils.getAppName(), Bitmap.CompressFormat.PNG)
        // Unlike save, this shows no toast; a failed save still posts a CameraEvent carrying an
        // empty path.
        EventBus.getDefault().post(CameraEvent(file?.path ?: ""))
        finish()
    }

    /**
     * Swaps the capture controls for the save, cancel and make actions once a picture is ready.
     */
    private fun completeCamera() {
        binding.tvPicture.makeInVisible()
        binding.tvVideo.makeInVisible()

        binding.rlOpter.makeGone()
        binding.ivCameraStart.makeInVisible()

        binding.tvGild.makeGone()
        binding.tvSwitch.makeGone()

        binding.ivSave.makeVisible()
        binding.tvCancel.makeVisible()
        binding.tvMake.makeVisible()
    }

    private fun showResult(bitmap: Bitmap?) {
        // A null bitmap leaves the screen in its capture state, so the user can shoot again.
        if (bitmap != null) {
            mBitmap = bitmap
            binding.ivResult.makeVisible()
            binding.ivResult.setImageBitmap(bitmap)
            completeCamera()
        }
    }

    companion object {
        const val TAG = "Camera"
        /**
         * Shared key that links timer() to the stopTimer call in takePicture.
         */
        const val CAMERA_VIDEO = "CAMERA_VIDEO"
    }

    private var captureTime: Long = 0
}
