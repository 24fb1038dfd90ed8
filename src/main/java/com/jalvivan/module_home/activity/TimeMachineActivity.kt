/*
 * Shows a photo and lets the user apply one of four effects, each started through AppUtil.vipNext.
 * initData loads the photo from the PATH extra, caches it under cacheKey and shows it in ivCover.
 * That cache entry holds the current result: effect callbacks overwrite it, needAliImgBitmap
 * uploads it, and Save passes its key to the share screen. showFunctionLoad and hideFunctionLoad
 * wrap each change with the flLoad overlay.
 */
package com.jalvivan.module_home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.cysion.other._setOnClickListener
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.utils.AppUtil
import com.jalvivan.libbasecoreui.utils.GlideApp
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.deprecated.EffectShareActivity
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityTimeMachineBinding
import com.jalvivan.module_home.utils.vipNext
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TimeMachineActivity : CommonActivity<ActivityTimeMachineBinding>() {

    override fun hasEvent(): Boolean {
        return true
    }

    internal var mOriginBitmap: Bitmap? = null
    /**
     * Setting this redraws the marks through setSelect: 1 to 4 pick young, old, man and woman, and
     * any other value, such as the initial 0, shows none.
     */
    internal var mSelectPosition = 0
        set(value) {
            field = value
            setSelect()
        }

    internal val handle by lazy { Handler(Looper.getMainLooper()) }

    // Gives the separately declared callbacks access to the protected binding
    internal val timeMachineBinding: ActivityTimeMachineBinding
        get() = binding

    override fun initView() {
        makeVisible(binding.flLoad)
        // A missing PATH extra leaves picPath empty, so the error tip shows and the screen closes
        // 500 ms later, though the rest of setup still runs.
        if (picPath.isEmpty()) {
            TipDialog.show(getString(R.string.image_not_exist_try_again), WaitDialog.TYPE.ERROR)
            binding.root.postDelayed({ finish() }, 500)
        }
        binding.titleBar.onClickOfCancel = { finish() }
        // The share screen gets only the cache key, so the image to save must already be in the
        // cache.
        binding.titleBar.onClickOfConfirm = {
            StatisticsUtil.onActionReport(this, "save_edit")
            EffectShareActivity.startOfCache(this, cacheKey,functionPageType.orEmpty())
        }
        binding.ivToYoung._setOnClickListener {
            AppUtil.vipNext(next = TimeMachineActivityInitViewClosure4x1(this))
        }
        binding.ivToOld._setOnClickListener {
            AppUtil.vipNext(next = TimeMachineActivityInitViewClosure5x1(this))
        }
        binding.ivToMan._setOnClickListener {
            AppUtil.vipNext(next = TimeMachineActivityInitViewClosure6x1(this))
        }
        binding.ivToWoman._setOnClickListener {
            AppUtil.vipNext(next = TimeMachineActivityInitViewClosure7x1(this))
        }
    }

    override fun initData() {
        super.initData()
        StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "timeMachine_page")
        handle.postDelayed({
            loadUrlBitmap(picPath) {
                // The cache write runs on its own thread, so it may finish after mOriginBitmap is
                // set.
                Thread { CacheMemoryUtils.getInstance().put(cacheKey, it) }.start()
                mOriginBitmap = it
                // Counted from the bitmap's arrival, which is at least 300 ms after initData, the
                // overlay hides at 800 ms and the cover appears at 1000 ms.
                binding.root.postDelayed({
                    upBitmap(binding.ivCover, it)
                }, 1000)
                binding.root.postDelayed({
                    makeGone(binding.flLoad)
                }, 800)
            }
        }, 300)
    }

    private fun setSelect() {
        makeGone(binding.ivToYoungSelect)
        makeGone(binding.ivToOldSelect)
        makeGone(binding.ivToManSelect)
        makeGone(binding.ivToWomanSelect)
        when (mSelectPosition) {
            1 -> makeVisible(binding.ivToYoungSelect)
            2 -> makeVisible(binding.ivToOldSelect)
            3 -> makeVisible(binding.ivToManSelect)
            4 -> makeVisible(binding.ivToWomanSelect)
        }
    }

    /**
     * alple sets the mask's alpha, and onShow runs 300 ms after the overlay becomes visible.
     */
    internal fun showFunctionLoad(alple: Float, onShow: () -> Unit) {
        binding.flLoadMask.alpha = alple
        makeVisible(binding.flLoad)
        handle.postDelayed({ onShow() }, 300)
    }

    internal fun hideFunctionLoad(onHide: () -> Unit) {
        // Both steps run 300 ms after the call, with onHide first.
        handle.postDelayed({
            onHide()
            makeGone(binding.flLoad)
        }, 300)
    }

    internal fun upBitmap(imageView: ImageView, bitmap: Bitmap?) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)
        }
    }

    internal fun loadUrlBitmap(url: String, onResult: (Bitmap) -> Unit) {
        // On a destroyed activity nothing loads and onResult is never called.
        if (isDestroyed) {
            return
        }
        GlideApp.with(this).asBitmap().load(url)
            .into(TimeMachineActivityLoadUrlBitmapClosure(onResult, this))
    }

    internal fun needAliImgBitmap(onResult: (String) -> Unit) {
        // The cache read and the upload run on a new thread, and the result goes back through
        // TimeMachineActivityNeedAliImgBitmapClosure1x1.
        Thread {
            val nowBitmap = CacheMemoryUtils.getInstance().get<Bitmap>(cacheKey)
            mModel.upIMGFileToAliOSS(nowBitmap, TimeMachineActivityNeedAliImgBitmapClosure1x1(this, onResult))
        }.start()
    }

    /**
     * This is the class's simple name, so every instance of this screen shares one cache entry.
     */
    internal val cacheKey: String
        get() = this@TimeMachineActivity.javaClass.simpleName

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(ev: EventEntity) {
        // Other event codes are ignored.
        if (ev.code == EventBusConstants.GO_BACK_HOME) {
            finish()
        }
    }

    private val picPath by lazy { intent.getStringExtra("PATH") ?: "" }

    private val functionPageType by lazy { intent.getStringExtra("PAGE_TYPE") }

    companion object {
        /**
         * These extra keys must match the lazy reads of PATH and PAGE_TYPE.
         */
        fun start(context: Context, functionPageType: String, picPath: String) {
            val intent = Intent(context, TimeMachineActivity::class.java)
            intent.putExtra("PAGE_TYPE", functionPageType)
            intent.putExtra("PATH", picPath)
            context.startActivity(intent)
        }
    }

}
