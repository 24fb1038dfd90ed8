/*
 * Runs a photo editing screen. The activity reads a picture path and a page type from its launch
 * intent, loads the picture with Glide, and puts one bottom control panel at a time into flFoot
 * according to a FunctionType string. The inner EditBuild holds every panel binding lazily. For
 * each tool it builds a helper keyed on cacheKey, wires the title-bar confirm and cancel
 * callbacks, and raises a loading overlay while the tool starts. The working bitmap is shared
 * through CacheMemoryUtils under cacheKey, with in-progress results under cacheTemporaryKey.
 * Overlay steps are posted on handle with fixed 300 ms and 1000 ms delays.
 */
package com.jalvivan.module_home.activity

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.cysion.other._setOnClickListener
import com.gyf.immersionbar.ImmersionBar
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.dialog.DialogMsg
import com.jalvivan.libbasecoreui.utils.GlideApp
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.libbasecoreui.utils.onTouch
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.deprecated.EffectShareActivity
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityPictureEditBinding
import com.jalvivan.module_home.databinding.ViewEditOneTouchBeautyBinding
import com.jalvivan.module_home.databinding.ViewEditOneTouchThinBinding
import com.jalvivan.module_home.databinding.ViewEditTemplatesBinding
import com.jalvivan.module_home.utils.AdCacheUtil
import com.jalvivan.module_home.utils.picEdit.BitmapAdjust
import com.jalvivan.module_home.utils.picEdit.BitmapCrop
import com.jalvivan.module_home.utils.picEdit.BitmapDeform
import com.jalvivan.module_home.utils.picEdit.BitmapFilter
import com.jalvivan.module_home.utils.picEdit.BitmapGraffiti
import com.jalvivan.module_home.utils.picEdit.BitmapRotate
import com.jalvivan.module_home.utils.picEdit.BitmapSticker
import com.jalvivan.module_home.utils.picEdit.BitmapTextSticker
import com.jalvivan.module_home.utils.vipNext
import com.jalvivan.pictureEdit.EditTitleBarView
import com.jalvivan.pictureEdit.databinding.ViewEditAdjustBinding
import com.jalvivan.pictureEdit.databinding.ViewEditBeautifulBinding
import com.jalvivan.pictureEdit.databinding.ViewEditBeautyBinding
import com.jalvivan.pictureEdit.databinding.ViewEditCropBinding
import com.jalvivan.pictureEdit.databinding.ViewEditDeformBinding
import com.jalvivan.pictureEdit.databinding.ViewEditFilterBinding
import com.jalvivan.pictureEdit.databinding.ViewEditFrameBinding
import com.jalvivan.pictureEdit.databinding.ViewEditFuzzyBinding
import com.jalvivan.pictureEdit.databinding.ViewEditGraffitiBinding
import com.jalvivan.pictureEdit.databinding.ViewEditHomeBinding
import com.jalvivan.pictureEdit.databinding.ViewEditIncreaseBinding
import com.jalvivan.pictureEdit.databinding.ViewEditIncreaseIndex3Binding
import com.jalvivan.pictureEdit.databinding.ViewEditIncreaseIndex5Binding
import com.jalvivan.pictureEdit.databinding.ViewEditIncreaseIndex6Binding
import com.jalvivan.pictureEdit.databinding.ViewEditMakeupsBinding
import com.jalvivan.pictureEdit.databinding.ViewEditRotateBinding
import com.jalvivan.pictureEdit.databinding.ViewEditStickerBinding
import com.jalvivan.pictureEdit.databinding.ViewEditTextBinding
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.wellemex.libdatarepository.bean.CommonResBean
import java.util.concurrent.atomic.AtomicReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能描述：图片的功能编辑界面，根据不同的功能进行相应的功能切换
 */
class PictureEditActivity : CommonActivity<ActivityPictureEditBinding>() {

    /**
     * Launch helper: the extras it writes are the only input the screen reads at startup.
     */
    companion object {
        /**开启图片编辑界面，需要功能界面类型以及图片路径*/
        fun start(context: Context, functionPageType: String, picPath: String) {
            // The "PAGE_TYPE" and "PATH" keys are read back by the lazy functionPageType and
            // picPath properties, so any rename has to change both sides together.
            context.startActivity(Intent(context, PictureEditActivity::class.java).also {
                it.putExtra("PAGE_TYPE", functionPageType)
                it.putExtra("PATH", picPath)
            })
        }
    }

    override fun hasEvent(): Boolean = true
    internal var aliImgUrl: String? = null
    internal var mOriginBitmap: Bitmap? = null

    /**
     * Lazily built Handler that carries every delayed overlay step in this class. It also carries
     * the hand-back from the blur worker thread in fuzzyBitmap, which posts its image update
     * through it.
     */
    internal val handle: Handler by lazy(PictureEditActivityHandleClosure2)
    /**
     * A missing PATH extra becomes the empty string, which initView treats as "image does not
     * exist".
     */
    private val picPath: String by lazy { intent.getStringExtra("PATH").orEmpty() }
    /**
     * Stays nullable: a missing PAGE_TYPE gives null. loadWidgetLogic compares it with
     * "TYPE_COSMETIC", and the Save handler passes it on through orEmpty().
     */
    private val functionPageType: String? by lazy { intent.getStringExtra("PAGE_TYPE") }

