/*
 * Reapplies the makeup named in nowName at a new strength p1, after resetting the list's slider.
 */
package com.jalvivan.module_home.activity

import java.util.concurrent.atomic.AtomicReference

class PictureEditActivityEditBuildLoadFunctionOfFaceMakeupClosure4(
    private val build: PictureEditActivity.EditBuild,
    private val nowName: AtomicReference<String?>,
    private val activity: PictureEditActivity
) : Function1<Float, Unit> {

    override fun invoke(p1: Float) {
        build.editMakeupsView.funList.resetSlide()
        // nowName.get()!! throws if no name is stored yet.
        build.faceMakeupLoadFun(
            nowName, activity,
            nowName.get()!!, p1
        )
    }
}
