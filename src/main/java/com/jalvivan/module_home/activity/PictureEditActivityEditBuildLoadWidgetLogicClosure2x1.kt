/*
 * Maps a tapped index to a function key. Indices 0 to 4 switch the editor to FUN_MAKEUPS through
 * FUN_ONE_TOUCH_THIN, and any other index falls into the empty else branch and is ignored.
 */
package com.jalvivan.module_home.activity

internal class PictureEditActivityEditBuildLoadWidgetLogicClosure2x1(private val build: PictureEditActivity.EditBuild) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // For example, index 3 switches to FUN_ONE_TOUCH_BEAUTY.
        when (index) {
            0 -> // 美妆
            build.toggleToFunction( "FUN_MAKEUPS")
            1 -> // 美颜
                build.toggleToFunction( "FUN_BEAUTIFUL")
            2 -> // 美型
                build.toggleToFunction( "FUN_BEAUTY")
            3 -> // 一键美颜
                build.toggleToFunction( "FUN_ONE_TOUCH_BEAUTY")
            4 -> // 一键瘦身
                build.toggleToFunction( "FUN_ONE_TOUCH_THIN")
            else -> {}
        }
    }
}
