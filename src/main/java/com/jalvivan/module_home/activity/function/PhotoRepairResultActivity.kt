/*
 * Shows a repaired version of a local photo. The photo is uploaded to Aliyun OSS, and the returned
 * path is sent to `AliFunCore.photoRestoration`. The resulting URL is stored in `resultURL`. The
 * loading hint stays up until upload fails or restoration answers. Touching `tvRight` switches
 * between the original and the result, and the next button opens the share screen with the result
 * URL.
 */
package com.jalvivan.module_home.activity.function

import android.content.Context
import android.content.Intent
import com.cysion.other._setOnClickListener
import com.jalvivan.aliyun.AliFunCore
import com.jalvivan.libbasecoreui.utils.AppUtil
import com.jalvivan.libbasecoreui.utils.load
import com.jalvivan.libbasecoreui.utils.onTouch
import com.jalvivan.module_home.activity.SelectPhotoResultActivity
import com.jalvivan.module_home.activity.ShareResultActivity
import com.jalvivan.module_home.common.CommonActivity
import com.jalvivan.module_home.databinding.ActivityPhotoRepairResultBinding

/**
 * 老照片修复结果
 */
class PhotoRepairResultActivity : CommonActivity<ActivityPhotoRepairResultBinding>() {

    companion object {
        fun start(context: Context, path: String) {
            context.startActivity(Intent(context, PhotoRepairResultActivity::class.java).apply {
                putExtra("PATH", path)
            })
        }
    }

    /**
     * If the "PATH" extra is missing, this is an empty string.
     */
    private val picPath by lazy {
        intent.getStringExtra("PATH") ?: ""
    }

    override fun hasTopPadding(): Boolean = true

    override fun initView() {
        binding.hint.showMaskLoad()
        binding.ivImg.load(picPath)

        // The first lambda shows the original and the second the result; before restoration
        // succeeds, the second one loads an empty URL.
        binding.tvRight.onTouch({
            binding.ivImg.load(picPath)
        }, {
            binding.ivImg.load(resultURL)
        })

        binding.btnNext._setOnClickListener {
            // The first callback lets the user pick another photo, opens a new result screen for
            // it and closes this one; the second callback only closes this one.
            ShareResultActivity.startOfUrl(this, resultURL, {
                SelectPhotoResultActivity.start(this) {
                    PhotoRepairResultActivity.start(this, it)
                    true
                }
                finish()
            }, {
                finish()
            })
        }

        // When upload fails, the hint is hidden, an error is shown and restoration is skipped;
        // otherwise the OSS path is assumed non-null.
        mModel.upIMGFileToAliOSS(picPath) { ossPath, err ->
            if (err != null) {
                binding.hint.hide()
                AppUtil.showLoadError(this, "图片上传失败,请稍候再试")
                return@upIMGFileToAliOSS
            }
            this.ossPath = ossPath
            actionToRequestFunction(ossPath!!)
        }
    }

    private var ossPath: String? = null
    /**
     * Stays empty until restoration succeeds; a null result URL also becomes empty.
     */
    private var resultURL = ""
    private fun actionToRequestFunction(alyPicPath: String) {
        AliFunCore.photoRestoration(alyPicPath) { resURL, err ->
            if (err != null) {
                AppUtil.showLoadError(this, err)
            } else {
                resultURL = resURL.orEmpty()
            }
            // The hint is hidden on both success and error.
            binding.hint.hide()
        }
    }
}
