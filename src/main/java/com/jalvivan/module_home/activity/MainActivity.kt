/*
 * Runs the home screen. It shows a feature banner, a three-column grid of saved works read from
 * the app's DCIM folder, and entry buttons that each log a statistic, check login (and, for video,
 * VIP and permissions) before opening a feature screen. The banner list is filled either from a
 * server resource request answered in onResListOfIdSuccess, or from three local entries outside
 * the Chinese locale. mIsEdit and mHaveWorks are shared by the edit button and the grid's click
 * handlers to switch between previewing works and deleting them. EventBus messages and camera
 * callbacks reload the grid through getWorksData and can open the picture editor.
 */
package com.jalvivan.module_home.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.cysion.other._setOnClickListener
import com.drake.brv.BR
import com.drake.brv.utils.BRV
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.google.android.material.imageview.ShapeableImageView
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.PuzzleCallback
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huawei.hms.videoeditor.ui.api.MediaApplication
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.constants.AppRouter
import com.jalvivan.libbasecoreui.dialog.DialogMsg
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.LanguageUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.bean.WorksBean
import com.jalvivan.module_home.activity.deprecated.SelectPhotoActivity
import com.jalvivan.module_home.activity.function.ComicFaceActivity
import com.jalvivan.module_home.activity.function.FaceChangeActivity
import com.jalvivan.module_home.activity.function.OilsStyleActivity
import com.jalvivan.module_home.activity.function.PhotoRepairActivity
import com.jalvivan.module_home.activity.function.PuzzlePreviewActivity
import com.jalvivan.module_home.activity.function.QuickCutoutActivity
import com.jalvivan.module_home.activity.function.SketchActivity
import com.jalvivan.module_home.adapter.BannerDataAdapter
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityMainBinding
import com.jalvivan.module_home.event.CameraEvent
import com.jalvivan.module_home.utils.CameraUtil
import com.jalvivan.module_home.utils.GlideEngine
import com.jalvivan.module_home.utils.LoginDialog
import com.jalvivan.module_home.utils.VIPDialog
import com.jalvivan.module_home.utils.onReport
import com.wellemex.libdatarepository.bean.CommonResBean
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also passes itself to CameraUtil as the listener, so onSelected and onError receive the camera
 * results.
 */
class MainActivity : CommonActivity<ActivityMainBinding>(), CameraUtil.OnCameraListener
{

    // True while the grid is in delete mode; the grid's bind and click handlers read it to choose
    // between showing remove icons and previewing or deleting a tapped work.
    private var mIsEdit = false
    // Camera result launcher obtained during creation; ActivityResultLauncher registrations have
    // to happen before the activity is started, so this cannot move into a click handler.
    private var shootLauncher: ActivityResultLauncher<Intent>? = null

    // The single list instance shared by BannerDataAdapter, setDatas and the banner click
    // listener; it is cleared and refilled in place rather than replaced, so the click listener's
    // position index always matches what the banner shows.
    private val bannerList: MutableList<CommonResBean> =
        mutableListOf()


    // Set by getWorksData and cleared when the last work is deleted; while false, the edit button
    // cannot enter delete mode.
    private var mHaveWorks = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate so the launcher exists before any base-class setup
        // runs.
        shootLauncher = CameraUtil.registeredOnActivityCreate(this, this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // Called on every resume, so the status bar style is reapplied after returning from
        // screens that change it.
        super.onResume()
        StatisticsUtil.onActionReport(this, "home_page")
        initStateBar()
    }

    // Makes the status bar transparent with dark icons and does not fit system windows, which is
    // why initView pads the root by the status bar height.
    override fun initStateBar() {
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .autoStatusBarDarkModeEnable(true)
            .autoNavigationBarDarkModeEnable(true)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .init()
    }


