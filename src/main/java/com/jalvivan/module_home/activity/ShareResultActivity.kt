/*
 * Shows a result image passed in either as a memory-cache key or as a URL, saves it as a PNG file,
 * and offers share buttons plus next and home navigation. The two start functions store callbacks
 * in companion fields and put one of two extras on the intent. initView waits 500 ms, loads the
 * bitmap from whichever extra is non-empty, and hands it to toBitmap. toBitmap shows the image and
 * sets saveFile only when the save succeeds, so every share button checks saveFile first. The next
 * and home actions run the stored callback, post an EventBus event and finish.
 */
package com.jalvivan.module_home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.cysion.other._setOnClickListener
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.SystemShareUtil
import com.jalvivan.module_home.R
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityEffectShareResultBinding
import com.jalvivan.module_home.utils.loadBitmapFormUrl

import com.jalvivan.module_home.utils.FileUtils
import java.io.File

import org.greenrobot.eventbus.EventBus

class ShareResultActivity : CommonActivity<ActivityEffectShareResultBinding>() {

    companion object {
        /**
         * These live in the companion, so all instances share them, and each later start or
         * startOfUrl call replaces them; nothing here clears them.
         */
        private var onNext: (() -> Unit)? = null
        private var onHome: (() -> Unit)? = null
        fun start(context: Context, cacheKey: String, mNext: () -> Unit, mHome: () -> Unit) {
            ShareResultActivity.onNext = mNext
            ShareResultActivity.onHome = mHome
            val intent = Intent(context, ShareResultActivity::class.java)
            intent.putExtra("PAGE_CACHE_KEY", cacheKey)
            context.startActivity(intent)
        }
        fun startOfUrl(context: Context, imgUrl: String, mNext: () -> Unit, mHome: () -> Unit) {
            ShareResultActivity.onNext = mNext
            ShareResultActivity.onHome = mHome
            val intent = Intent(context, ShareResultActivity::class.java)
            intent.putExtra("PATH", imgUrl)
            context.startActivity(intent)
        }
    }
    /**
     * Falls back to an empty string when the extra is missing, which initView reads as "not
     * provided".
     */
    private val cacheKey by lazy {
        intent.getStringExtra("PAGE_CACHE_KEY")?:""
    }
    private val resultUrl by lazy {
        intent.getStringExtra("PATH")?:""
    }
    /**
     * Stays null until toBitmap has written the PNG, and remains null if the save fails or no
     * bitmap arrives.
     */
    private var saveFile: File? = null

    override fun hasTopPadding(): Boolean {
        return true
    }


    /**
     * Closes the page without invoking either callback or posting an event.
     */
    override fun onLeftClick(view: View?) {
        finish()
        StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(),"back_last_page")
    }

    override fun onRightClick(view: View?) {
        onHome?.invoke()
        StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(),"back_home")
        EventBus.getDefault().post(EventEntity(EventBusConstants.GO_BACK_HOME))
        finish()
    }

    override fun initView() {
        binding.hint.showProgress()
        handler.postDelayed({
            // The cache key takes priority over the URL; if both are empty, nothing loads and the
            // progress hint stays visible.
            if (cacheKey.isNotEmpty()) {
                // A missing cache entry casts to null, and toBitmap then does nothing.
                toBitmap(CacheMemoryUtils.getInstance().get(cacheKey) as Bitmap?)
            } else if (resultUrl.isNotEmpty()) {
                loadBitmapFormUrl(resultUrl){
                    toBitmap(it)
                }
            }
        },500)
        initShare()
        UserInfoUtils.getInstance().isVip()
        StatisticsUtil.onActionReport(this,"save_page")
    }

    private fun toBitmap(bitmap: Bitmap?) {
        bitmap?.let {
            binding.ivCover.setImageBitmap(it)
            // takeIf keeps the File only when ImageUtils.save returns true, so a failed save
            // leaves saveFile null and the share buttons keep showing the saving toast.
            saveFile = File(FileUtils.getPicturePath(), "${System.currentTimeMillis()}.png").takeIf { ImageUtils.save(bitmap, it, Bitmap.CompressFormat.PNG) }
            // The hint is hidden only after a second 500 ms delay, once the image is already
            // shown.
            handler.postDelayed({
                binding.hint.hide()
            },500)
        }

    }


    private fun initShare() {
        // All four share buttons follow the same pattern: share the saved file's URI, or toast
        // that the image is still saving. The statistics event is reported in both cases.
        binding.ivShareWechat._setOnClickListener {
            if (saveFile != null) {
                SystemShareUtil.sharedToWechat(this,
                    UriUtils.file2Uri(saveFile))
            } else {
                ToastUtils.showLong(getString(R.string.image_is_saving))
            }

            StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(),"wechat_share")
        }
        binding.ivShareCircle._setOnClickListener {
            if (saveFile != null) {
                SystemShareUtil.sharedToWechatCircle(this,
                    UriUtils.file2Uri(saveFile))
            } else {
                ToastUtils.showLong(getString(R.string.image_is_saving))
            }
            StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(),"friend_share")
        }
        binding.ivShareQq._setOnClickListener {
            if (saveFile != null) {
                SystemShareUtil.sharedToQQ(this,
                    UriUtils.file2Uri(saveFile))
            } else {
                ToastUtils.showLong(getString(R.string.image_is_saving))
            }
            StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(),"qq_share")
        }
        binding.ivShareMore._setOnClickListener {
            if (saveFile != null) {
                // The "more" button builds a generic image-share intent and does nothing if no
                // installed app can handle it.
                val shareImageIntent = IntentUtils.getShareImageIntent(saveFile)
                if (IntentUtils.isIntentAvailable(shareImageIntent)) {
                    startActivity(shareImageIntent)
                }
            } else {
                ToastUtils.showLong(getString(R.string.image_is_saving))
            }
            StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(),"more_share")
        }
    }



    override fun initEvent() {
        super.initEvent()
        // Runs the callback, reports the event, posts GO_BACK_NEXT, then finishes this page.
        binding.tvNext._setOnClickListener {
            onNext?.invoke()
            StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(),"edit_next")
            EventBus.getDefault().post(EventEntity(EventBusConstants.GO_BACK_NEXT))
            finish()
        }


    }
}
