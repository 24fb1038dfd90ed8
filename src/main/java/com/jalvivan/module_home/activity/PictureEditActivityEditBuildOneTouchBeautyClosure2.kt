/*
 * Returns the edit build to its function home via the FUN_HOME key.
 */
package com.jalvivan.module_home.activity

/**
 * 返回功能首页。
 */
class PictureEditActivityEditBuildOneTouchBeautyClosure2(private val build: PictureEditActivity.EditBuild) : () -> Unit {

    override fun invoke() {
        build.toggleToFunction("FUN_HOME")
    }
}