    override fun initView() {
        binding.view = this
        // BRV.modelId is a global setting for BRV adapters; it must be set before
        // recyclerWorks.setup binds any item.
        BRV.modelId = BR.data
        // Pushes content below the transparent status bar, which would otherwise overlap it
        // because fitsSystemWindows is false.
        binding.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // The adapter is attached first so the local entries set below, or the server list that
        // arrives later, have a banner to display them.
        initBanner()
        initWords()
        if (LanguageUtils.isCHN(this)) {
            // The server answer comes back in onResListOfIdSuccess under the same id "3151", which
            // is the only id handled there.
            mModel.requestCommonResList("3151")
        } else {
            // Outside the Chinese locale the banner uses fixed local entries; the first two
            // content strings are the same literals the banner click listener matches, so tapping
            // them opens repair and cutout, while the third leads nowhere.
            val externalBannerList = mutableListOf<CommonResBean>()
            externalBannerList.add(
                CommonResBean(
                    "修复",
                    R.mipmap.ic_photo_restoration.toString()
                )
            )
            externalBannerList.add(
                CommonResBean(
                    "抠图",
                    R.mipmap.ic_one_click_matting.toString()
                )
            )
            externalBannerList.add(
                CommonResBean(
                    "换脸",
                    R.mipmap.ic_ai_face.toString()
                )
            )
            // Refilled in place because BannerDataAdapter holds this same list instance.
            bannerList.clear()
            bannerList.addAll(externalBannerList)
            binding.banner.setDatas(bannerList)

            // Swaps two entry images for their locale-specific variants.
            binding.ivEdit.setImageResource(R.mipmap.ic_home_edit_en)
            binding.ivMakeups.setImageResource(R.mipmap.ic_home_time_machine_en)
        }
        //小米渠道显示第一个视频编辑入口
        if ("xiaomi" == AppConfigInfo.CHANNEL) {
            // INVISIBLE on the other channels keeps the second entry's space in the layout, while
            // GONE removes the first entry entirely.
            binding.flVideoEdit.visibility = View.VISIBLE
            binding.flVideoEdit2.visibility = View.INVISIBLE
        } else {
            binding.flVideoEdit.visibility = View.GONE
            binding.flVideoEdit2.visibility = View.VISIBLE
        }

        // Toggles delete mode: every WorksBean gets the new isEdit value and notifyChange, and
        // onBind then shows or hides each item's remove icon.
        binding.tvEdit._setOnClickListener {
            if (mIsEdit) {
                //编辑
                mIsEdit = false
                binding.tvEdit.text = getString(R.string.home_item_edit)

                binding.recyclerWorks.mutable.forEach {
                    val worksBean = it as WorksBean
                    worksBean.isEdit = false
                    worksBean.notifyChange()
                }


            } else {

                // Entering delete mode is refused when there are no works; leaving it is always
                // allowed.
                if (!mHaveWorks) return@_setOnClickListener

                //完成
                mIsEdit = true
                binding.tvEdit.text = getString(R.string.finish)

                binding.recyclerWorks.mutable.forEach {
                    val worksBean = it as WorksBean
                    worksBean.isEdit = true
                    worksBean.notifyChange()
                }

            }
        }
    }

    private fun initWords() {
        binding.apply {
            recyclerWorks.setHasFixedSize(true)
            recyclerWorks.isNestedScrollingEnabled = false
            // Three-column grid of WorksBean items; every remove and preview action below works on
            // the item at modelPosition.
            recyclerWorks.grid(3).setup {
                //显示内容的条目
                addType<WorksBean>(R.layout.item_works)

                onBind {
                    val itemGoVip = getModel<WorksBean>()
                    val itemWorksImg = findView<ShapeableImageView>(R.id.iv_works)
                    GlideEngine.loadWorkPic(this@MainActivity, itemGoVip.path, itemWorksImg)
                    val ivRemoveWorks = findView<ImageView>(R.id.iv_remove)
                    // Compared with true, so a null isEdit is treated as not editing.
                    if (itemGoVip.isEdit == true) {
                        ivRemoveWorks.visibility = View.VISIBLE
                    } else {
                        ivRemoveWorks.visibility = View.GONE
                    }
                }

                // The remove icon asks for confirmation, deletes the file, and only then removes
                // the row, so the list never drops an item whose file is still on disk.
                onClick(R.id.iv_remove) {
                    DialogMsg.show(
                        "确定删除该作品",
                        getString(R.string.affirm),
                        getString(R.string.quxiao),
                        {
                            removeWorks(getModel<WorksBean>().path) {
                                mutable.removeAt(modelPosition)
                                this@setup.notifyItemRemoved(
                                    modelPosition
                                )

                                // When the last work is gone, delete mode and the edit label are
                                // reset and mHaveWorks is cleared, so the edit button stays
                                // inactive until getWorksData finds files again.
                                if (mutable.isEmpty()) {
                                    mHaveWorks = false
                                    (mutable as MutableList<WorksBean>).clear()
                                    binding.tvEdit.text = "编辑"
                                    mIsEdit = false
                                }
                            }
                        },
                        {

                        }
                    )
                }

                // In delete mode a tap on the image also deletes the work; otherwise the whole
                // WorksBean is passed to the preview route under the key "picturePath".
                onClick(R.id.iv_works) {
                    if (mIsEdit) {
                        DialogMsg.show(
                            "确定删除该作品",
                            getString(R.string.affirm),
                            getString(R.string.quxiao),
                            {
                                removeWorks(getModel<WorksBean>().path) {
                                    mutable.removeAt(modelPosition)
                                    this@setup.notifyItemRemoved(
                                        modelPosition
                                    )
                                }
                            },
                            {

                            }
                        )
                    } else {
                        ARouter.getInstance().build(AppRouter.HOME_PICTURE_PREVIEW)
                            .withObject("picturePath", getModel<WorksBean>())
                            .navigation()
                    }
                }
            }

        }


    }

