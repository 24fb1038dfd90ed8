/*
 * Shows a banner carousel of FunCoverBean covers fetched by type, with a horizontal tab list kept
 * in step with it, and sends the user on to photo selection or a VIP dialog. The PAGE_TYPE extra,
 * set by the companion start methods, picks the title, the next-button icon, the gallery effect
 * and the request type. initView builds the banner and tab adapters over the shared funCoverList,
 * then asks the view model for covers; onCommonResSuccess refills that list and selects its first
 * item. Page and tab changes reset isSel on every bean so both views agree on one selection.
 */
package com.jalvivan.module_home.activity.deprecated

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.audiofx.BassBoost
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.adapter.GalleryBannerAdapter
import com.jalvivan.module_home.adapter.TypeTabAdapter
import com.jalvivan.module_home.databinding.ActivityFunctionEntranceBinding
import com.jalvivan.module_home.model.FunctionModel
import com.jalvivan.module_home.utils.VIPDialog
import com.jalvivan.module_home.view.FunctionView
import com.wellemex.libcore.mvvm.factory.CreateViewModel
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity
import com.wellemex.libdatarepository.bean.FunCoverBean
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.ScaleInTransformer

@CreateViewModel(FunctionModel::class)
@Deprecated("功能都已单独实现")
class FunctionEntranceActivity : BaseMVVMActivity<FunctionModel, ActivityFunctionEntranceBinding>(),
    FunctionView {

    //轮播图适配器
    private var bannerAdapter: GalleryBannerAdapter? = null

    //类型适配器
    private var typeAdapter: TypeTabAdapter? = null

    //轮播图数据
    private val funCoverList: ArrayList<FunCoverBean> by lazy {
        ArrayList<FunCoverBean>()
    }
    /**
     * Read once from the intent and null when no PAGE_TYPE extra was given; callers then fall back
     * to an empty string, and getPageName returns an empty title.
     */
    private val functionPageType: String? by lazy {
        intent.getStringExtra("PAGE_TYPE")
    }

    /**
     * 通用网络请求成功回调
     */
    override fun onCommonResSuccess(id: String, list: List<FunCoverBean>?) {
        // A null or empty result leaves the current list and the loading hint untouched. Otherwise
        // the same list object is cleared and refilled rather than replaced, and its first cover
        // is marked selected.
        if (!list.isNullOrEmpty()) {
            funCoverList.clear()
            funCoverList.addAll(list)
            funCoverList[0].isSel = true
            // Moves the banner back to the first page to match the selection set on element 0.
            mBinding.banner.currentItem = 0
            bannerAdapter?.notifyDataSetChanged()
            mBinding.root.postDelayed({ mBinding.hint.hide() }, 500)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_function_entrance
    }

    override fun initStateBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .autoDarkModeEnable(true)
            .navigationBarColorInt(Color.WHITE)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun initView() {
        super.initView()
        mBinding.view = this
        mBinding.toolbar.tvTitle.text = this.getPageName()
        mBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        // The progress hint stays visible until onCommonResSuccess receives a non-empty list.
        mBinding.hint.showProgress()
        // Top padding equal to the status bar height keeps content below the transparent status
        // bar set up in initStateBar, which turns off system-window fitting.
        mBinding.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        mBinding.ivNext.setImageResource(
            if (functionPageType == "TYPE_PHOTO_REPAIR"
            ) R.mipmap.ic_button_repair else R.mipmap.ic_button_mark
        )
        // Both adapters are created before the cover request is sent, so the first result can
        // notify them.
        initGallery()
        initTabList()
        //开始请求资源
        mViewModel.requestFunctionCoverByType(functionPageType ?: "")

    }

    /**
     * 初始化轮播图
     */
    private fun initGallery() {
        bannerAdapter =
            GalleryBannerAdapter(funCoverList, functionPageType ?: "")

        (mBinding.banner.viewPager2.getChildAt(0) as RecyclerView).itemAnimator = null
        // 关闭自动循环
        mBinding.banner.isAutoLoop(false)
        // 设置预加载的数量
        mBinding.banner.viewPager2.offscreenPageLimit = 6

        //设置画廊效果
        if (functionPageType != "TYPE_PHOTO_REPAIR") {
            // Every page type except photo repair gets the gallery effect; photo repair keeps
            // plain pages.
            mBinding.banner.setBannerGalleryEffect(20, 20, 0.8f)
        }
        //创建adapter
        mBinding.banner.setAdapter(bannerAdapter, false)
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setPageTransformer(ScaleInTransformer())
        //添加页面改变监听器
            .addOnPageChangeListener(object : BassBoost.OnParameterChangeListener,
                OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Clears isSel on every bean before marking the new page, so exactly one bean
                // stays selected. For example, moving from page 0 to page 2 leaves only element 2
                // with isSel true. The tab list is then redrawn and scrolled to the same index.
                override fun onPageSelected(position: Int) {
                    funCoverList.forEach { it.isSel = false }
                    funCoverList[position].isSel = true
                    //更新类型选择
                    typeAdapter?.notifyItem()
                    //更新指示器
                    mBinding.tabList.scrollToPosition(position)
                }

                override fun onParameterChange(
                    effect: BassBoost?,
                    status: Int,
                    param: Int,
                    value: Short
                ) {

                }
            })
    }

    /**
     * 初始化类型列表
     */
    private fun initTabList() {
        //创建适配器并实现选择点击
        typeAdapter = TypeTabAdapter(
            funCoverList,
            functionPageType ?: ""
        ) { i, _ ->
            mBinding.banner.currentItem = i
            // Setting the banner page above fires onPageSelected when i differs from the current
            // page, and that handler updates isSel. The true result is handed back to
            // TypeTabAdapter.
            true
        }
        //去除动画
        mBinding.tabList.itemAnimator = null
        //设置内容适配器
        mBinding.tabList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.tabList.itemAnimator = null
        mBinding.tabList.adapter = typeAdapter
    }

    companion object {

        /**
         * Each start method opens this activity with a different PAGE_TYPE value, which drives the
         * title, the next icon, the gallery effect and the cover request.
         */
        fun startOfPhotoRepair(context: Context) {
            val intent = Intent(context, FunctionEntranceActivity::class.java)
            intent.putExtra("PAGE_TYPE", "TYPE_PHOTO_REPAIR")
            context.startActivity(intent)
        }

        fun startOfPainting(context: Context) {
            val intent = Intent(context, FunctionEntranceActivity::class.java)
            intent.putExtra("PAGE_TYPE", "TYPE_PAINTING_STYLE")
            context.startActivity(intent)
        }

        fun startOfSketch(context: Context) {
            val intent = Intent(context, FunctionEntranceActivity::class.java)
            intent.putExtra("PAGE_TYPE", "TYPE_SKETCH")
            context.startActivity(intent)
        }

        fun startOfComicFace(context: Context) {
            val intent = Intent(context, FunctionEntranceActivity::class.java)
            intent.putExtra("PAGE_TYPE", "TYPE_COMIC_FACE")
            context.startActivity(intent)
        }
    }

    /**
     * 下一步--》点击事件
     */
    fun onClickOfNext() {
        // Requires funCoverList to hold an element at the banner's current page, so this is only
        // valid after covers have loaded.
        val currentBean = funCoverList[mBinding.banner.currentItem]
        //非会员,而且点击按钮时该模式支持会员限制时---》VIP管理弹窗
        if (!UserInfoUtils.getInstance().isVip() && functionPageType == "TYPE_PHOTO_REPAIR") {
            // Photo repair gates every cover behind VIP, so non-members get the dialog whatever
            // cover is selected; the dialog callback does nothing.
            VIPDialog.show("VIPpopup_image_repair", false) {

            }
        } else if (!UserInfoUtils.getInstance().isVip() && currentBean.isVip == 1) {
            // For other page types, only covers with isVip == 1 are gated. VIP users, and
            // non-members on a free cover, go to SelectPhotoActivity with the selected cover's id.
            VIPDialog.show("VIPpopup_image_repair", false) {

            }
        } else {
            // 跳转到选择照片界面
            SelectPhotoActivity.start(
                context = this,
                functionPageType = functionPageType ?: "",
                typeId = currentBean.id
            )
        }
    }


    /**
     * Maps PAGE_TYPE to the toolbar title; an unknown or missing type yields an empty title.
     */
    private fun getPageName(): String {
        return when (functionPageType) {
            "TYPE_PHOTO_REPAIR" -> "照片修复"
            "TYPE_PAINTING_STYLE" -> "油画风格"
            "TYPE_SKETCH" -> "人像素描"
            "TYPE_COMIC_FACE" -> "漫画脸"
            else -> ""
        }
    }

    override fun isRegisterEvent(): Boolean {
        return false
    }
}
