/*
 * An editing screen for a cutout image. It puts the image at the PATH extra onto a layered canvas,
 * lets the user move, reorder and flip layers, swap the background, open photo selection and hand
 * a snapshot of the composed frame to a share screen. initView wires the canvas, background panel
 * and tab callbacks, and it starts the tab request whose results return through
 * onResTabListOfIdSuccess and onResListOfIdSuccess. toggleHomeState and toggleReplaceBackground
 * switch visibility, touch handling and the save button between two modes. A confirmed background
 * is kept in a per-activity memory cache under CONFIG_BG, which refresh reads back and onDestroy
 * clears.
 */
package com.jalvivan.module_home.activity.function

import android.graphics.Bitmap
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.ImageUtils
import com.jalvivan.libbasecoreui.dialog.DialogMsg
import com.jalvivan.libbasecoreui.utils.load
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.SelectPhotoResultActivity
import com.jalvivan.module_home.activity.ShareResultActivity
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityQuickCutoutResultBinding
import com.jalvivan.module_home.utils.loadBitmapFormUrl
import com.jalvivan.module_home.utils.onReport
import com.wellemex.libdatarepository.bean.CommonResBean

class QuickCutoutResultActivity : CommonActivity<ActivityQuickCutoutResultBinding>() {

    /**
     * Read lazily from the intent and may be null; callers then pass an empty string to
     * loadBitmapFormUrl and addImage.
     */
    private val path by lazy { intent.getStringExtra("PATH") }
    /**
     * Key under which the loaded image is added as a layer of customView.
     */
    internal val mPlaceholderTag = "mPlaceholderTag"

    // Gives the separately declared callbacks access to the protected binding
    internal val cutoutBinding: ActivityQuickCutoutResultBinding
        get() = binding

    override fun initView() {
        binding.hint.showProgress()
        binding.titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // The progress hint shows until the bitmap arrives, and the mask loader replaces it once
        // the layer is added.
        loadBitmapFormUrl(path ?: "") {
            binding.customView.addBitmapData(mPlaceholderTag, it)
            binding.hint.showMaskLoad()
        }
        // Null tab indices become "" and the page number goes to the model as a string, for
        // example page 2 becomes "2".
        binding.funBg.onTabDataLoadListener = { tabIndex: String?, page: Int->mModel.requestCommonResList(tabIndex?:"",page.toString()) }
        // A null color means s is an image source, loaded over a transparent background; otherwise
        // the solid color is shown and the image is cleared.
        binding.funBg.onItemResSelectOrColorListener = { s, color,index ->
            binding.ivBg.makeVisible()
            if (color == null) {
                binding.ivBg.load(s)
                binding.ivBg.setBackgroundColor(Color.TRANSPARENT)
            } else {
                binding.ivBg.setBackgroundColor(color)
                binding.ivBg.setImageBitmap(null)
            }
        }
        binding.funBg.onAddButtonClickListener = { SelectPhotoResultActivity.start(this@QuickCutoutResultActivity,QuickCutoutResultActivityInitViewClosure4x1(this@QuickCutoutResultActivity))  }
        binding.llMoveUp.setOnClickListener { binding.customView.moveNowLayerUp() }
        binding.llMoveDown.setOnClickListener { binding.customView.moveNowLayerDown() }
        binding.llTurn.setOnClickListener { binding.customView.turn() }

        binding.funTab.onFunctionResClick = {

            when (it) {
                0 -> toggleReplaceBackground()
                1 -> SelectPhotoResultActivity.start(this@QuickCutoutResultActivity,QuickCutoutResultActivityInitViewClosure8x1(this@QuickCutoutResultActivity))
                2 -> {
                    onReport("add_cutout", "点击新增抠图的次数")
                    SelectPhotoResultActivity.start(this@QuickCutoutResultActivity,QuickCutoutResultActivityInitViewClosure8x2(this@QuickCutoutResultActivity))
                }
            }
            false
        }
        toggleHomeState()
        addImage(path?:"","SegmentCommonImage")

        // The tab list arrives later in onResTabListOfIdSuccess, which fills the background
        // panel's tabs.
        mModel.requestCommonTabList("3089")


        // Waits 300 ms so that llFoot has been measured, then gives flCutout a bottom margin equal
        // to the footer height.
        handler.postDelayed({
            val margin = binding.llFoot.measuredHeight
            (binding.flCutout.layoutParams as FrameLayout.LayoutParams).apply {
                setMargins(0,0,0,margin)
            }
            binding.flCutout.requestLayout()
        },300)
    }

    override fun onLeftClick(v: View?) {
        onBack()
    }

    /**
     * Posting to handler lets this be called from any thread, while the view change still runs on
     * the handler's thread.
     */
    internal fun showPageLoad(){
        handler.post{
            binding.hint.showMaskLoad()
        }
    }

    internal fun hidePageLoad(){
        handler.post{
            binding.hint.hide()
        }
    }