    /**
     * 删除
     */
    fun removeWorks(name: String, onSuccess: () -> Unit) {
        // onSuccess runs only when the file existed; for a missing path the callback is skipped,
        // so the grid row remains.
        val image = File(name)
        if (image.exists()) {
            image.delete()
            onSuccess()
        }

    }


    private fun initBanner() {
        // The adapter receives bannerList itself, so later clear/addAll calls followed by setDatas
        // change what it shows.
        binding.banner.run {
            setAdapter(
                BannerDataAdapter(
                    bannerList,
                    this@MainActivity
                )
            )
            // Ties banner auto-play to this activity's lifecycle.
            addBannerLifecycleObserver(this@MainActivity)
            setIndicator(RectangleIndicator(this@MainActivity))
        }
        binding.banner.setPageTransformer(AlphaPageTransformer())

        // Routing is by the entry's content text, not by position, so it works the same for server
        // and local lists; entries with any other content do nothing on tap.
        binding.banner.setOnBannerListener { data, position ->

            if (bannerList[position].content == "修复") {
                onClickOfFunRepair()
            } else if (bannerList[position].content == "抠图") {
                onClickOfCutout()
            }

        }


        // Posted so it runs after layout, when banner.height is measured; the top margin keeps the
        // indicator 23dp above the bottom edge, e.g. a 600px banner at density 3 gives 600 − 69 =
        // 531px.
        binding.banner.post {
            binding.banner.setIndicatorMargins(
                IndicatorConfig.Margins(
                    SizeUtils.dp2px(36f),
                    SizeUtils.dp2px(16f),
                    0,
                    binding.banner.height - ConvertUtils.dp2px(23f)
                )
            )
        }
    }


    override fun initData() {
        super.initData()
        //获取作品
        getWorksData()
    }

    private fun getWorksData() {
        val list = mutableListOf<WorksBean>()
        val publicDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val completeAppName = AppUtils.getAppName()

        // Works live in DCIM/<app name>, e.g. DCIM/MyApp for an app named MyApp.
        val fileRoot = File(publicDirectory, completeAppName)
        LogUtils.d("${getString(R.string.pic_savepath_is)}+${fileRoot.path}")

        // listFiles returns null when the folder is missing or unreadable, which counts as having
        // no works, just like an empty folder.
        if (fileRoot.listFiles().isNullOrEmpty()) {
            mHaveWorks = false
            return
        }
        mHaveWorks = true

        val picFiles = fileRoot.listFiles()

        if (picFiles != null) {
            // Every directory entry becomes a WorksBean, in whatever order listFiles returns,
            // which File does not guarantee.
            for (pic in picFiles) {
                LogUtils.d("获取到${pic.path}图片")

                list.add(WorksBean(pic.path))
            }
        }
        // Replaces the grid's models, which also resets any isEdit flags to the new beans'
        // defaults.
        binding.recyclerWorks.models = list
    }

    fun onClickOfEdit() {

        StatisticsUtil.onActionReport(this, "pic_edit")

        // Same pattern as the other entry buttons: the statistic is logged even when the user is
        // not logged in, and the login dialog replaces navigation.
        if (!UserInfoUtils.getInstance().isLogin) {
            LoginDialog.show()
            return
        }

        SelectPhotoActivity.startOfPictureEdit(this)
    }