    override fun initStateBar() {
        // Makes the status bar transparent and lets content draw behind it (fitsSystemWindows
        // false). That is why initView and resizeFootAnimHeight keep barHeight as llRoot's top
        // padding. The status-bar icons are dark and the navigation bar is white.
        ImmersionBar
            .with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .autoDarkModeEnable(true)
            .navigationBarColorInt(Color.WHITE)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    /**
     * Sets up the back dialog, the top padding, the initial overlay, the deferred image load and
     * the Save handler. The loading overlay is shown at once and stays until later code hides it.
     */
    override fun initView() {
        //退出按钮事件
        binding.ivBack._setOnClickListener {
            // Leaving through the back arrow asks for confirmation first. The cancel action is a
            // stateless object, and the confirm action is a closure that holds this activity.
            DialogMsg.show(
                getString(R.string.exit_not_save),
                getString(R.string.quxiao),
                getString(R.string.quit),
                cancelAction = PictureEditActivityInitViewClosure1x1,
                confirmAction = PictureEditActivityInitViewClosure1x2(this@PictureEditActivity)
            )
        }
        //底部控制栏修正
        binding.llRoot.setPadding(0, barHeight, 0, 0)
        //加载中
        binding.flLoad.makeVisible()
        //图片原图的加载
        if (picPath.isEmpty()) {
            // With no path, an error tip is shown and finish is posted 500 ms later. The load
            // below is still scheduled from this same moment and fires at 300 ms, before that
            // finish.
            TipDialog.show(getString(R.string.image_not_exist_try_again), WaitDialog.TYPE.ERROR)
            binding.root.postDelayed({ finish() }, 500)
        }
        // The first image load is deferred 300 ms through handle. Its result goes to a closure
        // bound to this activity.
        handle.postDelayed({
            loadUrlBitmap(picPath, PictureEditActivityInitViewClosure3x1(this@PictureEditActivity))
        }, 300)
        //保存事件按钮的点击逻辑
        binding.tvSave._setOnClickListener {
            // Reports a save_edit action, then passes EffectShareActivity the cache key rather
            // than a bitmap. The edited bitmap must therefore already sit under cacheKey when Save
            // is tapped. Save is enabled only while the home panel is shown (see
            // toggleToFunction).
            StatisticsUtil.onActionReport(this@PictureEditActivity,"save_edit")
            EffectShareActivity.startOfCache(this, cacheKey, functionPageType.orEmpty())
        }
    }
    /**
     * Tab-list results go straight to the sticker panel through setFilterTabData. loadWidgetLogic
     * makes exactly one tab-list request.
     */
    override fun onResTabListOfIdSuccess(resId: String, resList: List<CommonResBean>) {
        editBuild.setFilterTabData(resList)
    }


    /**
     * A non-numeric index falls back to 0. For example, "2" gives 2 and "x" gives 0. Which panel
     * receives the list is decided by resId in setFilterTabItemData.
     */
    override fun onResListOfIdSuccess(resId: String, index: String, resList: List<CommonResBean>) {
        editBuild.setFilterTabItemData(resId, index.toIntOrNull() ?: 0, resList)
    }

    //需要阿里图片
    fun needAliImgBitmap(onResult: (String) -> Unit) {
        // On a new thread, takes the bitmap currently cached under cacheKey and hands it to
        // mModel.upIMGFileToAliOSS. The onResult callback, which receives a String, is wrapped in
        // a closure bound to this activity.
        Thread {
            val bitmap = CacheMemoryUtils.getInstance().get(cacheKey) as Bitmap
            mModel.upIMGFileToAliOSS(bitmap, PictureEditActivityNeedAliImgBitmapClosure1x1(this@PictureEditActivity, onResult))
        }.start()
    }

    /**
     * 对结果进行处理
     * */
     fun byResult(resURL: String?, errorCode: String?, onResult: (Bitmap) -> Unit) {
        // A non-null errorCode takes priority over resURL. The code text is toasted, the overlay
        // is hidden with ivContrast shown again, and onResult is never called.
        if (errorCode != null) {
            ToastUtils.showLong(errorCode)
            hideFunctionLoad {
                binding.ivContrast.makeVisible()
            }
            return
        }
        // On success, the image at resURL (the empty string when null) is loaded asynchronously.
        // The result is stored under cacheTemporaryKey rather than cacheKey, so the bitmap under
        // cacheKey is left as it was by this step.
        loadUrlBitmap(resURL.orEmpty()) {
            CacheMemoryUtils.getInstance().put(cacheTemporaryKey, it)
            onResult(it)
            // The overlay is hidden only after onResult has run, so the caller's view update
            // happens while the overlay still covers the screen.
            hideFunctionLoad(PictureEditActivityByResultClosure2x1)
        }
    }


    /**执行某个功能前，调用此方法，显示加载中，0.3秒后执行onShow*/
     fun showFunctionLoad(onShow: () -> Unit) {
        // Faint-mask variant (alpha 0.1). onShow runs 300 ms after the overlay becomes visible,
        // posted on handle, so whatever onShow does happens with the overlay already up.
        binding.flLoadMask.alpha = 0.1f
        binding.flLoad.makeVisible()
        handle.postDelayed(
            {
                onShow()
            },
            300
        )
    }

    /**执行某个功能前，调用此方法，按指定透明度显示加载中，0.3秒后执行onShow*/
     fun showFunctionLoad(alple: Float, onShow: () -> Unit) {
        // Same as the variant above, but the caller chooses the mask alpha. The adjust and deform
        // loaders pass 1f for a fully opaque mask.
        binding.flLoadMask.alpha = alple
        binding.flLoad.makeVisible()
        handle.postDelayed(
            {
                onShow()
            },
            300
        )
    }

    /**
     * 执行某个功能完成后，调用本方法，0.3秒后隐藏加载中，1秒后执行更改控制栏高度
     * */
     fun hideFunctionLoad(onHide: () -> Unit) {
        // Two separate posts scheduled from the same moment. At 300 ms, onHide runs and then
        // flLoad is hidden. At 1000 ms, the footer padding is measured again. They are not
        // chained, so a panel swap in between still gets its height picked up by the later resize.
        handle.postDelayed({
            onHide()
            binding.flLoad.makeGone()
        }, 300)
        handle.postDelayed({ resizeFootAnimHeight() }, 1000)
    }


    /**
     * Computed again on every read from the runtime class's simple name. Every instance of this
     * activity therefore uses the same cache slot.
     */
    val cacheKey: String get() = this@PictureEditActivity.javaClass.simpleName
    /**
     * The class name with "Temporary" appended. It holds the results written by byResult and
     * fuzzyBitmap.
     */
    val cacheTemporaryKey: String get() = cacheKey + "Temporary"
     fun resizeFootAnimHeight() {
        // Keeps llRoot's bottom padding equal to flFoot's measured height, with barHeight kept on
        // top. Running inside flFoot.post lets the measurement reflect a panel that was just
        // added. From padding 0 the new height is applied at once; equal heights return early;
        // otherwise the padding animates over 1000 ms. For example, 300 to 480 px passes through
        // the values in between, one per frame.
        binding.flFoot.post {
            val oldHeight = binding.llRoot.paddingBottom
            val footHeight = binding.flFoot.measuredHeight
            if (oldHeight == 0) {
                binding.llRoot.setPadding(0, barHeight, 0, footHeight)
                return@post
            }
            if (oldHeight == footHeight) return@post
            val startAnim = ValueAnimator.ofInt(oldHeight, footHeight)
            startAnim.duration = 1000
            startAnim.addUpdateListener {
                binding.llRoot.setPadding(0, barHeight, 0, it.animatedValue as Int)
            }
            startAnim.start()
        }
    }

    /**
     * 加载URL的图片
     * */
     fun loadUrlBitmap(url: String, onResult: (Bitmap) -> Unit) {
        // Stops here once the activity is destroyed, because Glide refuses to start a load for a
        // destroyed activity.
        if (isDestroyed) return
        // The bitmap arrives asynchronously through the target closure, which holds onResult and
        // this activity. Callers therefore continue only inside onResult.
        GlideApp.with(this).asBitmap()
            .load(url)
            .into(PictureEditActivityLoadUrlBitmapClosure(onResult, this))
    }

     fun ImageView.upBitmap(bitmap: Bitmap?) {
        // A null bitmap leaves the current image in place instead of clearing it.
        if (bitmap != null) {
            setImageBitmap(bitmap)
        }
    }
    @JvmName("upBitmapOf") fun upBitmap(imageView: ImageView, bitmap: Bitmap?) = imageView.upBitmap(bitmap)

     fun ImageView.upBitmapOfUrl(imgUrl: String?) {
        // A null URL does nothing. Otherwise the loaded bitmap goes to a closure that holds this
        // ImageView.
        imgUrl ?: return
        loadUrlBitmap(imgUrl, PictureEditActivityUpBitmapOfUrlClosure(this))
    }

    /**
     * Created on first use. The resource callbacks above and onDestroy reach the panels through
     * this single instance.
     */
    internal val editBuild: EditBuild by lazy { EditBuild() }

    /**
     * Lazily computed height used as llRoot's top padding, both in initView and in every
     * resizeFootAnimHeight call.
     */
    private val barHeight: Int by lazy(PictureEditActivityBarHeightClosure2)

    /**
     * An inner class, so it can use the enclosing activity's binding, cacheKey, mModel and overlay
     * helpers directly. Each panel binding below is inflated by its own closure the first time it
     * is accessed, so a tool that is never opened never builds its panel until onDestroy touches
     * it.
     */
    inner class EditBuild {
        // The panel shown for FUN_HOME. loadWidgetLogic assigns the left and right click callbacks
        // of its navBar.
        internal val editHomeView: ViewEditHomeBinding by lazy(
            PictureEditActivityEditBuildEditHomeViewClosure2(this@PictureEditActivity)
        )
        // Attached for FUN_TEMPLATE. Its title bar is wired by loadFunctionOfFrame, not by a
        // template-specific loader.
        internal val editTemplateView: ViewEditTemplatesBinding by lazy(
            PictureEditActivityEditBuildEditTemplateViewClosure2(this@PictureEditActivity)
        )

        internal val editFilterView: ViewEditFilterBinding by lazy(
            PictureEditActivityEditBuildEditFilterViewClosure2(this@PictureEditActivity)
        )

        // Attached for FUN_FRAME only. No loader in this class wires any of its callbacks.
        private val editFrameView: ViewEditFrameBinding by lazy(
            PictureEditActivityEditBuildEditFrameViewClosure2(this@PictureEditActivity)
        )

        internal val editStickerView: ViewEditStickerBinding by lazy(
            PictureEditActivityEditBuildEditStickerViewClosure2(this@PictureEditActivity)
        )

        internal val editTextView: ViewEditTextBinding by lazy(
            PictureEditActivityEditBuildEditTextViewClosure2(this@PictureEditActivity)
        )

        internal val editRotateView: ViewEditRotateBinding by lazy(
            PictureEditActivityEditBuildEditRotateViewClosure2(this@PictureEditActivity)
        )
        internal val editMakeupsView: ViewEditMakeupsBinding by lazy(
            PictureEditActivityEditBuildEditMakeupsViewClosure2(this@PictureEditActivity)
        )
        // Neither one-touch binding is accessed anywhere in this class. The one-touch branches go
        // through vipNext instead of attaching a panel.
        private val editOneTouchBeauty: ViewEditOneTouchBeautyBinding by lazy(
            PictureEditActivityEditBuildEditOneTouchBeautyClosure2(this@PictureEditActivity)
        )
        private val editOneTouchThin: ViewEditOneTouchThinBinding by lazy(
            PictureEditActivityEditBuildEditOneTouchThinClosure2(this@PictureEditActivity)
        )

        internal val editBeautyView: ViewEditBeautyBinding by lazy(
            PictureEditActivityEditBuildEditBeautyViewClosure2(this@PictureEditActivity)
        )
        private val editGraffitiView: ViewEditGraffitiBinding by lazy(
            PictureEditActivityEditBuildEditGraffitiViewClosure2(this@PictureEditActivity)
        )

        internal val editDeformView: ViewEditDeformBinding by lazy(
            PictureEditActivityEditBuildEditDeformViewClosure2(this@PictureEditActivity)
        )

        private val editCropView: ViewEditCropBinding by lazy(
            PictureEditActivityEditBuildEditCropViewClosure2(this@PictureEditActivity)
        )
        internal val editFuzzyView: ViewEditFuzzyBinding by lazy(
            PictureEditActivityEditBuildEditFuzzyViewClosure2(this@PictureEditActivity)
        )
        internal val editBeautifulView: ViewEditBeautifulBinding by lazy(
            PictureEditActivityEditBuildEditBeautifulViewClosure2(this@PictureEditActivity)
        )
        internal val editAdjustView: ViewEditAdjustBinding by lazy(
            PictureEditActivityEditBuildEditAdjustViewClosure2(this@PictureEditActivity)
        )

        // The main increase panel. The three indexed panels below share one back closure and one
        // save closure, which loadFunctionOfIncrease assigns.
        private val editIncreaseView: ViewEditIncreaseBinding by lazy(
            PictureEditActivityEditBuildEditIncreaseViewClosure2(this@PictureEditActivity)
        )
        private val editIncreaseView3: ViewEditIncreaseIndex3Binding by lazy(
            PictureEditActivityEditBuildEditIncreaseView3Closure2(this@PictureEditActivity)
        )
        private val editIncreaseView5: ViewEditIncreaseIndex5Binding by lazy(
            PictureEditActivityEditBuildEditIncreaseView5Closure2(this@PictureEditActivity)
        )
        private val editIncreaseView6: ViewEditIncreaseIndex6Binding by lazy(
            PictureEditActivityEditBuildEditIncreaseView6Closure2(this@PictureEditActivity)
        )

        fun loadWidgetLogic() {
            // Entry setup. It installs the navBar callbacks, shows the home panel, and preselects
            // menu 1 for the "TYPE_COSMETIC" page type and menu 0 otherwise. It then sends the
            // resource requests, whose ids match the ones routed in setFilterTabItemData.
            editHomeView.navBar.onClickOfLeft = PictureEditActivityEditBuildLoadWidgetLogicClosure(this)
            editHomeView.navBar.onClickOfRight = PictureEditActivityEditBuildLoadWidgetLogicClosure2(this)
            FunctionType.FUN_HOME.toggleToFunction()
            if (functionPageType == "TYPE_COSMETIC") {
                editHomeView.navBar.toggleMenu(1)
            } else {
                editHomeView.navBar.toggleMenu(0)
            }
            // The sticker list's tab-load listener is assigned before the requests on the
            // following lines are sent.
            editStickerView.funList.onTabDataLoadListener = PictureEditActivityEditBuildLoadWidgetLogicClosure3(this@PictureEditActivity)
            mModel.requestCommonTabList("1810")
            mModel.requestCommonResList("819")
            mModel.requestCommonResList("822")

        }

        // The String extension below and this function compile to the same JVM method
        // toggleToFunction(String). @JvmName renames this one to toggleTo to avoid the clash.
        @JvmName("toggleTo") internal fun toggleToFunction(type: String) = type.toggleToFunction()
        /**切换到功能界面*/
        internal fun String.toggleToFunction() {
            // Every switch first disables Save, hides undo and redo, and empties flFoot. As a
            // result only the FUN_HOME branch re-enables Save, and each branch attaches at most
            // one panel. Strings with no branch, such as FUN_INCREASE1, FUN_INCREASE2 and
            // FUN_INCREASE4, leave flFoot empty and Save disabled.
            binding.tvSave.isEnabled = false
            hideStepButton()
            binding.flFoot.removeAllViews()
            when (this) {
                FunctionType.FUN_HOME -> {
                    binding.tvSave.isEnabled = true
                    binding.flFoot.addView(editHomeView.root)
                    binding.flFoot.requestLayout()
                    //移除缓存类型
                    AdCacheUtil.failRes("TYPE_EDIT")
                }
                // Templates use the frame loader, loadFunctionOfFrame, which fetches a resource
                // list and builds sticker and filter helpers.
                FunctionType.FUN_TEMPLATE -> {
                    binding.flFoot.addView(editTemplateView.root)
                    loadFunctionOfFrame()
                    StatisticsUtil.onActionReport(this@PictureEditActivity,"template_page")
                }
                FunctionType.FUN_FILTER -> {
                    binding.flFoot.addView(editFilterView.root)
                    loadFunctionOfFilter()
                    StatisticsUtil.onActionReport(this@PictureEditActivity,"filter")
                }
                // Only attaches the panel. No callbacks are wired and no action is reported.
                FunctionType.FUN_FRAME -> {
                    binding.flFoot.addView(editFrameView.root)
                }
                FunctionType.FUN_STICKER -> {
                    binding.flFoot.addView(editStickerView.root)
                    loadFunctionOfSticker()
                    StatisticsUtil.onActionReport(this@PictureEditActivity,"sticker")
                }
                FunctionType.FUN_TEXT -> {
                    binding.flFoot.addView(editTextView.root)
                    loadFunctionOfTextSticker()
                    StatisticsUtil.onActionReport(this@PictureEditActivity,"text")
                }
                FunctionType.FUN_ROTATE -> {
                    binding.flFoot.addView(editRotateView.root)
                    loadFunctionOfRotate()
                    StatisticsUtil.onActionReport(this@PictureEditActivity,"rotate")
                }
                // The makeup, beauty, shaping and adjust branches all report the same "adjust"
                // action. Each of the three face loaders also reports its own action name when it
                // runs.
                FunctionType.FUN_MAKEUPS -> {
                    binding.flFoot.addView(editMakeupsView.root)
                    loadFunctionOfFaceMakeup()
                    StatisticsUtil.onActionReport(this@PictureEditActivity,"adjust")
                }
                FunctionType.FUN_BEAUTY -> {
                    binding.flFoot.addView(editBeautyView.root)
                    loadFunctionOfFaceBeauty()
                    StatisticsUtil.onActionReport(this@PictureEditActivity,"adjust")
                }
                FunctionType.FUN_BEAUTIFUL -> {
                    binding.flFoot.addView(editBeautifulView.root)
                    loadFunctionOfFacePlasticity()
                    StatisticsUtil.onActionReport(this@PictureEditActivity,"adjust")
                }
                FunctionType.FUN_DEFORM -> {
                    binding.flFoot.addView(editDeformView.root)
                    loadFunctionOfDeform()
                    StatisticsUtil.onActionReport(this@PictureEditActivity,"deformation")
                }
                FunctionType.FUN_CROP -> {
                    binding.flFoot.addView(editCropView.root)
                    loadFunctionOfCrop()
                    StatisticsUtil.onActionReport(this@PictureEditActivity,"crop")
                }
                FunctionType.FUN_FUZZY -> {
                    binding.flFoot.addView(editFuzzyView.root)
                    loadFunctionOfFuzzy()
                    StatisticsUtil.onActionReport(this@PictureEditActivity,"blur")
                }
                // No panel is added here. flFoot stays empty after this switch while vipNext
                // handles the request.
                FunctionType.FUN_ONE_TOUCH_BEAUTY -> {
                    oneTouchBeauty()
                }
                FunctionType.FUN_ONE_TOUCH_THIN -> {
                    oneTouchThin()
                }
                FunctionType.FUN_ADJUST -> {
                    binding.flFoot.addView(editAdjustView.root)
                    loadFunctionOfAdjust()
                    StatisticsUtil.onActionReport(this@PictureEditActivity,"adjust")
                }
                FunctionType.FUN_INCREASE -> {
                    binding.flFoot.addView(editIncreaseView.root)
                    loadFunctionOfIncrease()
                    StatisticsUtil.onActionReport(this@PictureEditActivity,"image_enhancement")
                }
                // The indexed increase panels are only attached. Their title-bar callbacks come
                // from the last loadFunctionOfIncrease call.
                FunctionType.FUN_INCREASE3 -> {
                    binding.flFoot.addView(editIncreaseView3.root)
                }
                FunctionType.FUN_INCREASE5 -> {
                    binding.flFoot.addView(editIncreaseView5.root)
                }
                FunctionType.FUN_INCREASE6 -> {
                    binding.flFoot.addView(editIncreaseView6.root)
                }
                FunctionType.FUN_GRAFFITI -> {
                    binding.flFoot.addView(editGraffitiView.root)
                    loadFunctionOfGraffiti()
                    StatisticsUtil.onActionReport(this@PictureEditActivity,"graffiti")
                }
            }
            // Runs after the loader, so a panel whose loader already assigned onClickOfCancel
            // keeps its own handler. Only a titleBar left without one gets the default cancel
            // closure. Panels with no view of id titleBar are skipped, because findViewById
            // returns null.
            binding.flFoot.findViewById<EditTitleBarView>(R.id.titleBar)?.let {
                if (it.onClickOfCancel == null) {
                    it.onClickOfCancel = PictureEditActivityEditBuildToggleToFunctionClosure(this@EditBuild)
                }
            }
            // Measures the footer again for the panel that was just attached.
            resizeFootAnimHeight()
        }

        /**设置Tab数据*/
        fun setFilterTabData(list: List<CommonResBean?>) {
            // Null entries are dropped before the list reaches the sticker tab view.
            editStickerView.funList.setTabData(list.filterNotNull())
        }

        /**设置Tab项数据*/
        fun setFilterTabItemData(
            id: String,
            index: Int,
            list: List<CommonResBean?>
        ) {
            // Routes by resource id: "819" fills the filter list and "822" fills the makeups list.
            // Any other id is treated as a sticker tab, and only that branch uses index as the tab
            // position.
            when (id) {
                "819" -> editFilterView.funList.setTabItemData(list.filterNotNull())
                "822" -> editMakeupsView.funList.setTabItemData(list.filterNotNull())
                else -> editStickerView.funList.setTabItemData(index, list.filterNotNull())
            }
        }


        //加载调节效果按钮
        fun loadFunctionOfAdjust() {
            // A fresh BitmapAdjust bound to cacheKey is created on every visit. The same instance
            // is shared by the load, slider and confirm closures of this visit.
            val bitmapAdjust = BitmapAdjust(this@PictureEditActivity, cacheKey)
            val onLoadCall = PictureEditActivityEditBuildLoadFunctionOfAdjustClosure(this@PictureEditActivity, bitmapAdjust)
            // Opaque mask (1f) while the adjust helper's load closure waits for its 300 ms delay.
            showFunctionLoad(1f, onLoadCall)
            // The tab is reset on each visit before its process listener is replaced.
            editAdjustView.tab.resetFunction()
            editAdjustView.tab.onActionProcessChange = (
                PictureEditActivityEditBuildLoadFunctionOfAdjustClosure2(this,bitmapAdjust)
            )
            editAdjustView.titleBar.onClickOfConfirm =
                PictureEditActivityEditBuildLoadFunctionOfAdjustClosure3(this@PictureEditActivity, this,bitmapAdjust)
            // The cancel closure holds only the activity and this EditBuild, not bitmapAdjust.
            editAdjustView.titleBar.onClickOfCancel = PictureEditActivityEditBuildLoadFunctionOfAdjustClosure4(this@PictureEditActivity, this)
            resizeFootAnimHeight()
        }


        /**加载变形按钮*/
        fun loadFunctionOfDeform() {
            // Both the swell and ripple actions are reported on entry, before the user picks
            // either one.
            StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "swell") //膨胀
            StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "ripple") //波动
            // Undo and redo are shown but start at half alpha and disabled. hideStepButton hides
            // them again on the next toggleToFunction.
            binding.ivRepeat.makeVisible()
            binding.ivRevoke.makeVisible()
            binding.ivRepeat.alpha = 0.5f
            binding.ivRepeat.isEnabled = false
            binding.ivRevoke.alpha = 0.5f
            binding.ivRevoke.isEnabled = false
            editDeformView.tab.resetFunction()
            // Created after the tab reset and shared by the load, slider, confirm, undo, redo and
            // change-listener wiring below.
            val bitmapDeform = BitmapDeform(this@PictureEditActivity, cacheKey)
            showFunctionLoad(1f, PictureEditActivityEditBuildLoadFunctionOfDeformClosure(this@PictureEditActivity,bitmapDeform))
            editDeformView.tab.onActionProcessChange = (
                PictureEditActivityEditBuildLoadFunctionOfDeformClosure2(this,bitmapDeform)
            )
            editDeformView.titleBar.onClickOfConfirm = (
                PictureEditActivityEditBuildLoadFunctionOfDeformClosure3(this,  this@PictureEditActivity,bitmapDeform)
            )
            // These click listeners capture this visit's bitmapDeform. A later visit replaces them
            // with listeners for its new instance.
            binding.ivRevoke.setOnClickListener {
                bitmapDeform.undo()
            }
            binding.ivRepeat.setOnClickListener {
                bitmapDeform.redo()
            }
            bitmapDeform.addChangeListener(PictureEditActivityEditBuildLoadFunctionOfDeformClosure6(this@PictureEditActivity))
            editDeformView.titleBar.onClickOfCancel = PictureEditActivityEditBuildLoadFunctionOfDeformClosure7(this@PictureEditActivity, this)
        }

