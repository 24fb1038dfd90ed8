/*
 * Switches the edit home tab to beauty function-home mode, then installs its click handler.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.pictureEdit.FunctionTabView

/**
 * 配置美颜功能首页的 tab 及其点击回调。
 */
class PictureEditActivityEditBuildLoadWidgetLogicClosure2(private val build: PictureEditActivity.EditBuild) : () -> Unit {

    override fun invoke() {
        build.editHomeView.tab.setFunctionType(FunctionTabView.TYPE.TYPE_BEAUTY_FUNCTION_HOME)
        // The click handler receives the same build instance.
        build.editHomeView.tab.onFunctionClick = PictureEditActivityEditBuildLoadWidgetLogicClosure2x1(build)
    }
}
