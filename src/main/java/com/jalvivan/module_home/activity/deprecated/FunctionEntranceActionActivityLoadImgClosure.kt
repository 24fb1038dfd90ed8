/*
 * Glide bitmap target for cover images. When an id is given, it marks the FunCoverBean with that
 * id as COMPLETE_IMG and puts the bitmap into ivImg only if that bean is selected. With a null id,
 * the bitmap goes straight into ivImg.
 */
package com.jalvivan.module_home.activity.deprecated

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.wellemex.libdatarepository.bean.FunCoverBean

class FunctionEntranceActionActivityLoadImgClosure(private val id: String?, private val activity: FunctionEntranceActionActivity) :
    SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (id != null) {
            for (bean in activity.funCoverList) {
                if (bean.id == id) {
                    bean.isLoad = FunCoverBean.LOAD_TYPE.COMPLETE_IMG
                    if (bean.isSel) {
                        activity.mBinding.ivImg.setImageBitmap(resource)
                    }
                    break
                }
            }
            // The tab list is refreshed even when no bean matched the id.
            activity.typeAdapter?.notifyItem()
        } else {
            activity.mBinding.ivImg.setImageBitmap(resource)
        }
    }
}