        internal fun fuzzyBitmap(
            activity: PictureEditActivity,
            radius: Float,
            intensity: Float,
            bitmap: Bitmap?
        ) {
            // Blurs on a new thread using ImageUtils.fastBlur with recycle set to false, so the
            // source bitmap stays usable for later slider changes. The result is stored under
            // cacheTemporaryKey, and the ImageView update is posted through activity.handle rather
            // than done on the worker thread. A null bitmap triggers another call with the bitmap
            // cached under cacheKey, which starts another thread.
            Thread {
                if (bitmap != null) {
                    val fuzzyBitmap =
                        ImageUtils.fastBlur(bitmap, radius, intensity, false)
                    CacheMemoryUtils.getInstance().put(activity.cacheTemporaryKey, fuzzyBitmap)
                    activity.handle.post {
                        with(activity) { binding.ivCover.upBitmap(fuzzyBitmap) }
                    }
                } else {
                    fuzzyBitmap(
                        activity,
                        radius,
                        intensity,
                        CacheMemoryUtils.getInstance().get(activity.cacheKey) as Bitmap?,
                    )
                }
            }.start()
        }

        //加载模糊功能按钮
        fun loadFunctionOfFuzzy() {
            // The cached bitmap is read once on entry and may be null. It is handed to the shared
            // slider closure together with this EditBuild and the activity.
            val bitmap = CacheMemoryUtils.getInstance().get(cacheKey) as Bitmap?
            val onChanged = PictureEditActivityEditBuildLoadFunctionOfFuzzyOnSlideChangeClosure(this, bitmap,this@PictureEditActivity)
            // Only intensity is reset to 0 on each visit. The radius slider keeps its previous
            // position.
            editFuzzyView.slideIntensity.setProgress(0)
            editFuzzyView.slideRadius.setTitle(getString(R.string.radius))
            editFuzzyView.slideIntensity.setTitle(getString(R.string.intensity))
            // Both sliders share one closure, and it fires only when a drag stops (onChangedStop),
            // not on every step.
            editFuzzyView.slideRadius.onChangedStop = onChanged
            editFuzzyView.slideIntensity.onChangedStop = onChanged
            editFuzzyView.titleBar.onClickOfConfirm = PictureEditActivityEditBuildLoadFunctionOfFuzzyClosure(this,this@PictureEditActivity)
            editFuzzyView.titleBar.onClickOfCancel = PictureEditActivityEditBuildLoadFunctionOfFuzzyClosure2(this@PictureEditActivity, this)
            // There is no showFunctionLoad here. The overlay is hidden 500 ms after entry, through
            // ivCover's post rather than handle.
            binding.ivCover.postDelayed(
                {
                    binding.flLoad.makeGone()
                },
                500
            )
        }