    fun onClickOfMakzeups() {

        StatisticsUtil.onActionReport(this, "beauty")
        StatisticsUtil.onActionReport(this, "beauty_page")


        if (!UserInfoUtils.getInstance().isLogin) {
            LoginDialog.show()
            return
        }


        SelectPhotoActivity.startOfCosmetology(this)
    }


    /**
     * 穿越时空相册界面
     */
    fun onClickTimeMachine() {
        //穿越时空
        StatisticsUtil.onActionReport(this, "time_Machine")

        // Unlike the neighbouring entries, this one opens without a login check.
        SelectPhotoActivity.startOfTimeMachine(this)
    }


    fun onClickOfFunComics() {

        StatisticsUtil.onActionReport(this, "comics")
        StatisticsUtil.onActionReport(this, "comics_show_page")

        if (!UserInfoUtils.getInstance().isLogin) {
            LoginDialog.show()
            return
        }

        ActivityUtils.startActivity(ComicFaceActivity::class.java)
    }

    fun onClickOfFunSketch() {

        StatisticsUtil.onActionReport(this, "sketch")
        StatisticsUtil.onActionReport(this, "sketch_show_page")

        if (!UserInfoUtils.getInstance().isLogin) {
            LoginDialog.show()
            return
        }

        ActivityUtils.startActivity(SketchActivity::class.java)
    }

    fun onClickOfCutout() {

        onReport("cutout2", "在首页点击抠图的次数")
        if (!UserInfoUtils.getInstance().isLogin) {
            LoginDialog.show()
            return
        }

        ActivityUtils.startActivity(QuickCutoutActivity::class.java)
    }

    fun onClickOfFaceChange() {

        onReport("ai_face_changer", "在首页点击ai换脸的次数")

        if (!UserInfoUtils.getInstance().isLogin) {
            LoginDialog.show()
            return
        }

        ActivityUtils.startActivity(FaceChangeActivity::class.java)
    }

    fun onClickOfPintu() {

        if (!UserInfoUtils.getInstance().isLogin) {
            LoginDialog.show()
            return
        }

        ActivityUtils.startActivity(PuzzlePreviewActivity::class.java)
    }


