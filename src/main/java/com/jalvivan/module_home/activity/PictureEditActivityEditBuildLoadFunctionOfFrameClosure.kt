/*
 * Wires up the frame function once its resource list has loaded. The list goes to a load step run
 * through showFunctionLoad, and then the template view's click, cancel and VIP callbacks and a
 * sticker delete listener are attached. Each of these is its own function object sharing the same
 * activity, build, sticker and filter.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.module_home.utils.picEdit.BitmapFilter
import com.jalvivan.module_home.utils.picEdit.BitmapSticker
import com.wellemex.libdatarepository.bean.CommonResBean

internal class PictureEditActivityEditBuildLoadFunctionOfFrameClosure(
    private val activity: PictureEditActivity,
    private val build: PictureEditActivity.EditBuild,
    private val sticker: BitmapSticker,
    private val filter: BitmapFilter,
) : Function1<List<CommonResBean>, Unit> {

    /**
     * Only the load step receives the list; the callbacks wired after it get the shared activity,
     * build, filter and sticker instead.
     */
    override fun invoke(it: List<CommonResBean>) {
        activity.showFunctionLoad(
            PictureEditActivityEditBuildLoadFunctionOfFrameClosure1x1(build, it, filter, activity, sticker)
        )
        build.editTemplateView.editTemplate.mTemplateOnClick =
            PictureEditActivityEditBuildLoadFunctionOfFrameClosure1x2(activity, build, filter, sticker)
        sticker.addDeleteListener(PictureEditActivityEditBuildLoadFunctionOfFrameClosure1x3(activity))
        build.editTemplateView.editTemplate.mTemplateOnCancel =
            PictureEditActivityEditBuildLoadFunctionOfFrameClosure1x4(activity, sticker)
        build.editTemplateView.editTemplate.mNeedVipCallback =
            PictureEditActivityEditBuildLoadFunctionOfFrameClosure1x5(sticker, activity)
    }
}
