/*
 * Shows the device's local media as a three-column grid with a slide-in folder list, and hands the
 * picked or newly shot picture to the screen chosen by the PAGE_TYPE extra. After initData checks
 * permissions, run scans MediaStore on a ThreadPoolManager thread into local collections. It then
 * posts them to the main thread, where they replace mImgList, mAlbumList and mAllAlbumMap, which
 * the two adapters render. Picking a folder swaps the grid to that folder's paths, and after each
 * scan the first folder entry holds every path and starts selected. Camera results arrive through
 * onSelected, and a GO_BACK_NEXT event reruns the whole scan.
 */
package com.jalvivan.module_home.activity.deprecated

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.gyf.immersionbar.ImmersionBar
import com.jalvivan.lib_ad.AdShowUtils
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.dialog.DialogMsg
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.FrescoUtils
import com.jalvivan.libbasecoreui.utils.GlideApp
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.libbasecoreui.utils.setTextColorRes
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.PictureEditActivity
import com.jalvivan.module_home.activity.TimeMachineActivity
import com.jalvivan.module_home.databinding.ActivitySelectPhotoBinding
import com.jalvivan.module_home.databinding.ItemPhotoSelectAlbumBinding
import com.jalvivan.module_home.databinding.ItemPhotoSelectBinding
import com.jalvivan.module_home.utils.CameraUtil
import com.jalvivan.module_home.utils.CameraUtil.startCamera
import com.jalvivan.module_home.utils.GridSpaceDecoration
import com.jalvivan.module_home.utils.ThreadPoolManager
import com.wellemex.libcore.base.BaseCommonActivity
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 本地图库界面
 */
@Deprecated("改用 SelectPhotoResultActivity")
class SelectPhotoActivity : BaseCommonActivity<ActivitySelectPhotoBinding>(), Runnable, CameraUtil.OnCameraListener {

    companion object {
        /**
         * The only launcher that sets PAGE_TYPE_ID; the other three set just PAGE_TYPE, so typeId
         * stays null and toAction passes an empty string for it.
         */
        fun start(context: Context, functionPageType: String, typeId: String) {
            val intent = Intent(context, SelectPhotoActivity::class.java)
            intent.putExtra("PAGE_TYPE_ID", typeId)
            intent.putExtra("PAGE_TYPE", functionPageType)
            context.startActivity(intent)
        }

        fun startOfPictureEdit(context: Context) {
            val intent = Intent(context, SelectPhotoActivity::class.java)
            intent.putExtra("PAGE_TYPE", "TYPE_PICTURE_EDIT")
            context.startActivity(intent)
        }

        fun startOfCosmetology(context: Context) {
            val intent = Intent(context, SelectPhotoActivity::class.java)
            intent.putExtra("PAGE_TYPE", "TYPE_COSMETIC")
            context.startActivity(intent)
        }

        fun startOfTimeMachine(context: Context) {
            val intent = Intent(context, SelectPhotoActivity::class.java)
            intent.putExtra("PAGE_TYPE", "TYPE_TIME_MACHINE")
            context.startActivity(intent)
        }

    }