    /**
     * The action string goes to the upload callback together with this activity.
     */
    internal fun addImage(newPath: String,action:String ) {
        mModel.upIMGFileToAliOSS(newPath, QuickCutoutResultActivityAddImageClosure(action, this))
    }

    /**
     * Both branches leave ivBg visible, disabled and transparent behind. Only the cached CONFIG_BG
     * bitmap, if present, decides whether an image is shown.
     */
    private fun refresh() {
        mCache().get<Bitmap?>("CONFIG_BG")?.run {
            binding.ivBg.makeVisible()
            binding.ivBg.disenable()
            binding.ivBg.setImageBitmap(this)
            binding.ivBg.setBackgroundColor(Color.TRANSPARENT)
        }?:run{
            binding.ivBg.makeVisible()
            binding.ivBg.disenable()
            binding.ivBg.setImageBitmap(null)
            binding.ivBg.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Background mode disables saving, turns off customView's touch interception, clears its
     * selection and enables ivBg so that a background can be chosen.
     */
    private fun toggleReplaceBackground() {
        onReport("change_background", "点击更换背景的次数")
        binding.funTitleBar.makeVisible()
        binding.funTab.makeGone()
        binding.funBg.makeVisible()
        binding.tvSave.isEnabled = false
        binding.customView.setInterceptTouch(false)
        binding.customView.resetSelect()
        binding.ivBg.enable()
        binding.titleBar.setTitle("换背景")
        // Cancel drops the panel's pick and restores the last confirmed background from the cache.
        binding.funTitleBar.onClickOfCancel = {
            binding.funBg.reset()
            refresh()
            toggleHomeState()
        }
        binding.funTitleBar.onClickOfConfirm = {

            showPageLoad()
            Thread {
                val bitmap = ImageUtils.view2Bitmap(binding.ivBg)
                mCache().put("CONFIG_BG", bitmap)
                Thread.sleep(800)
                handler.post {
                    binding.funBg.reset()
                    refresh()
                    toggleHomeState()
                    hidePageLoad()
                }
            }.start()

        }

    }


    /**
     * The save listener is set again on each return to home mode, and saving is re-enabled.
     */
    private fun toggleHomeState() {
        binding.funTitleBar.makeGone()
        binding.funTab.makeVisible()
        binding.funBg.makeGone()
        binding.funCutoutGraffiti.makeGone()
        binding.customView.makeVisible()
        binding.customEditView.makeGone()
        binding.customView.makeVisible()
        binding.customView.setInterceptTouch(true)
        binding.ivBg.disenable()
        binding.tvSave.isEnabled = true
        binding.tvSave.setOnClickListener { saveBitmapToShare() }
    }


    /**
     * The back key is consumed here, so it only opens the exit dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The activity finishes only through the dialog's quit action. This method always reports the
     * event as handled.
     */
    override fun onBack(): Boolean {
        onReport("cutout_cancel", "点击取消的次数")
            DialogMsg.show(getString(R.string.exit_not_save),getString(R.string.quxiao), getString(R.string.quit), QuickCutoutResultActivityOnBackClosure, {
            finish()
        })
        return true
    }

    /**
     * The selection is cleared before flCutout is captured. The bitmap is stored in the default
     * CacheMemoryUtils instance, and only its key is passed to ShareResultActivity after 1000 ms.
     */
    private fun saveBitmapToShare() {
        onReport("cutout_confirm", "点击确认的次数")
        binding.customView.resetSelect()
        showPageLoad()
        val view = ImageUtils.view2Bitmap(binding.flCutout)
        CacheMemoryUtils.getInstance().put("CACHE_BITMAP_SHARE", view)
        handler.postDelayed({
            ShareResultActivity.start(this, "CACHE_BITMAP_SHARE", QuickCutoutResultActivitySaveBitmapToShareClosure1x1(this), QuickCutoutResultActivitySaveBitmapToShareClosure1x2(this))
            hidePageLoad()
        }, 1000)

    }

    override fun onResTabListOfIdSuccess(resId: String, resList: List<CommonResBean>) {
        binding.funBg.setTabData(resList)
    }

    /**
     * For resId 3090 an empty item with id -1 is put first in the list. A non-numeric index falls
     * back to tab 0, so "2" selects tab 2 and "x" selects tab 0.
     */
    override fun onResListOfIdSuccess(resId: String, index: String, resList: List<CommonResBean>) {
        if(resId == "3090"){
            CommonResBean().apply {
                id = "-1"
                coverImgUrl = ""
                name = ""
            }.run {
                (resList as MutableList).add(0,this)
            }
        }
        binding.funBg.setTabItemData(index.toIntOrNull()?:0,resList)
    }

    /**
     * A named cache with capacity 10, separate from the default instance that holds the share
     * bitmap.
     */
    private fun mCache(): CacheMemoryUtils = CacheMemoryUtils.getInstance(javaClass.simpleName, 10)


    /**
     * Clears the cached background before teardown, so it does not outlive the activity.
     */
    override fun onDestroy() {
        mCache().clear()
        super.onDestroy()
    }
}
