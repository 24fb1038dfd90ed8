/*
 * Sends the edit build back to its function home using the FUN_HOME key.
 */
package com.jalvivan.module_home.activity

/**
 * 返回功能首页。
 */
class PictureEditActivityEditBuildOneTouchThinClosure2(private val build: PictureEditActivity.EditBuild) : () -> Unit {

    override fun invoke() {
        build.toggleToFunction("FUN_HOME")
    }
}