        //加载裁剪功能处理
        fun loadFunctionOfCrop() {
            val bitmapCrop = BitmapCrop(this@PictureEditActivity, cacheKey)
            // Uses the faint-mask variant. The crop helper's load closure runs 300 ms later, while
            // the overlay hide below is scheduled separately at 500 ms.
            showFunctionLoad(PictureEditActivityEditBuildLoadFunctionOfCropClosure(this@PictureEditActivity,bitmapCrop))
            // Tab clicks go straight to a closure holding only bitmapCrop. The confirm closure
            // also receives the activity and this EditBuild.
            editCropView.tab.onFunctionClick = PictureEditActivityEditBuildLoadFunctionOfCropClosure2(bitmapCrop)
            editCropView.titleBar.onClickOfConfirm = PictureEditActivityEditBuildLoadFunctionOfCropClosure3(this@PictureEditActivity,this,bitmapCrop)
            editCropView.titleBar.onClickOfCancel = PictureEditActivityEditBuildLoadFunctionOfCropClosure4(this@PictureEditActivity, this)
            binding.ivCover.postDelayed(
                {
                    binding.flLoad.makeGone()
                },
                500
            )
        }

        //加载旋转功能按钮
        fun loadFunctionOfRotate() {
            val bitmapRotate = BitmapRotate(this@PictureEditActivity, cacheKey)
            showFunctionLoad(PictureEditActivityEditBuildLoadFunctionOfRotateClosure(this@PictureEditActivity,bitmapRotate))
            // The slider is set back to 0 on each visit, before its change closure for the new
            // BitmapRotate is attached.
            editRotateView.slide.setProgress(0)
            editRotateView.slide.onProgressChanged = PictureEditActivityEditBuildLoadFunctionOfRotateClosure2(bitmapRotate,this)
            editRotateView.tab.onFunctionClick = PictureEditActivityEditBuildLoadFunctionOfRotateClosure3(bitmapRotate)
            editRotateView.titleBar.onClickOfConfirm = PictureEditActivityEditBuildLoadFunctionOfRotateClosure4(this,this@PictureEditActivity,bitmapRotate)
            editRotateView.titleBar.onClickOfCancel = PictureEditActivityEditBuildLoadFunctionOfRotateClosure5(this,this@PictureEditActivity)
        }

