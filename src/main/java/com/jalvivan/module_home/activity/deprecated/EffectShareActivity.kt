/*
 * Shows a finished image, saves it as a PNG and offers sharing it through SystemShareUtil or the
 * system share sheet. The image comes either from a path string passed by start or from a Bitmap
 * that startOfCache points to by a CacheMemoryUtils key. Half a second after initView, the bitmap
 * is shown in ivCover, written to the picture directory and, only if that write succeeds, kept in
 * saveFile. Half a second after that, the progress hint hides and EDIT_SUCCESS is posted on
 * EventBus. The share buttons depend on saveFile and only show a toast until it is set, while the
 * home and next buttons post navigation events and close the page.
 */
package com.jalvivan.module_home.activity.deprecated

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.cysion.other._setOnClickListener
import com.gyf.immersionbar.ImmersionBar
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.GlideApp
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.SystemShareUtil
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.ActivityEffectShareBinding
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.wellemex.libcore.base.BaseCommonActivity

import com.jalvivan.module_home.utils.FileUtils
import java.io.File

import org.greenrobot.eventbus.EventBus

@Deprecated("改用 EffectShareResultActivity ")
class EffectShareActivity : BaseCommonActivity<ActivityEffectShareBinding>() {

    /**
     * Each extra is read from the intent on first use, and a missing extra becomes "", which the
     * checks in initView treat as absent.
     */
    private val typeId by lazy { intent.getStringExtra("PAGE_TYPE_ID") ?: "" }
    private val picPath by lazy { intent.getStringExtra("PAGE_TYPE") ?: "" }
    private val cacheKey by lazy { intent.getStringExtra("PAGE_CACHE_KEY") ?: "" }

