/*
 * Applies one face-beauty setting to the image. Once needAliImgBitmap supplies the input, index
 * picks which of faceBeauty's three strength arguments gets strength, and the other two are set to
 * zero. The returned URL and message go through byResult, and the resulting bitmap is shown in the
 * cover view.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.aliyun.AliFunCore

class PictureEditActivityEditBuildLoadFunctionOfFaceBeautyLoadFunClosure(
    private val activity: PictureEditActivity,
    private val index: Int,
    private val strength: Float,
) : () -> Unit {

    override fun invoke() {
        activity.needAliImgBitmap {
            // Example: index 1 with strength 0.6 calls faceBeauty(it, 0f, 0.6f, 0f). An index
            // outside 0..2 matches no branch, so no request is sent.
            when (index) {
                0 -> {
                    AliFunCore.faceBeauty(it, strength, 0f, 0f) { resURL: String?, s: String? ->
                        activity.byResult(resURL, s) { bitmap ->
                            with(activity) { binding.ivCover.upBitmap(bitmap) }
                        }
                    }
                }
                1 -> {
                    AliFunCore.faceBeauty(it, 0f, strength, 0f) { resURL: String?, s: String? ->
                        activity.byResult(resURL, s) { bitmap ->
                            with(activity) { binding.ivCover.upBitmap(bitmap) }
                        }
                    }
                }
                2 -> {
                    AliFunCore.faceBeauty(it, 0f, 0f, strength) { resURL: String?, s: String? ->
                        activity.byResult(resURL, s) { bitmap ->
                            with(activity) { binding.ivCover.upBitmap(bitmap) }
                        }
                    }
                }
            }
        }
    }
}