    /**
     * Stays null until onCreate registers it; onClickOfShoot does nothing while it is null.
     */
    private var cameraLauncher: ActivityResultLauncher<Intent>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate runs, so the launcher exists before any base-class
        // setup and before the activity is started, as result launchers require.
        cameraLauncher = CameraUtil.registeredOnActivityCreate(this, this)
        super.onCreate(savedInstanceState)
    }

    private val imgAdapter by lazy { ImgAdapter() }

    private val mAlbumListAdapter by lazy { ImgAlbumAdapter() }

    private val typeId by lazy { intent.getStringExtra("PAGE_TYPE_ID") }

    private val functionPageType by lazy { intent.getStringExtra("PAGE_TYPE") }

    override fun getLayoutId(): Int = R.layout.activity_select_photo

    override fun initStateBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .autoDarkModeEnable(true)
                .navigationBarColorInt(Color.WHITE)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun initView() {
        StatisticsUtil.onActionReport(this, "edit_page")
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.setView(this)
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // The status bar is transparent and fitsSystemWindows is false, so both the content and
        // the folder list are pushed down by the bar height to avoid drawing under it.
        mBinding.llRoot.setPadding(0, statusBarHeight, 0, 0)
        mBinding.listPhotoAlbum.setPadding(0, statusBarHeight, 0, 0)

        mBinding.list.layoutManager = GridLayoutManager(this, 3)
        mBinding.list.adapter = imgAdapter
        mBinding.list.addItemDecoration(GridSpaceDecoration(ConvertUtils.dp2px(1f), false))
        // The clicked position indexes mImgList, so the path sent to toAction comes from that
        // list.
        imgAdapter.setOnItemClickListener { _, _, position ->
            toAction(mImgList[position])
        }

        mBinding.listPhotoAlbum.layoutManager = LinearLayoutManager(this)
        mBinding.listPhotoAlbum.adapter = mAlbumListAdapter
        mAlbumListAdapter.setOnItemClickListener { _, _, position ->
            for (bean in mAlbumList) {
                bean.isNow = false
            }
            mAlbumList[position].isNow = true
            // Folder names are the keys of mAllAlbumMap, including the aggregate entry that run
            // adds under its own label.
            imgAdapter.setList(mAllAlbumMap[mAlbumList[position].name])
            mAlbumListAdapter.notifyDataSetChanged()
            onClickOfHideMenu()
        }
        // Starts with the folder panel in its start state; onClickOfMenu and onClickOfHideMenu
        // move between the two ends.
        mBinding?.cslAlbum?.transitionToStart()
    }

    override fun initData() {
        // Both groups are needed here; without them a dialog is shown instead of scanning. run
        // checks STORAGE again before querying, so a scan without it posts empty lists.
        val permissions = PermissionUtils.isGranted("CAMERA", "STORAGE")
        if (!permissions) {
            PermissionUtils.permission("CAMERA", "STORAGE")
                    .callback { isAllGranted, granted, deniedForever, denied ->
                        if (isAllGranted) {
                            ThreadPoolManager.getInstance().execute(this)
                        } else {
                            // The 500 ms delay defers the dialog until after the permission
                            // callback has returned. The dialog's cancel and confirm handlers are
                            // built from this activity and the deniedForever list.
                            mBinding.root.postDelayed({
                                val title = getString(R.string.permission_denied)
                                val cancel = getString(R.string.quxiao)
                                val confirm = getString(R.string.open_by_hand)
                                DialogMsg.show(title, cancel, confirm,
                                        SelectPhotoActivityInitDataClosure1x1x1(this),
                                        SelectPhotoActivityInitDataClosure1x1x2(deniedForever, this))
                            }, 500)
                        }
                    }
                    .request()
        } else {
            ThreadPoolManager.getInstance().execute(this)
        }
    }

    /**
     * When true, the next onResume clears it and runs initData again, repeating the permission
     * check and the scan.
     */
    var isToEnablePermissions = false

    override fun onResume() {
        super.onResume()
        if (isToEnablePermissions) {
            isToEnablePermissions = false
            initData()
        }
        // The banner is loaded only when the stored KEY_AD_FLAG is true and the user is not VIP,
        // while visibility below depends on VIP status alone.
        if (MmkvUtils.get("KEY_AD_FLAG", false) && !UserInfoUtils.getInstance().isVip) {
            AdShowUtils.getInstance().loadBannerAd(this, "select_photo_banner", mBinding.bannerAd)
        }
        if (UserInfoUtils.getInstance().isVip) {
            mBinding.bannerAd.visibility = View.GONE
        } else {
            mBinding.bannerAd.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdShowUtils.getInstance().destroyBanner("select_photo_banner")
    }

    /**
     * Main-thread state: mImgList backs the grid, mAlbumList backs the folder list, and
     * mAllAlbumMap maps each folder name to its paths. Only the posted block in run replaces them
     * wholesale.
     */
    private val mImgList = ArrayList<String>()
    private val mAlbumList = ArrayList<AlbumBean>()
    private val mAllAlbumMap = HashMap<String, MutableList<String>>()
    /**
     * Runs on a pool thread and fills only local collections, so nothing the adapters read is
     * touched off the main thread until the post below.
     */
    override fun run() {
        val albumMap = HashMap<String, MutableList<String>>()
        val imgList = ArrayList<String>()
        val albumList = ArrayList<AlbumBean>()
        run {

            val temp = ArrayList<String>()
            val queryUri = MediaStore.Files.getContentUri("external")
            val contentResolver = contentResolver
            val columns = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.WIDTH, MediaStore.Files.FileColumns.HEIGHT, MediaStore.Files.FileColumns.SIZE)
            // Keeps rows of the given media_type with a positive size. Newest-modified rows come
            // first, so the first path in every list is its newest entry and serves as the
            // thumbnail.
            val selection = "(media_type=?) AND _size>0"
            val selectionArgs: Array<String> = arrayOf("1")
            val sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
            var cursor: Cursor? = null
            if (PermissionUtils.isGranted("STORAGE")) {
                cursor = contentResolver.query(queryUri, columns, selection, selectionArgs, sortOrder)
            }
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        val size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE))
                        // In Kotlin, continue inside do-while jumps to the moveToNext check, so
                        // small files are skipped without ending the loop.
                        if (size < 1024) continue
                        val suffix = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE))
                        val path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA))
                        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(suffix)) continue
                        val file = File(path)
                        if (!file.exists() || !file.isFile) continue
                        val file1 = file.parentFile
                        if (file1 != null) {
                            // Grouping uses only the folder's own name, so two folders with the
                            // same name in different paths share one album.
                            val folderName = file1.name
                            var mutableList = albumMap[folderName]
                            if (mutableList == null) {
                                mutableList = ArrayList()
                                albumMap[folderName] = mutableList
                            }
                            mutableList.add(path)
                            temp.add(path)
                        }
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
            // Example: newest-first paths Camera/a, Pictures/b, Camera/c give Camera [a, c] and
            // Pictures [b], then the aggregate [a, b, c] with thumbnail a is inserted at index 0
            // and selected. The other folders follow HashMap iteration order.
            if (albumMap.isNotEmpty()) {
                if (temp.isNotEmpty()) {
                    imgList.addAll(temp)
                    for ((key, value) in albumMap) {
                        albumList.add(AlbumBean(key, value.size, value[0]))
                    }
                    albumMap["全部图片"] = temp
                    albumList.add(0, AlbumBean("全部图片", temp.size, temp[0], true))
                }
            }
        }


        // Swapping the lists on the main thread after a 500 ms delay keeps the adapters
        // consistent. Clearing first makes a rescan replace the data rather than append to it, and
        // the new AlbumBeans reset the selection to the aggregate.
        mBinding.root.postDelayed({
            //清除之前获取的数据
            mAllAlbumMap.clear()
            mAllAlbumMap.putAll(albumMap)
            mImgList.clear()
            mImgList.addAll(imgList)
            mAlbumList.clear()
            mAlbumList.addAll(albumList)
            mBinding.list.scrollToPosition(0)
            imgAdapter.setList(mImgList)
            mAlbumListAdapter.setList(mAlbumList)
            val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
            mBinding.list.layoutAnimation = controller
            mBinding.list.scheduleLayoutAnimation()

            // The progress bar hides at once, while the overlay fades for 300 ms and is only made
            // gone when the fade ends.
            mBinding.pbLoad.makeGone()
            YoYo.with(Techniques.FadeOut)
                    .duration(300)
                    .onEnd {
                        mBinding.flLoad.makeGone()
                    }
                    .playOn(mBinding.flLoad)
        }, 500)
    }

    fun onClickOfShoot() {
        cameraLauncher?.let { it.startCamera(this, this) }
    }

    fun onClickOfMenu() {
        mBinding?.cslAlbum?.transitionToEnd()
    }

    fun onClickOfHideMenu() {
        mBinding?.cslAlbum?.transitionToStart()
    }

    /**
     * A null file is ignored. When folders exist, index 0 is the aggregate from run, so the new
     * path goes to its front and becomes its thumbnail; the grid is updated only if that album is
     * the one shown.
     */
    override fun onSelected(file: File?) {
        file?.let {
            if (mAlbumList.isNotEmpty()) {
                val first = mAlbumList[0]
                first.size += 1
                first.firstImg = file.path
                mAllAlbumMap[first.name]?.add(0, file.path)
                if (first.isNow) {
                    mImgList.add(0, file.path)
                    imgAdapter.notifyItemInserted(0)
                    mAlbumListAdapter.notifyDataSetChanged()
                }
            }
            // Navigation happens even when no folders were loaded yet.
            toAction(file.path)
        }
    }

    override fun onError(details: String) {
        ToastUtils.showLong(details)
    }

    private fun toAction(filePath: String) {
        // Picture-edit and cosmetic types share PictureEditActivity; any other value, including
        // null, goes to FunctionEntranceActionActivity and then finishes any open
        // FunctionEntranceActivity.
        when (functionPageType) {
            "TYPE_TIME_MACHINE" -> TimeMachineActivity.start(this, functionPageType ?: "", filePath)
            "TYPE_PICTURE_EDIT", "TYPE_COSMETIC" -> PictureEditActivity.start(this, functionPageType
                    ?: "", filePath)
            else -> {
                FunctionEntranceActionActivity.start(this, filePath, this.typeId ?: "", this.functionPageType ?: "")
                ActivityUtils.finishActivity(FunctionEntranceActivity::class.java)
            }
        }
    }

    inner class ImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photo_select, mImgList) {
        override fun convert(holder: BaseViewHolder, item: String) {
            FrescoUtils.showLocalPic(item, ItemPhotoSelectBinding.bind(holder.itemView).ivImg)
        }
    }

    /**
     * The title shows the name and count, for example "Camera (2)", highlighted when isNow is set.
     */
    inner class ImgAlbumAdapter : BaseQuickAdapter<AlbumBean, BaseViewHolder>(R.layout.item_photo_select_album, mAlbumList) {
        override fun convert(holder: BaseViewHolder, item: AlbumBean) {
            ItemPhotoSelectAlbumBinding.bind(holder.itemView).apply {
                GlideApp.with(ivIcon)
                        .asBitmap()
                        .load(item.firstImg)
                        .centerCrop()
                        .into(ivIcon)
                tvTitle.text = "${item.name} (${item.size})"
                if (item.isNow) {
                    tvTitle.setTextColorRes(R.color.font_action)
                } else {
                    tvTitle.setTextColorRes(R.color.font_main)
                }
            }
        }
    }

    /**
     * name keys mAllAlbumMap, size is the displayed count and firstImg the thumbnail. size,
     * firstImg and isNow are mutable because onSelected and the folder click change them in place.
     */
    data class AlbumBean(
            val name: String,
            var size: Int,
            var firstImg: String,
            var isNow: Boolean = false,
    )

    override fun isRegisterEvent(): Boolean = true

    /**
     * Delivered on the main thread, so the overlay views can be changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(eventBusEntity: EventEntity) {
        when (eventBusEntity.code) {
            EventBusConstants.GO_BACK_HOME -> {
                finish()
            }

            EventBusConstants.GO_BACK_NEXT -> {
                // The overlay is shown again before the rescan, because run hides it when the new
                // data is posted.
                mBinding.flLoad.makeVisible()
                mBinding.pbLoad.makeVisible()
                YoYo.with(Techniques.FadeIn)
                        .duration(10)
                        .playOn(mBinding.flLoad)
                ThreadPoolManager.getInstance().execute(this)
            }
        }
    }
}