        //加载涂鸦功能按钮
        fun loadFunctionOfGraffiti() {
            // The graffiti view is reset before a new BitmapGraffiti is created for this visit.
            editGraffitiView.graffiti.reset()
            val bitmapGraffiti = BitmapGraffiti(this@PictureEditActivity, cacheKey)
            showFunctionLoad(PictureEditActivityEditBuildLoadFunctionOfGraffitiClosure(this@PictureEditActivity,bitmapGraffiti))
            editGraffitiView.graffiti.onAttrChanged = PictureEditActivityEditBuildLoadFunctionOfGraffitiClosure2(bitmapGraffiti)
            // notifyValue is called only after onAttrChanged is assigned, so any callback it
            // triggers reaches this visit's helper.
            editGraffitiView.graffiti.notifyValue()
            editGraffitiView.titleBar.onClickOfConfirm = PictureEditActivityEditBuildLoadFunctionOfGraffitiClosure3(this,this@PictureEditActivity,bitmapGraffiti)
            editGraffitiView.titleBar.onClickOfCancel = PictureEditActivityEditBuildLoadFunctionOfGraffitiClosure4(this@PictureEditActivity, this)
        }

        /**加载边框的功能*/
        fun loadFunctionOfFrame() {
            // Sticker and filter helpers are built on the same cacheKey and passed together to the
            // closure that handles the "3805" resource list. The confirm closure receives only the
            // sticker helper.
            val bitmapSticker = BitmapSticker(this@PictureEditActivity, cacheKey)
            val bitmapFilter = BitmapFilter(this@PictureEditActivity, cacheKey)
            mModel.requestCommonResListInternal(
                "3805",
                PictureEditActivityEditBuildLoadFunctionOfFrameClosure(this@PictureEditActivity,this, bitmapSticker, bitmapFilter)
            )
            editTemplateView.titleBar.onClickOfCancel = PictureEditActivityEditBuildLoadFunctionOfFrameClosure2(this@PictureEditActivity, this)
            editTemplateView.titleBar.onClickOfConfirm = PictureEditActivityEditBuildLoadFunctionOfFrameClosure3(this@PictureEditActivity,this, bitmapSticker)
        }

