/*
 * Sets selection to 3, shows the loader, and sends the image bitmap to mModel.requestToMan; on
 * success it loads imageUrlto as a bitmap, caches it under activity.cacheKey, shows it in ivCover,
 * then hides the loader.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.ToastUtils

class TimeMachineActivityInitViewClosure6x1(private val activity: TimeMachineActivity) : () -> Unit {

    override fun invoke() {
        activity.mSelectPosition = 3
        activity.showFunctionLoad(1F) {
            activity.needAliImgBitmap {
                activity.mModel.requestToMan(it,
                    onResult = { data ->
                        // 成功回调
                        if (data.imageUrlto == null) {
                            // A null imageUrlto leaves nothing to load, so the loader is hidden
                            // and the user is asked to try another picture.
                            activity.hideFunctionLoad {  }
                            ToastUtils.showShort("变化失败，请更换另一张图片试试吧")
                            return@requestToMan
                        }
                        val urlAlto = data.imageUrlto
                        activity.loadUrlBitmap(urlAlto) { bitmap ->
                            CacheMemoryUtils.getInstance().put(activity.cacheKey, bitmap)
                            // The bitmap goes into the in-memory cache under cacheKey before it is
                            // drawn into ivCover.
                            activity.upBitmap(activity.binding.ivCover, bitmap)
                            // The loader stays visible until the remote image has loaded; this and
                            // the error path are where it is hidden.
                            activity.hideFunctionLoad {  }
                        }
                    },
                    onError = { msg, code -> // 错误回调
                        activity.hideFunctionLoad {  }
                        ToastUtils.showShort("发生错误:$msg,$code")
                    })

            }
        }
    }

}
