/*
 * Handles a face shaping tab selection by storing the tab as the current function index and
 * rerunning the shaping action at a fixed strength of 0.5.
 */
package com.jalvivan.module_home.activity

import java.util.concurrent.atomic.AtomicReference

internal class PictureEditActivityEditBuildLoadFunctionOfFacePlasticityClosure4(
    private val build: PictureEditActivity.EditBuild,
    private val nowFunIndex: AtomicReference<Int?>,
    private val nowType: AtomicReference<Int?>,
    private val activity: PictureEditActivity,
) : Function1<Int, Unit> {

    override fun invoke(tabPosition: Int) {
        build.editBeautifulView.tab.failSlide()
        // The action is handed this same reference, so the new index has to be in place before the
        // call.
        nowFunIndex.set(tabPosition)
        build.facePlasticityAction(
            build,
            nowType,
            nowFunIndex,
            activity,
            0.5f,
        )
    }
}
