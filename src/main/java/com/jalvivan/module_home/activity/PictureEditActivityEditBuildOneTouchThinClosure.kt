/*
 * Runs one-touch face slimming as a chain of callbacks: report, show loader, get the image result,
 * request slimming, then load the returned image URL as a bitmap, cache it under the activity's
 * cache key and show it on the cover.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.libbasecoreui.utils.StatisticsUtil

/**
 * 一键瘦脸：上传图片、请求瘦脸接口并把结果图应用到封面。
 */
class PictureEditActivityEditBuildOneTouchThinClosure(
    private val activity: PictureEditActivity,
    private val build: PictureEditActivity.EditBuild
) : () -> Unit {

    override fun invoke() {
        StatisticsUtil.onActionReport(activity, "face_Slimming")
        activity.showFunctionLoad {
            activity.needAliImgBitmap { result ->
                activity.mModel.requestOneTouchThin(result, {
                    activity.loadUrlBitmap(it.imageUrlto) { bitmap ->
                        CacheMemoryUtils.getInstance().put(activity.cacheKey, bitmap)
                        activity.upBitmap(activity.binding.ivCover, bitmap)
                        build.toggleToFunction("FUN_HOME")
                        activity.hideFunctionLoad {}
                    }
                }, { _, _ ->
                    build.toggleToFunction("FUN_HOME")
                    activity.hideFunctionLoad {}
                    ToastUtils.showShort("没有检查到人脸，请更换另一张图片试试吧")
                })
            }
        }
    }
}