        //添加滤镜效果，效果保存后回调onSuccess
        internal fun addFilter(
            filter: BitmapFilter,
            onSuccess: () -> Unit,
            itemData: CommonResBean
        ) {
            // Logs the item's stDesc under the "模版" tag before applying it.
            LogUtils.d("开始添加滤镜效果:" + itemData.stDesc, "模版")
            // An item with an empty stDesc counts as no filter: onSuccess fires at once and
            // nothing is saved.
            if (itemData.stDesc.isEmpty()) {
                onSuccess()
                return
            }
            // The view callback is installed before setFilterType, so when the filter view reports
            // back, save runs and only its completion calls onSuccess.
            filter.setViewCallback {
                filter.save {
                    onSuccess()
                }
            }
            filter.setFilterType(itemData.stDesc.orEmpty())
        }

        private fun mergerImage(oldBitmap: Bitmap?, newBitmap: Bitmap?): Bitmap? {
            if (oldBitmap != null && oldBitmap.isRecycled && newBitmap != null && newBitmap.isRecycled) {
                LogUtils.e("bitmap已释放，无法合并")
                return null
            }
            // Draws newBitmap onto a mutable ARGB_8888 copy of oldBitmap, so oldBitmap itself is
            // not drawn on.
            val newBmp: Bitmap = oldBitmap!!.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(newBmp)
            val oldRect =
                Rect(0, 0, oldBitmap.width, oldBitmap.height) //原图rect
            val newRect = Rect(
                0, 0,
                newBitmap!!.width, newBitmap.height //新的图片rect
            )
            // The source rect covers all of newBitmap and the destination rect covers all of
            // oldBitmap, so the overlay is stretched to the base size. For example, a 500x500
            // overlay on a 1000x800 base is drawn at 1000x800.
            canvas.drawBitmap(newBitmap, newRect, oldRect, null)
            return newBmp
        }


        /**加载贴纸功能事件*/
        fun loadFunctionOfSticker() {
            // The list is reset on each visit before new select and delete closures are attached.
            editStickerView.funList.reset()
            // A map shared only by this visit's select closure and delete closure. A new map is
            // made on every entry.
            val selectStickerCall: HashMap<String, Int> = HashMap()
            val bitmapSticker = BitmapSticker(this@PictureEditActivity, cacheKey)
            showFunctionLoad(PictureEditActivityEditBuildLoadFunctionOfStickerClosure(bitmapSticker,this@PictureEditActivity))
            editStickerView.funList.onItemResSelectListener = PictureEditActivityEditBuildLoadFunctionOfStickerClosure2(selectStickerCall,bitmapSticker)
            bitmapSticker.addDeleteListener(PictureEditActivityEditBuildLoadFunctionOfStickerClosure3(selectStickerCall,this))
            editStickerView.titleBar.onClickOfConfirm = PictureEditActivityEditBuildLoadFunctionOfStickerClosure4(this@PictureEditActivity,this,bitmapSticker)
            editStickerView.titleBar.onClickOfCancel = PictureEditActivityEditBuildLoadFunctionOfStickerClosure5(this@PictureEditActivity, this)
        }

        //加载文字贴纸功能按钮
        fun loadFunctionOfTextSticker() {
            // The text input is cleared before the new BitmapTextSticker for this visit is
            // created.
            editTextView.input.reset()
            val bitmapText = BitmapTextSticker(this@PictureEditActivity, cacheKey)
            showFunctionLoad(PictureEditActivityEditBuildLoadFunctionOfTextStickerClosure(bitmapText,this@PictureEditActivity))
            // 软键盘弹出时隐藏标题栏
            KeyboardUtils.registerSoftInputChangedListener(this@PictureEditActivity) {
                if (it > 10) {
                    editTextView.titleBar.makeGone()
                } else {
                    editTextView.titleBar.makeVisible()
                }
            }
            // Text changes go to bitmapText directly. The confirm listener also receives this
            // EditBuild.
            editTextView.input.onTextChangeListener = PictureEditActivityEditBuildLoadFunctionOfTextStickerClosure3(bitmapText)
            editTextView.input.onTextConfirmListener = PictureEditActivityEditBuildLoadFunctionOfTextStickerClosure4(bitmapText,this)
            bitmapText.addSelectListener(PictureEditActivityEditBuildLoadFunctionOfTextStickerClosure5(this))
            bitmapText.addDeleteListener(PictureEditActivityEditBuildLoadFunctionOfTextStickerClosure6(this))
            editTextView.titleBar.onClickOfConfirm = PictureEditActivityEditBuildLoadFunctionOfTextStickerClosure7(this@PictureEditActivity,this,bitmapText)
            editTextView.titleBar.onClickOfCancel = PictureEditActivityEditBuildLoadFunctionOfTextStickerClosure8(this@PictureEditActivity, this)
        }


        //一键美颜的处理
        fun oneTouchBeauty() {
            // Passes an empty first argument and two closures to vipNext. The first closure holds
            // the activity and this EditBuild, the second only this EditBuild.
            vipNext(
                "",
                PictureEditActivityEditBuildOneTouchBeautyClosure(this@PictureEditActivity,this),
                PictureEditActivityEditBuildOneTouchBeautyClosure2(this)
            )
        }

        fun oneTouchThin() {
            vipNext(
                "",
                PictureEditActivityEditBuildOneTouchThinClosure(this@PictureEditActivity,this),
                PictureEditActivityEditBuildOneTouchThinClosure2(this))
        }

        //加载智能增强功能按钮
        fun loadFunctionOfIncrease() {
            // Pressing and releasing ivContrast call separate closures bound to the activity. The
            // same pattern is repeated by the filter, makeup, shaping and beauty loaders.
            binding.ivContrast.onTouch(
                onTouchDown = PictureEditActivityEditBuildLoadFunctionOfIncreaseClosure(this@PictureEditActivity),
                onTouchUp = PictureEditActivityEditBuildLoadFunctionOfIncreaseClosure2(this@PictureEditActivity)
            )
            editIncreaseView.tab.resetFunction()
            editIncreaseView.tab.onFunctionClick =  PictureEditActivityEditBuildLoadFunctionOfIncreaseClosure3(this@PictureEditActivity, this)
            // The three indexed panels share this one back closure and this one save closure. The
            // main increase panel gets its own pair below.
            val back = PictureEditActivityEditBuildLoadFunctionOfIncreaseBackClosure(this@PictureEditActivity, this)
            val save = PictureEditActivityEditBuildLoadFunctionOfIncreaseSaveClosure(this@PictureEditActivity, this)
            editIncreaseView3.titleBar.onClickOfCancel = back
            editIncreaseView5.titleBar.onClickOfCancel = back
            editIncreaseView6.titleBar.onClickOfCancel = back
            editIncreaseView3.titleBar.onClickOfConfirm = save
            editIncreaseView5.titleBar.onClickOfConfirm = save
            editIncreaseView6.titleBar.onClickOfConfirm = save
            editIncreaseView.titleBar.onClickOfConfirm = PictureEditActivityEditBuildLoadFunctionOfIncreaseClosure4(this,this@PictureEditActivity)
            editIncreaseView.titleBar.onClickOfCancel = PictureEditActivityEditBuildLoadFunctionOfIncreaseClosure5(this, this@PictureEditActivity)
        }

