/*
 * Plays one video resource in a GSY player and lists other videos below it. The id and type arrive
 * as intent extras, and initData asks mModel for that resource and for a random list of the type.
 * The success callbacks bind the resource, build the player and fill the list. Tapping a list item
 * swaps in its id and type and reruns initData, which rebuilds the player. The flags isPlay and
 * isPause control when rotation is forwarded and when the player is released.
 */
package com.jalvivan.module_home.activity

import android.content.res.Configuration
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.jalvivan.module_home.R
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityVideoBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.wellemex.libdatarepository.bean.CommonResBean

class VideoActivity : CommonActivity<ActivityVideoBinding>() {

    /**
     * Set from the "VideoId" extra and replaced on each list tap; null or empty makes initData
     * skip both requests.
     */
    var videoID: String? = null
    /**
     * Also the key that onResListOfIdSuccess compares against before showing a list.
     */
    var type: String? = null
    /**
     * Becomes true only in onPrepared; it gates release in onDestroy and rotation handling.
     */
    private var isPlay = false
    private var isPause = false
    private var orientationUtils: OrientationUtils? = null
    /**
     * Holds the builder from the latest setVideoData and is cleared when another item is picked.
     */
    var gsyVideoOption: GSYVideoOptionBuilder? = null

    override fun initView() {
        videoID = intent.getStringExtra("VideoId")
        type = intent.getStringExtra("Type")
        initAdapter()
    }

    override fun initStateBar() {
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.transparent)
            .navigationBarColor(R.color.black)
            .statusBarDarkFont(false)
            .autoStatusBarDarkModeEnable(true)
            .autoNavigationBarDarkModeEnable(true)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .init()
    }

    override fun initData() {
        super.initData()
        // Only the id is checked, so type must be non-null whenever the id is set, because it is
        // force-unwrapped below.
        if (TextUtils.isEmpty(videoID)) {
            return
        }
        mModel.requestCommonResById(videoID!!)
        mModel.getRandomVideoList(type!!)
    }

    override fun onBackPressed() {
        // Portrait is restored first; the activity closes only if the player was not in window
        // full screen.
        if (orientationUtils != null) {
            orientationUtils!!.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this))
            return
        super.onBackPressed()
    }

    override fun onPause() {
        // Setting isPause here stops onConfigurationChanged from resizing a paused player.
        binding.video.currentPlayer.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        binding.video.currentPlayer.onVideoResume(false)
        super.onResume()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only if a video ever reached onPrepared.
        if (isPlay) {
            binding.video.currentPlayer.release()
        }
        if (orientationUtils != null) {
            orientationUtils!!.releaseListener()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation reaches the player only while a prepared video is not paused.
        if (isPlay && !isPause) {
            binding.video.onConfigurationChanged(
                this,
                newConfig,
                orientationUtils,
                true,
                true
            )
        }
    }

    override fun onResSuccess(bean: CommonResBean?) {
        binding.data = bean
        binding.executePendingBindings()
        setVideoData(bean)
    }

    override fun onResListOfIdSuccess(resId: String, resList: List<CommonResBean>) {
        // A list is shown only when its resId equals the current type; any other list is dropped.
        if (resId == type) {
            binding.recyclerCourse.models = resList
        }
    }

    private fun initAdapter() {
        binding.recyclerCourse.linear().setup {
            addType<CommonResBean>(R.layout.item_video_tutorial)
            onBind {
                val bean = this@setup.getModel<CommonResBean>(modelPosition)
                // The view count is followed by a Chinese suffix meaning "plays".
                findView<TextView>(R.id.tv_views).text = "${bean.viewTimes}次播放"
            }
            onClick(R.id.roots) {
                val model = getModelOrNull<CommonResBean>()
                if (model != null) {
                    // Clears the old builder and takes the tapped item's id and type; the player
                    // is rebuilt when the new resource arrives in onResSuccess.
                    gsyVideoOption = null
                    videoID = model.id
                    type = model.type
                    initData()
                }
            }
        }
    }

    private fun setVideoData(data: CommonResBean?) {
        // A null result leaves the current player as it is.
        if (data == null) return
        // The previous listener is released before a new one is created, so repeated switches
        // leave no old orientation listener behind.
        orientationUtils?.releaseListener()
        orientationUtils = OrientationUtils(this, binding.video)
        //初始化不打开外部的旋转
        orientationUtils?.setEnable(false)
        // The cover is loaded without disk caching into a standalone ImageView, which the player
        // shows as its thumbnail.
        val imageView = ImageView(this)
        Glide.with(this)
            .load(data.coverImgUrl)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().dontAnimate())
            .into(imageView)
        val videOptionModel = GSYVideoOptionBuilder()
        setTitle(data.name)
        videOptionModel.setThumbImageView(imageView).setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(data.content)
            .setCacheWithPlay(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(p0: String?, vararg p1: Any?) {
                    super.onPrepared(p0, *p1)
                    //开始播放了才能旋转和全屏
                    isPlay = true
                    if (orientationUtils != null)
                        orientationUtils?.setEnable(true)
                }

                override fun onQuitFullscreen(url: String?, vararg p1: Any?) {
                    super.onQuitFullscreen(url, *p1)
                    if (orientationUtils != null) {
                        // Leaving full screen returns the screen to portrait.
                        orientationUtils!!.backToProtVideo()
                    }
                }
            })
            .build(binding.video)
        gsyVideoOption = videOptionModel
        binding.video.backButton.setOnClickListener {
            // Back first leaves window full screen; only when not in it does the activity finish.
            if (!GSYVideoManager.backFromWindowFull(this)) {
                finish()
            }
        }
        binding.video.fullscreenButton.setOnClickListener {
            orientationUtils?.resolveByClick()
            binding.video.startWindowFullscreen(this, true, true)
        }
    }
}
