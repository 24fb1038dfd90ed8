/*
 * Maps a selected tab index to a FunctionTabView type on the beauty view's tab, then always calls
 * resetFunction.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.pictureEdit.FunctionTabView

class PictureEditActivityEditBuildLoadFunctionOfFacePlasticityClosure3(private val build: PictureEditActivity.EditBuild) : Function1<Int, Unit> {

    /**
     * 选择tab栏目的回调
     */
    override fun invoke(p1: Int) {
        // Indices 0 to 3 select the face, eye, nose and lips types in that order; for example, 2
        // sets TYPE_BEAUTY_HUMAN_NOSE.
        when (p1) {
            0 -> {//面型
                build.editBeautifulView.tab.setFunctionType(FunctionTabView.TYPE.TYPE_BEAUTY_HUMAN_FACE)
            }
            1 -> {//五官
                build.editBeautifulView.tab.setFunctionType(FunctionTabView.TYPE.TYPE_BEAUTY_HUMAN_EYE)
            }
            2 -> {
                build.editBeautifulView.tab.setFunctionType(FunctionTabView.TYPE.TYPE_BEAUTY_HUMAN_NOSE)
            }
            3 -> {//嘴部
                build.editBeautifulView.tab.setFunctionType(FunctionTabView.TYPE.TYPE_BEAUTY_HUMAN_LIPS)
            }
        }
        // This also runs for an index outside 0 to 3, which leaves the type unchanged but still
        // resets the tab.
        build.editBeautifulView.tab.resetFunction()
    }
}