        //加载滤镜功能按钮
        fun loadFunctionOfFilter() {
            // The contrast button is made visible here. The increase loader above only attaches
            // touch handlers to it.
            binding.ivContrast.makeVisible()
            binding.ivContrast.onTouch(
                onTouchDown = PictureEditActivityEditBuildLoadFunctionOfFilterClosure(this@PictureEditActivity),
                onTouchUp = PictureEditActivityEditBuildLoadFunctionOfFilterClosure2(this@PictureEditActivity)
            )


            // A fresh filter helper for this visit, used by the load closure, the select-result
            // listener, the slider listener and the confirm closure.
            val bitmapFilter = BitmapFilter(this@PictureEditActivity, cacheKey)
            showFunctionLoad(PictureEditActivityEditBuildLoadFunctionOfFilterClosure3(this@PictureEditActivity,bitmapFilter))
            // The list is reset before its listeners are replaced.
            editFilterView.funList.reset()
            editFilterView.funList.onItemResSelectResultListener = PictureEditActivityEditBuildLoadFunctionOfFilterClosure4(this,bitmapFilter)
            editFilterView.funList.onSlideValueListener = PictureEditActivityEditBuildLoadFunctionOfFilterClosure5(bitmapFilter)
            editFilterView.titleBar.onClickOfConfirm = PictureEditActivityEditBuildLoadFunctionOfFilterClosure6( bitmapFilter,this,this@PictureEditActivity)
            editFilterView.titleBar.onClickOfCancel = PictureEditActivityEditBuildLoadFunctionOfFilterClosure7(this@PictureEditActivity, this)
        }

        //加载美妆功能按钮
         fun loadFunctionOfFaceMakeup() {
             StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(),"face_makeup")
            editMakeupsView.funList.reset()
            binding.ivContrast.makeVisible()
            binding.ivContrast.onTouch(
                onTouchDown =  PictureEditActivityEditBuildLoadFunctionOfFaceMakeupClosure(this@PictureEditActivity),
                onTouchUp = PictureEditActivityEditBuildLoadFunctionOfFaceMakeupClosure2(this@PictureEditActivity)
            )

