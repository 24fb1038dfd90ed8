/*
 * Applies a named makeup style. It maps the name to an AliFunCore.MakeupType, then waits for
 * needAliImgBitmap to supply an image URL. It calls AliFunCore.faceMakeup with that URL, the style
 * and the strength, and draws the returned bitmap on ivCover.
 */
package com.jalvivan.module_home.activity

import android.graphics.Bitmap
import com.jalvivan.aliyun.AliFunCore

class PictureEditActivityEditBuildLoadFunctionOfFaceMakeupLoadFunClosure(private val name: String, private val activity: PictureEditActivity, private val strength: Float) : Function0<Unit> {

    override fun invoke() {
        val style: AliFunCore.MakeupType = when (name) {
            "优雅妆" -> AliFunCore.MakeupType.ELEGANT_MAKEUP
            "基础妆" -> AliFunCore.MakeupType.BASIC_MAKEUP
            "少女妆" -> AliFunCore.MakeupType.GIRL_MAKEUP
            "梅子妆" -> AliFunCore.MakeupType.PLUM_MAKEUP
            "活力妆" -> AliFunCore.MakeupType.VITALITY_MAKEUP
            "魅惑妆" -> AliFunCore.MakeupType.CHARM_MAKEUP
            else -> {
                // Any name outside the six listed, including an empty one, falls back to
                // BASIC_MAKEUP, so a request is still made.
                AliFunCore.MakeupType.BASIC_MAKEUP
            }
        }
        activity.needAliImgBitmap { aliImgUrl: String ->
            AliFunCore.faceMakeup(
                aliImgUrl, style, strength
            ) { resURL: String?, s: String? ->
                activity.byResult(resURL, s) { it: Bitmap ->
                    activity.upBitmap(activity.binding.ivCover, it)
                }
                // This runs after byResult in each faceMakeup callback, whatever byResult does
                // with resURL and s.
                activity.hideFunctionLoad {
                }
            }
        }
    }
}