    fun onClickOfVideoEdit() {
        if (!UserInfoUtils.getInstance().isLogin) {
            LoginDialog.show()
            return
        }

        // Video editing also requires VIP; a non-VIP user only sees the VIP dialog.
        if (!UserInfoUtils.getInstance().isVip) {
            VIPDialog.show("", false, {

            })
            return
        }
        // On API levels above Q, phone state permission is requested together with the storage
        // group; on Q and below only storage is required.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (PermissionUtils.isGranted(
                    Manifest.permission.READ_PHONE_STATE,
                    "STORAGE"
                )
            ) {
                MediaApplication.getInstance()
                    .launchEditorActivity(
                        this, null
                    )
            } else {
                PermissionUtils.permission(
                    Manifest.permission.READ_PHONE_STATE,
                    "STORAGE"
                )
                    .callback { isAllGranted, granted, deniedForever, denied ->

                        if (isAllGranted) {
                            MediaApplication.getInstance()
                                .launchEditorActivity(this, null)
                        } else {
                            // The denial dialog is delayed 500ms after the permission callback;
                            // its second button opens app settings only when some permission was
                            // denied permanently, since the system would no longer show the
                            // request itself.
                            binding.root.postDelayed(Runnable {
                                DialogMsg.show(
                                    getString(R.string.permission_denied),
                                    getString(R.string.quxiao),
                                    getString(R.string.open_by_hand),
                                    {

                                    },
                                    {
                                        if (deniedForever.isNotEmpty()) {
                                            //引导用户到应用设置页去打开
                                            PermissionUtils.launchAppDetailsSettings()
                                        }
                                    })
                            }, 500)
                        }

                    }.request()
            }
        } else {
            if (PermissionUtils.isGranted("STORAGE")) {
                MediaApplication.getInstance().launchEditorActivity(this, null)
            } else {
                PermissionUtils.permission("STORAGE")
                    .callback { isAllGranted, granted, deniedForever, denied ->
                        if (isAllGranted) {
                            MediaApplication.getInstance().launchEditorActivity(this, null)
                        } else {
                            binding.root.postDelayed(Runnable {
                                DialogMsg.show(
                                    getString(R.string.permission_denied),
                                    getString(R.string.quxiao),
                                    getString(R.string.open_by_hand),
                                    {

                                    },
                                    {
                                        if (deniedForever.isNotEmpty()) {
                                            //引导用户到应用设置页去打开
                                            PermissionUtils.launchAppDetailsSettings()
                                        }
                                    })
                            }, 500)
                        }
                    }.request()
            }

        }

        ActivityUtils.startActivity(VideoEditActivity::class.java)
    }

    fun onClickOfFunPainting() {

        StatisticsUtil.onActionReport(this, "oils")
        StatisticsUtil.onActionReport(this, "oils_show_page")

        if (!UserInfoUtils.getInstance().isLogin) {
            LoginDialog.show()
            return
        }

        ActivityUtils.startActivity(OilsStyleActivity::class.java)
    }

    fun onClickOfFunRepair() {

        StatisticsUtil.onActionReport(this, "image_repair")
        StatisticsUtil.onActionReport(this, "image_repair_show_page")

        if (!UserInfoUtils.getInstance().isLogin) {
            LoginDialog.show()
            return
        }


        ActivityUtils.startActivity(PhotoRepairActivity::class.java)
    }

    fun onClickOfNavSetting() {

        startActivity(Intent(this, SettingActivity::class.java))
    }

    fun onClickOfNavVIP() {
        if (!UserInfoUtils.getInstance().isLogin) {
            LoginDialog.show()
            return
        }

        val i = Intent(
            this,
            VIPMemberActivity::class.java
        )

        // Tags the VIP screen with the home page as its source.
        i.putExtra("FROM", "VIPpage_home_success")
        ActivityUtils.startActivity(i)

        // Logged after navigation against whichever activity is currently on top.
        StatisticsUtil.onActionReport(ActivityUtils.getTopActivity(), "VIPpage_home")

    }

    fun goPingtu() {
        // Lets the user pick up to 9 photos; the authority must match a FileProvider declared in
        // the manifest for camera captures inside the album.
        EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
            .setCount(9)
            .setFileProviderAuthority(packageName + ".fileprovider")
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                    // The puzzle is saved to the picture folder under a name taken from the
                    // current millisecond time; the result and cancel callbacks take no action
                    // here.
                    EasyPhotos.startPuzzleWithPhotos(
                        this@MainActivity,
                        photos,
                        com.jalvivan.module_home.utils.FileUtils.getPicturePath().absolutePath,
                        System.currentTimeMillis().toString(),
                        false,
                        GlideEngine.getInstance(),
                        object : PuzzleCallback() {
                            override fun onResult(photo: Photo) {}

                            override fun onCancel() {}
                        }
                    )
                }

                override fun onCancel() {}

            })

    }

    fun onClickOfShoot() {

        if (!UserInfoUtils.getInstance().isLogin) {
            LoginDialog.show()
            return
        }

        ActivityUtils.startActivity(CameraActivity::class.java)
    }

    // Camera result from CameraUtil; a null or non-regular file is ignored, otherwise the picture
    // editor opens on it.
    override fun onSelected(file: File?) {
        file?.let {

            if (FileUtils.isFile(it)) {
                PictureEditActivity.start(this, "", it.path)
            }

        }
    }

    override fun onError(details: String) {
        ToastUtils.showLong(details)
    }

    override fun onResListOfIdSuccess(
        resId: String,
        index: String,
        resList: List<CommonResBean>
    ) {
        // Only the home banner id is handled; results for other ids are ignored.
        when (resId) {
            "3151" -> {

                bannerList.clear()
                bannerList.addAll(resList)
                binding.banner.setDatas(bannerList)
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventEntity: EventEntity) {
        when (eventEntity.code) {
            // Any other event code is ignored.
            EventBusConstants.EDIT_SUCCESS -> {
                //刷新作品
                getWorksData()
            }
        }
    }


    override fun hasEvent(): Boolean {
        return true
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(evictEntry: CameraEvent) {
        //刷新作品
        getWorksData()

        //编辑
        PictureEditActivity.start(this, "", evictEntry.path)
    }
}
