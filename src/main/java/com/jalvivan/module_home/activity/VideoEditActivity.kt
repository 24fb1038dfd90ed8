/*
 * Shows a screen with a vertical list of video tutorials and an entry point to a video editor. On
 * start, initData requests the first page of tutorials. onResListSuccess appends each page to the
 * paged layout, and scrolling to the end requests the next page. Tapping a list item opens
 * VideoActivity with that item's id and type. onClickOfVideoEdit checks login and VIP state, then
 * gets the needed permissions before it launches the editor.
 */
package com.jalvivan.module_home.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.cysion.other._setOnClickListener
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.videoeditor.ui.api.MediaApplication
import com.jalvivan.libbasecoreui.dialog.DialogMsg
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityVideoEditBinding
import com.jalvivan.module_home.utils.LoginDialog
import com.jalvivan.module_home.utils.VIPDialog
import com.wellemex.libdatarepository.bean.CommonResBean

class VideoEditActivity : CommonActivity<ActivityVideoEditBinding>() {
    override fun initView() {
        // Passes the activity to the layout's data-binding variable, so bound expressions can call
        // its public methods.
        binding.view = this

        binding.layoutToolBar.ivBack._setOnClickListener { finish() }
        binding.layoutToolBar.tvTitle.text = "视频剪辑"

        initAdapter()
    }

    override fun initStateBar() {
        ImmersionBar.with(this).statusBarColor(android.R.color.transparent).navigationBarColor(R.color.white)
            .statusBarDarkFont(true).autoStatusBarDarkModeEnable(true).autoNavigationBarDarkModeEnable(true)
            .fitsSystemWindows(true).init()
    }

    override fun initData() {
        super.initData()
        // Requests the first page (0) of the "4929" resource list; later pages are requested by
        // the load-more handler below.
        mModel.requestCommonResListInternal("4929",0)
    }

    private fun initAdapter() {
        binding.recyclerVideo.linear().setup {
            addType<CommonResBean>(R.layout.item_video_tutorial)

            onBind {
                val m = getModel<CommonResBean>()
                // Shows the play count with the "次播放" suffix, e.g. viewTimes 120 gives "120次播放".
                findView<TextView>(R.id.tv_views).text = "${m.viewTimes}次播放"
            }

            // The click goes on the item view with id roots, so taps outside that view open
            // nothing.
            onClick(R.id.roots) {
                val bean = getModel<CommonResBean>()
                val intent = Intent(this@VideoEditActivity, VideoActivity::class.java)
                intent.putExtra("VideoId", bean.id)
                intent.putExtra("Type", bean.type)
                ActivityUtils.startActivity(intent)
            }
        }
        // Pull-to-refresh is off, so new rows arrive only through load-more.
        binding.page.apply {
            this.setEnableRefresh(false)
            this.setEnableAutoLoadMore(false)
            this.setEnableAutoLoadMore(true)
            this.setPreloadIndex(-1)
            // Requests the same list with the page layout's current index, so each scroll to the
            // end asks for the next page.
            this.onLoadMore {
                mModel.requestCommonResListInternal("4929",index)
            }
        }
    }

    /**
     * The lambda tells the page whether more data may follow, so an empty list stops further
     * load-more calls.
     */
    override fun onResListSuccess(resList: List<CommonResBean>) {
        binding.page.addData(resList) {
            resList.isNotEmpty()
        }
    }

    /**
     * Each failed check returns early, so the editor opens only after login, the VIP/pay check and
     * the permission step.
     */
    fun onClickOfVideoEdit() {
        if (!UserInfoUtils.getInstance().isLogin()) {
            LoginDialog.show()
            return
        }
        // A non-VIP user is blocked only when the stored "key_pay" flag is true; with the flag
        // false or missing, a non-VIP user goes on to the editor.
        if (!UserInfoUtils.getInstance().isVip()) {
            if (MmkvUtils.get("key_pay", false)) {
                VIPDialog.show("", false) {}
                return
            }
        }
        //华为视频编辑
        if (Build.VERSION.SDK_INT > 29) {
            // Above API 29 this branch also needs READ_PHONE_STATE along with the utilcode
            // "STORAGE" permission group.
            if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE, "STORAGE")) {
                MediaApplication.getInstance().launchEditorActivity(this, null)
            } else {
                // In the callback, all is true only when every requested permission was granted;
                // that case opens the editor at once.
                PermissionUtils.permission(Manifest.permission.READ_PHONE_STATE, "STORAGE")
                    .callback { all, granted, deniedForever, denied ->
                        if (all) {
                            MediaApplication.getInstance().launchEditorActivity(this, null)
                        } else {
                            // The dialog is delayed by 500 ms. Its confirm button opens the app
                            // settings page when any permission is denied forever, and otherwise
                            // still opens the editor.
                            binding.root.postDelayed({
                                DialogMsg.show(
                                    "存储权限被禁止,请手动开启权限后再保存到相册", "取消", "手动开启", {}, {
                                        if (deniedForever.isNotEmpty()) {
                                            ToastUtils.showLong("请授予存储权限")
                                            PermissionUtils.launchAppDetailsSettings()
                                        } else {
                                            MediaApplication.getInstance().launchEditorActivity(this, null)
                                        }
                                    })
                            }, 500)
                        }
                    }.request()
            }
        } else {
            // At API 29 and below, only the storage group is checked and requested; the denial
            // handling is the same as above.
            if (PermissionUtils.isGranted("STORAGE")) {
                MediaApplication.getInstance().launchEditorActivity(this, null)
            } else {
                PermissionUtils.permission("STORAGE")
                    .callback { all, granted, deniedForever, denied ->
                        if (all) {
                            MediaApplication.getInstance().launchEditorActivity(this, null)
                        } else {
                            binding.root.postDelayed({
                                DialogMsg.show(
                                    "存储权限被禁止,请手动开启权限后再保存到相册", "取消", "手动开启", {}, {
                                        if (deniedForever.isNotEmpty()) {
                                            ToastUtils.showLong("请授予存储权限")
                                            PermissionUtils.launchAppDetailsSettings()
                                        } else {
                                            MediaApplication.getInstance().launchEditorActivity(this, null)
                                        }
                                    })
                            }, 500)
                        }
                    }.request()
            }
        }




    }

}
