/*
 * Shows the device's images grouped by the folder that holds them, and hands the path the user
 * picks, or a photo just taken, to a callback stored by start(). initData() checks the camera and
 * storage permissions first, then runs run() on a worker thread. run() scans MediaStore into local
 * collections and posts them to the main thread, where they replace the lists behind the two
 * adapters. The album panel is a MotionLayout that opens with transitionToEnd and closes with
 * transitionToStart. Camera results come in through onSelected, and the GO_BACK_NEXT event repeats
 * the scan.
 */
package com.jalvivan.module_home.activity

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
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.gyf.immersionbar.ImmersionBar
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.dialog.DialogMsg
import com.jalvivan.libbasecoreui.utils.FrescoUtils
import com.jalvivan.libbasecoreui.utils.GlideApp
import com.jalvivan.libbasecoreui.utils.StatisticsUtil
import com.jalvivan.libbasecoreui.utils.makeGone
import com.jalvivan.libbasecoreui.utils.makeVisible
import com.jalvivan.libbasecoreui.utils.setTextColorRes
import com.jalvivan.module_home.R
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivitySelectPhotoNewBinding
import com.jalvivan.module_home.databinding.ItemPhotoSelectAlbumBinding
import com.jalvivan.module_home.databinding.ItemPhotoSelectBinding
import com.jalvivan.module_home.utils.CameraUtil
import com.jalvivan.module_home.utils.CameraUtil.startCamera
import com.jalvivan.module_home.utils.GridSpaceDecoration
import com.jalvivan.module_home.utils.ThreadPoolManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class SelectPhotoResultActivity :
    CommonActivity<ActivitySelectPhotoNewBinding>(), Runnable, CameraUtil.OnCameraListener {

    /**
     * Result launchers have to be registered before the activity is started, so this is set in
     * onCreate. onClickOfShoot does nothing while it is null.
     */
    private var cameraLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Set only when the user is sent to the app's settings screen. onResume reads it once and then
     * retries initData.
     */
    var isToEnablePermissions: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        cameraLauncher = CameraUtil.registeredOnActivityCreate(this, this)
        super.onCreate(savedInstanceState)
    }

    /**
     * fitsSystemWindows(false) lets the content draw under the status bar. This is why initView
     * pads llDev and listPhotoAlbum by the status bar height.
     */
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

    /**
     * Backs ImgAdapter and holds every scanned path, newest first. It is filled from the posted
     * block in run() and from onSelected, both on the main thread.
     */
    private val mImgList = ArrayList<String>()
    /**
     * Backs ImgAlbumAdapter. After a scan that found images, index 0 is the all-photos entry, and
     * onSelected relies on that.
     */
    private val mAlbumList = ArrayList<AlbumBean>()
    /**
     * Maps a folder name, or the all-photos title, to its paths. An album click reads it to choose
     * which list the grid shows.
     */
    private val mAllAlbumMap = HashMap<String, MutableList<String>>()
    private val imgAdapter: ImgAdapter by lazy { ImgAdapter() }
    private val mAlbumListAdapter: ImgAlbumAdapter by lazy { ImgAlbumAdapter() }

    override fun initView() {
        StatisticsUtil.onActionReport(this, "edit_page")

        val statusBarHeight = BarUtils.getStatusBarHeight()
        binding.llDev.setPadding(0, statusBarHeight, 0, 0)
        binding.listPhotoAlbum.setPadding(0, statusBarHeight, 0, 0)


        binding.list.layoutManager = GridLayoutManager(this, 3)
        binding.list.adapter = imgAdapter
        binding.list.addItemDecoration(GridSpaceDecoration(ConvertUtils.dp2px(1F), false))
        // The callback decides whether the page closes: true finishes the activity, and false or
        // no callback keeps it open.
        imgAdapter.setOnItemClickListener { _, _, i ->
            if (onRes?.invoke(mImgList[i]) == true) {
                finish()
            }
        }


        binding.listPhotoAlbum.layoutManager = LinearLayoutManager(this)
        binding.listPhotoAlbum.adapter = mAlbumListAdapter
        // Only one album is marked current at a time. Its paths are loaded into the grid, the
        // title colours are refreshed, and the panel is closed.
        mAlbumListAdapter.setOnItemClickListener { _, _, i ->
            for (a in mAlbumList) { // 循环改变相册的选中状态
                a.isNow = false
            }
            mAlbumList[i].isNow = true

            imgAdapter.setList(mAllAlbumMap[mAlbumList[i].name])
            mAlbumListAdapter.notifyDataSetChanged()
            onClickOfHideMenu(null)
        }

        // The start state is the one that onClickOfHideMenu and the album click return to, so the
        // page opens in that state.
        binding.cslAlbum.transitionToStart()
    }

    override fun initData() {
        // The strings are PermissionUtils group names. If both groups are already granted, the
        // scan starts at once.
        if (!PermissionUtils.isGranted("CAMERA", "STORAGE")) {
            PermissionUtils.permission("CAMERA", "STORAGE")
                .callback { isAllGranted, _, permissionsDeniedForever, _ ->
                    if (isAllGranted) {
                        ThreadPoolManager.getInstance().execute(this@SelectPhotoResultActivity)
                    } else {
                        // The dialog appears 500 ms after the denial. If any permission was denied
                        // forever, "open" goes to the settings screen and sets the flag for
                        // onResume. Otherwise it scans anyway, and run() then finds no storage
                        // permission and posts empty lists.
                        binding.root.postDelayed({
                            DialogMsg.show(
                                getString(R.string.permission_denied),
                                getString(R.string.quxiao),
                                getString(R.string.open_by_hand),
                                // 权限申请弹窗 “取消” 按钮事件 返回上层页面
                                {
                                    finish()
                                },
                                // 权限申请弹窗 “打开权限” 按钮事件
                                {
                                    if (permissionsDeniedForever.isNotEmpty()) {
                                        isToEnablePermissions = true
                                        PermissionUtils.launchAppDetailsSettings()
                                    } else {
                                        ThreadPoolManager.getInstance().execute(this@SelectPhotoResultActivity)
                                    }
                                }
                            )
                        }, 500)
                    }
                }.request()
            return
        }
        ThreadPoolManager.getInstance().execute(this)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before initData runs, so later resumes do not check the permissions
        // again.
        if (isToEnablePermissions) {
            isToEnablePermissions = false
            initData()
        }
    }

    inner class ImgAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photo_select, mImgList) {

        override fun convert(holder: BaseViewHolder, item: String) {
            FrescoUtils.showLocalPic(item, ItemPhotoSelectBinding.bind(holder.itemView).ivImg)
        }
    }

    inner class ImgAlbumAdapter :
        BaseQuickAdapter<AlbumBean, BaseViewHolder>(R.layout.item_photo_select_album, mAlbumList) {

        override fun convert(holder: BaseViewHolder, item: AlbumBean) {
            ItemPhotoSelectAlbumBinding.bind(holder.itemView).apply {
                GlideApp.with(ivIcon).asBitmap().load(item.firstImg).centerCrop().into(ivIcon)
                // Shows the album name with its image count, for example "Camera (12)".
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
     * Runs on a ThreadPoolManager thread. It fills only local collections and touches the shared
     * fields and views only inside the block posted to binding.root.
     */
    override fun run() {
        val albumMap = HashMap<String, MutableList<String>>()
        val albumList = ArrayList<AlbumBean>()
        var cursor: Cursor? = null
        val mImgTempList = ArrayList<String>()
        val queryUri = MediaStore.Files.getContentUri("external")
        val projections = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.SIZE,
        )
        // Keeps only rows whose media type is image and whose size is above zero. The argument
        // supplies MEDIA_TYPE_IMAGE as text.
        val selections = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " +
                MediaStore.Images.Media.SIZE + ">0"
        val selectionArgs = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString()
        )
        // Sorting newest-first makes the first path added to each album its most recent image. The
        // AlbumBean code below uses that path as the album's thumbnail.
        val sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"    //逆序排序


        try {
            if (PermissionUtils.isGranted("STORAGE")) {
                cursor = contentResolver.query(queryUri, projections, selections, selectionArgs, sortOrder)

                if (cursor != null && cursor.moveToFirst()) {
                    val indexData = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    val indexMimeType = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                    val indexSize = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)

                    do {
                        // Files under 1024 bytes are skipped, for example an 800-byte file. In a
                        // do-while, continue jumps to the moveToNext() check, so the scan goes on
                        // with the next row.
                        if (cursor.getLong(indexSize) < 1024 * 1) continue
                        val mimeType = cursor.getString(indexMimeType)
                        val path = cursor.getString(indexData)
                        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(mimeType)) {
                            val file = File(path)
                            // Only existing regular files are kept. The album key is the bare
                            // parent folder name, so two folders with the same name in different
                            // paths share one album.
                            if (file.exists() && file.isFile) {
                                val parentFile = file.parentFile
                                if (parentFile != null) {
                                    val albumName = parentFile.name
                                    var cacheAlbumImgList = albumMap[albumName]
                                    if (cacheAlbumImgList == null) {
                                        cacheAlbumImgList = ArrayList()
                                        albumMap[albumName] = cacheAlbumImgList
                                    }
                                    cacheAlbumImgList.add(path)
                                    mImgTempList.add(path)
                                }
                            }
                        }
                    } while (cursor.moveToNext())
                    // Closed here on the normal path. The finally block covers an exception, or a
                    // cursor that was returned but was empty.
                    cursor.close()
                }
            }
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
        // With no usable image, both collections stay empty and the grid and album list are
        // cleared. Otherwise the all-photos entry is added to the map and put first in the list as
        // the current album. For example, folders with 5, 2 and 1 images give All (8) followed by
        // three entries in HashMap order, which is not defined.
        if (albumMap.isNotEmpty() && mImgTempList.isNotEmpty()) {
            for (entry in albumMap) {
                albumList.add(AlbumBean(entry.key, entry.value.size, entry.value[0], false))
            }
            albumMap[getString(R.string.all_photo)] = mImgTempList
            albumList.add(0, AlbumBean(getString(R.string.all_photo), mImgTempList.size, mImgTempList[0], true))
        }

        // The delayed block replaces the shared lists in place and refreshes both adapters. It
        // replays the fall-down layout animation, then hides the progress bar and fades out the
        // loading overlay over 300 ms before hiding it.
        binding.root.postDelayed({
            mAllAlbumMap.clear()
            mAllAlbumMap.putAll(albumMap)
            mImgList.clear()
            mImgList.addAll(mImgTempList)
            mAlbumList.clear()
            mAlbumList.addAll(albumList)
            binding.list.scrollToPosition(0)
            imgAdapter.setList(mImgList)
            mAlbumListAdapter.setList(mAlbumList)
            binding.list.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_fall_down)
            binding.list.scheduleLayoutAnimation()

            binding.pbLoad.makeGone()

            YoYo.with(Techniques.FadeOut).duration(300).onEnd {
                binding.flLoad.makeGone()
            }.playOn(binding.flLoad)
        }, 500)
    }

    /**
     * size and firstImg are vars because onSelected updates the all-photos entry after a photo is
     * taken.
     */
    data class AlbumBean(val name: String, var size: Int, var firstImg: String, var isNow: Boolean = false)

    /**
     * 启动页面并设置选图结果回调
     */
    companion object {
        /**
         * Kept in the companion so it stays set when the activity instance is created. start()
         * sets it before launching, and a true result closes the page.
         */
        private var onRes: ((String) -> Boolean)? = null

        fun start(context: Context, mRes: ((String) -> Boolean)) {
            onRes = mRes
            context.startActivity(Intent(context, SelectPhotoResultActivity::class.java))
        }

    }

    fun onClickOfShoot(view: View?) {
        cameraLauncher?.let {
            it.startCamera(this, this)
        }
    }

    override fun onRightClick(view: View?) {
        // Opens the album panel. onClickOfHideMenu reverses it.
        binding.cslAlbum.transitionToEnd()
    }

    fun onClickOfHideMenu(view: View?) {
        binding.cslAlbum.transitionToStart()
    }

    override fun onSelected(file: File?) {
        // Nothing is added while there is no file or before a scan has loaded albums.
        if (file == null) return
        if (mAlbumList.isEmpty()) return
        val allAlbum = mAlbumList[0]
        allAlbum.size += 1
        allAlbum.firstImg = file.path
        // The map's all-photos list and mImgList are separate lists, because mImgList was filled
        // with addAll. Both get the new path at the front, but the grid changes only if that album
        // is the one shown.
        mAllAlbumMap[allAlbum.name]?.add(0, file.path)
        if (allAlbum.isNow) {
            mImgList.add(0, file.path)
            imgAdapter.notifyItemInserted(0)
            mAlbumListAdapter.notifyDataSetChanged()
        }
        // The callback gets the new path just as it would after a grid click, and true closes the
        // page.
        if (onRes?.invoke(file.path) == true) {
            finish()
        }
    }

    override fun onError(details: String) {
        // Shows the message that CameraUtil passes back, as a long toast.
        ToastUtils.showLong(details)
    }

    /**
     * Handled on the main thread. GO_BACK_HOME closes the page. GO_BACK_NEXT shows the loading
     * overlay again and repeats the whole scan, which replaces every list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(eventBusEntity: EventEntity) {
        when (eventBusEntity.code) {
            EventBusConstants.GO_BACK_HOME -> {
                finish()
            }

            EventBusConstants.GO_BACK_NEXT -> {
                binding.flLoad.makeVisible()
                binding.pbLoad.makeVisible()
                YoYo.with(Techniques.FadeIn).duration(10).playOn(binding.flLoad)
                ThreadPoolManager.getInstance().execute(this)
            }
        }
    }
}
