/*
 * Switches the edit build to the function home by passing the FUN_HOME key to toggleToFunction.
 */
package com.jalvivan.module_home.activity

/**
 * 子功能「返回」时切回功能首页。
 */
class PictureEditActivityEditBuildToggleToFunctionClosure(
    private val build: PictureEditActivity.EditBuild
) : () -> Unit {

    override fun invoke() {
        build.toggleToFunction("FUN_HOME")
    }
}