            // Holds the last selected makeup id and starts as the empty string. faceMakeupLoadFun
            // writes it, and both the select closure and the slider-stop closure receive it.
            val item: AtomicReference<String?> = AtomicReference<String?>("")
            editMakeupsView.funList.onItemResSelectResultListener = PictureEditActivityEditBuildLoadFunctionOfFaceMakeupClosure3(this,item,this@PictureEditActivity)
            editMakeupsView.funList.onSlideValueStopListener =  PictureEditActivityEditBuildLoadFunctionOfFaceMakeupClosure4(this,item,this@PictureEditActivity)
            editMakeupsView.titleBar.onClickOfConfirm = PictureEditActivityEditBuildLoadFunctionOfFaceMakeupClosure5(this,this@PictureEditActivity)
            editMakeupsView.titleBar.onClickOfCancel = PictureEditActivityEditBuildLoadFunctionOfFaceMakeupClosure6(this,this@PictureEditActivity)
            resizeFootAnimHeight()
        }

         internal fun faceMakeupLoadFun(
            item: AtomicReference<String?>,
            activity: PictureEditActivity,
            data: String,
            percent: Float,
        ) {
             // Records data as the current item before the overlay opens. The makeup closure then
             // runs with data and percent after 300 ms.
             item.set(data)
            activity.showFunctionLoad(PictureEditActivityEditBuildLoadFunctionOfFaceMakeupLoadFunClosure(data, activity, percent))
            activity.resizeFootAnimHeight()
        }

        //加载人像塑形功能按钮
         fun loadFunctionOfFacePlasticity() {
             StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(),"face_shaping")

             binding.ivContrast.makeVisible()
            binding.ivContrast.onTouch(
                onTouchDown = PictureEditActivityEditBuildLoadFunctionOfFacePlasticityClosure(this@PictureEditActivity),
                onTouchUp =PictureEditActivityEditBuildLoadFunctionOfFacePlasticityClosure2(this@PictureEditActivity)
            )

            editBeautifulView.titleBar.reset()
            editBeautifulView.tab.resetFunction()
            // Face-item clicks on the title bar go to a closure holding only this EditBuild.
            editBeautifulView.titleBar.onClickOfHumanFaceItem = PictureEditActivityEditBuildLoadFunctionOfFacePlasticityClosure3(this)


            // choose holds the computed effect number and item holds the tapped tab position. Both
            // start at 0 and live only for this visit.
            val choose: AtomicReference<Int?> = AtomicReference<Int?>(0)
            val item: AtomicReference<Int?> = AtomicReference<Int?>(0)
            editBeautifulView.tab.onFunctionClick = PictureEditActivityEditBuildLoadFunctionOfFacePlasticityClosure4(this,item,choose,this@PictureEditActivity)
            editBeautifulView.tab.onActionProcessStopChange = PictureEditActivityEditBuildLoadFunctionOfFacePlasticityClosure5(this,choose,item,this@PictureEditActivity)
            editBeautifulView.titleBar.onClickOfConfirm = PictureEditActivityEditBuildLoadFunctionOfFacePlasticityClosure6(this,this@PictureEditActivity)
            editBeautifulView.titleBar.onClickOfCancel = PictureEditActivityEditBuildLoadFunctionOfFacePlasticityClosure7(this,this@PictureEditActivity)
            resizeFootAnimHeight()
        }

         private fun facePlasticityLoadFun(
            item: AtomicReference<Int?>,
            activity: PictureEditActivity,
            data: Int,
            value: Float
        ) {
            // Stores data into the reference passed as item, then schedules the fixed load
            // closure, which takes no arguments, 300 ms later.
            item.set(data)
            activity.showFunctionLoad(PictureEditActivityEditBuildLoadFunctionOfFacePlasticityLoadFunClosure)
            activity.resizeFootAnimHeight()
        }
         internal fun facePlasticityAction(
            build: EditBuild,
            choose: AtomicReference<Int?>,
            item: AtomicReference<Int?>,
            activity: PictureEditActivity,
            value: Float
        ) {
            // Maps the selected title index and the tapped item to one effect number. The titles
            // are reported below as face (0), eye (1), nose (2) and lip (3).
            val nowTitleIndex: Int =
                build.editBeautifulView.titleBar.nowSelectIndex
            val scale: Float =
                build.editBeautifulView.tab.getSlideView().getScale()
            // Any pair with no match, such as title 4 or item 5, leaves showChoose at 0, the same
            // value as title 0 item 0.
            var showChoose = 0
            if (nowTitleIndex == 0 && item.get() == 0) showChoose =
                0 // 拉伸
            else if (nowTitleIndex == 0 && item.get() == 1) showChoose =
                1 // 圆形
            else if (nowTitleIndex == 0 && item.get() == 2) showChoose =
                3 // 向上拉伸
            else if (nowTitleIndex == 0 && item.get() == 3) {     // 长短调节
                // The slider scale decides here. Above 0.5 gives 4, below gives 5, and exactly 0.5
                // gives 6.
                showChoose =
                    if (scale > 0.5f) 4 else if (scale < 0.5f) 5 else 6
            } else if (nowTitleIndex == 0 && item.get() == 4) {
                showChoose = 7 //瘦下颚
            } else if (nowTitleIndex == 1 && item.get() == 0) {
                showChoose = 8 //记忆眼
            } else if (nowTitleIndex == 1 && item.get() == 1) {
                // Example for title 1, item 1: a scale of 0.7 gives 10, 0.3 gives 11, and exactly
                // 0.5 gives 9.
                showChoose =
                    if (scale > 0.5f) 10 else if (scale < 0.5f) 11 else 9
            } else if (nowTitleIndex == 1 && item.get() == 2) {
                showChoose = 13 // 眼睛圆形
            } else if (nowTitleIndex == 1 && item.get() == 3) {
                // For title 1, item 3, a scale above 0.5 or exactly 0.5 both give 9, and a scale
                // below 0.5 gives 12.
                showChoose =
                    if (scale > 0.5f) 9 else if (scale < 0.5f) 12 else 9
            } else if (nowTitleIndex == 2 && item.get() == 0) {
                showChoose = 14 //v字
            } else if (nowTitleIndex == 2 && item.get() == 1) {
                showChoose = 15 //抬鼻
            } else if (nowTitleIndex == 2 && item.get() == 2) {
                showChoose = 16 //收缩鼻翼
            } else if (nowTitleIndex == 2 && item.get() == 3) {
                showChoose = 17
            } else if (nowTitleIndex == 3 && item.get() == 0) {
                showChoose = 19 //缩小唇
            } else if (nowTitleIndex == 3 && item.get() == 1) {
                showChoose = 18 //唇高
            } else if (nowTitleIndex == 3 && item.get() == 2) {
                showChoose = 20 //唇前移
            }
            // choose gets the effect number here. facePlasticityLoadFun then receives choose as
            // its item reference and writes the same number into it again, so item keeps the
            // tapped position.
            choose.set(showChoose)
            when (nowTitleIndex) {
                0 -> {
                    StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(),"face")
                }
                1 -> {
                    StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(),"eye")
                }
                2 -> {
                    StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(),"nose")
                }
                3 -> {
                    StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(),"lip")
                }
            }
            facePlasticityLoadFun(choose, activity, showChoose, value)
            // The slider is reset after each action, once the load has been scheduled.
            build.editBeautifulView.tab.resetSlide()
        }

        /**加载人像美容功能按钮*/
         fun loadFunctionOfFaceBeauty() {
             StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(),"face_beauty")
             editBeautyView.tab.resetFunction()
            binding.ivContrast.makeVisible()
            binding.ivContrast.onTouch(
                onTouchDown = PictureEditActivityEditBuildLoadFunctionOfFaceBeautyClosure(this@PictureEditActivity),
                onTouchUp = PictureEditActivityEditBuildLoadFunctionOfFaceBeautyClosure2(this@PictureEditActivity)
            )
             // Starts at 0 and is passed to both the resource-click closure and the slider-stop
             // closure of this visit.
             val item: AtomicReference<Int?> = AtomicReference<Int?>(0)
             editBeautyView.tab.onFunctionResClick = PictureEditActivityEditBuildLoadFunctionOfFaceBeautyClosure3(this,item,this@PictureEditActivity)
             editBeautyView.tab.onActionProcessStopChange = PictureEditActivityEditBuildLoadFunctionOfFaceBeautyClosure4(this,item,this@PictureEditActivity)
            editBeautyView.titleBar.onClickOfConfirm = PictureEditActivityEditBuildLoadFunctionOfFaceBeautyClosure5(this,this@PictureEditActivity)
            editBeautyView.titleBar.onClickOfCancel = PictureEditActivityEditBuildLoadFunctionOfFaceBeautyClosure6(this,this@PictureEditActivity)
            resizeFootAnimHeight()
        }

         internal fun faceBeautyLoadFun(
            choose: AtomicReference<Int?>,
            activity: PictureEditActivity,
            data: Int,
            value: Float
        ) {
            // Stores data, schedules the beauty closure with data and value 300 ms later, and
            // reports one action for data 0, 1 or 2. Any other data value reports nothing.
            choose.set(data)
            activity.showFunctionLoad(PictureEditActivityEditBuildLoadFunctionOfFaceBeautyLoadFunClosure(activity, data, value))
            activity.resizeFootAnimHeight()
            when (data) {
                0 -> {
                    StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(),"sharpen_beauty")
                }
                1 -> {
                    StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(),"microdermabrasion")
                }
                2 -> {
                    StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(),"whitening")
                }
            }
        }


         fun hideStepButton() {
            // Called at the start of every toggleToFunction, so undo and redo appear only while
            // the deform tool is open.
            binding.ivRepeat.makeGone()
            binding.ivRevoke.makeGone()
        }

        fun onDestroy() {
            // Forwards destruction to the tab views of eight panels. Because these bindings are
            // lazy, any of them that was never opened is inflated at this point.
            editHomeView.tab.onDestroy()
            editRotateView.tab.onDestroy()
            editBeautyView.tab.onDestroy()
            editIncreaseView.tab.onDestroy()
            editDeformView.tab.onDestroy()
            editCropView.tab.onDestroy()
            editBeautifulView.tab.onDestroy()
            editAdjustView.tab.onDestroy()
        }
    }




    /**
     * Runs on the main thread. GO_BACK_HOME and GO_BACK_NEXT both close the editor, and other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onBusEvent(eventBusEntity: EventEntity) {
        when (eventBusEntity.code) {
            EventBusConstants.GO_BACK_HOME -> {
               finish()
            }
            EventBusConstants.GO_BACK_NEXT -> {
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed (return true) and replaced by the same exit-without-saving
        // dialog as ivBack. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogMsg.show(
                getString(R.string.exit_not_save),
                getString(R.string.quxiao),
                getString(R.string.quit),
                cancelAction = PictureEditActivityOnKeyDownClosure1x1,
                confirmAction = PictureEditActivityOnKeyDownClosure1x2(this@PictureEditActivity)
            )
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Removes both keys, then clears the whole CacheMemoryUtils cache. Anything stored there
        // by other screens is dropped as well, before the panel tabs are destroyed.
        binding.flContent.removeAllViews()
        CacheMemoryUtils.getInstance().remove(cacheKey)
        CacheMemoryUtils.getInstance().remove(cacheTemporaryKey)
        CacheMemoryUtils.getInstance().clear()
        editBuild.onDestroy()
        super.onDestroy()

    }

    /**
     * Plain String constants consumed by the when in toggleToFunction. FUN_INCREASE1,
     * FUN_INCREASE2 and FUN_INCREASE4 match no branch there.
     */
    object FunctionType {
        const val FUN_HOME = "FUN_HOME"
        const val FUN_TEMPLATE = "FUN_TEMPLATE"
        const val FUN_FILTER = "FUN_FILTER"
        const val FUN_FRAME = "FUN_FRAME"
        const val FUN_STICKER = "FUN_STICKER"
        const val FUN_TEXT = "FUN_TEXT"
        const val FUN_ROTATE = "FUN_ROTATE"
        const val FUN_MAKEUPS = "FUN_MAKEUPS"
        const val FUN_BEAUTY = "FUN_BEAUTY"
        const val FUN_BEAUTIFUL = "FUN_BEAUTIFUL"
        const val FUN_DEFORM = "FUN_DEFORM"
        const val FUN_CROP = "FUN_CROP"
        const val FUN_FUZZY = "FUN_FUZZY"
        const val FUN_ONE_TOUCH_BEAUTY = "FUN_ONE_TOUCH_BEAUTY"
        const val FUN_ONE_TOUCH_THIN = "FUN_ONE_TOUCH_THIN"
        const val FUN_ADJUST = "FUN_ADJUST"
        const val FUN_INCREASE = "FUN_INCREASE"
        const val FUN_GRAFFITI = "FUN_GRAFFITI"
        const val FUN_INCREASE1 = "FUN_INCREASE1"
        const val FUN_INCREASE2 = "FUN_INCREASE2"
        const val FUN_INCREASE3 = "FUN_INCREASE3"
        const val FUN_INCREASE4 = "FUN_INCREASE4"
        const val FUN_INCREASE5 = "FUN_INCREASE5"
        const val FUN_INCREASE6 = "FUN_INCREASE6"
    }

}