    /**
     * Null until a PNG has been written successfully, which happens 500 ms or more after initView;
     * every share button tests it before building a Uri.
     */
    var saveFile: File? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_effect_share
    }

    override fun initView() {
        super.initView()
        mBinding.view = this
        mBinding.toolbar.tvTitle.text = getString(R.string.share)
        mBinding.toolbar.ivBack._setOnClickListener {
            finish()
            StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "back_last_page")

        }
        // The right toolbar icon is reused as a home button that sends GO_BACK_HOME to EventBus
        // subscribers and then closes this page.
        mBinding.toolbar.ivRightIcon.makeVisible()
        mBinding.toolbar.ivRightIcon.setImageResource(R.drawable.ic_share_home)
        mBinding.toolbar.ivRightIcon._setOnClickListener {
            StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "back_home")
            EventBus.getDefault().post(EventEntity(EventBusConstants.GO_BACK_HOME))
            finish()
        }
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .fitsSystemWindows(false)
            .autoDarkModeEnable(true)
            .navigationBarColorInt(Color.WHITE)
            .statusBarDarkFont(true, 0.2f).init()
        // Adds 16dp, converted to pixels, around the back icon so it is easier to tap.
        ClickUtils.expandClickArea(mBinding.toolbar.ivBack, ConvertUtils.dp2px(16f))
        // The status bar is transparent and fitsSystemWindows is false, so without this top
        // padding the toolbar would be drawn under the status bar.
        mBinding.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // With neither a path nor a cache key there is nothing to show, so an error tip appears
        // and the page closes 500 ms later, leaving time for the tip to be seen.
        if (picPath.isEmpty() && cacheKey.isEmpty()) {
            TipDialog.show(getString(R.string.image_not_exist_try_again), WaitDialog.TYPE.ERROR)
            mBinding.root.postDelayed(
                {
                    finish()
                },
                500
            )
        }

        // Both branches below skip when both extras are empty. When both are set, picPath wins,
        // though start and startOfCache each set only one of them.
        mBinding.root.postDelayed(
            {
                if (picPath.isNotEmpty()) {
                    GlideApp.with(this)
                        .asBitmap()
                        .load(picPath)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                mBinding.ivCover.setImageBitmap(resource)
                                // The file name is the current time in milliseconds, e.g.
                                // 1234567890123.png. takeIf turns a failed save into null, so the
                                // share buttons keep showing "saving".
                                saveFile = File(FileUtils.getPicturePath(), "${System.currentTimeMillis()}.png")
                                    .takeIf { ImageUtils.save(resource, it, Bitmap.CompressFormat.PNG) }
                                // EDIT_SUCCESS is posted only after a bitmap has been shown. If
                                // Glide fails to load, there is no failure callback here, so the
                                // hint keeps its progress and saveFile stays null.
                                mBinding.root.postDelayed(
                                    {
                                        mBinding.hint.hide()
                                        EventBus.getDefault().post(EventEntity(EventBusConstants.EDIT_SUCCESS))
                                    },
                                    500
                                )
                            }
                        })
                } else if (cacheKey.isNotEmpty()) {
                    // A missing key gives null, and the apply block is then skipped with the same
                    // result as a failed load. A cached value that is not a Bitmap makes this cast
                    // throw.
                    val bitmap = CacheMemoryUtils.getInstance()[cacheKey] as Bitmap?
                    bitmap?.apply {
                        mBinding.ivCover.setImageBitmap(bitmap)
                        saveFile = File(FileUtils.getPicturePath(), "${System.currentTimeMillis()}.png")
                            .takeIf { ImageUtils.save(bitmap, it, Bitmap.CompressFormat.PNG) }
                        mBinding.root.postDelayed(
                            {
                                mBinding.hint.hide()
                                EventBus.getDefault().post(EventEntity(EventBusConstants.EDIT_SUCCESS))
                            },
                            500
                        )
                    }
                }

            },
            500
        )

        // Runs right away, before either delayed block, so the progress hint is already showing
        // when the hide call 1 s or more later arrives.
        mBinding.hint.showProgress()
        initShare()

        UserInfoUtils.getInstance().isVip()
        StatisticsUtil.onActionReport(this, "save_page")
    }

    private fun initShare() {
        // Each share handler converts the saved file to a Uri only once saveFile exists. The
        // statistics event is reported whether or not the share went ahead.
        mBinding.ivShareWechat._setOnClickListener {
            if (saveFile != null) {
                val file2Uri = UriUtils.file2Uri(saveFile)
                SystemShareUtil.sharedToWechat(this, file2Uri)
            } else {
                ToastUtils.showLong(getString(R.string.image_is_saving))
            }
            StatisticsUtil.onActionReport(
                ActivityUtils.getTopActivity(),
                "wechat_share"
            )
        }
        mBinding.ivShareCircle._setOnClickListener {
            if (saveFile != null) {
                val file2Uri = UriUtils.file2Uri(saveFile)
                SystemShareUtil.sharedToWechatCircle(this, file2Uri)
            } else {
                ToastUtils.showLong(getString(R.string.image_is_saving))
            }
            StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "friend_share")
        }
        mBinding.ivShareQq._setOnClickListener {
            if (saveFile != null) {
                val file2Uri = UriUtils.file2Uri(saveFile)
                SystemShareUtil.sharedToQQ(this, file2Uri)
            } else {
                ToastUtils.showLong(getString(R.string.image_is_saving))
            }
            StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "qq_share")
        }
        mBinding.ivShareMore._setOnClickListener {
            if (saveFile != null) {
                // If no activity can handle the share intent, the click does nothing and only the
                // statistics event is sent.
                val shareImageIntent = IntentUtils.getShareImageIntent(saveFile)
                if (IntentUtils.isIntentAvailable(shareImageIntent)) {
                    startActivity(shareImageIntent)
                }
            } else {
                ToastUtils.showLong(getString(R.string.image_is_saving))
            }
            StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "more_share")
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Sends GO_BACK_NEXT to EventBus subscribers and closes this page; this screen itself does
        // not handle the event.
        mBinding.tvNext._setOnClickListener {
            StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "edit_next")
            EventBus.getDefault().post(EventEntity(EventBusConstants.GO_BACK_NEXT))
            finish()
        }
    }

    override fun isRegisterEvent(): Boolean {
        return false
    }

    companion object {
        /**
         * Path-based entry: the path goes under the PAGE_TYPE key, which initView loads through
         * Glide.
         */
        fun start(context: Context, path: String, typeId: String) {
            val intent = Intent(context, EffectShareActivity::class.java)
            intent.putExtra("PAGE_TYPE_ID", typeId)
            intent.putExtra("PAGE_TYPE", path)
            context.startActivity(intent)
        }

        /**
         * Cache-based entry: the caller must have put a Bitmap into CacheMemoryUtils under
         * cacheKey beforehand, or the page shows nothing and keeps its progress hint.
         */
        fun startOfCache(context: Context, cacheKey: String, typeId: String) {
            val intent = Intent(context, EffectShareActivity::class.java)
            intent.putExtra("PAGE_TYPE_ID", typeId)
            intent.putExtra("PAGE_CACHE_KEY", cacheKey)
            context.startActivity(intent)
        }
    }
}
