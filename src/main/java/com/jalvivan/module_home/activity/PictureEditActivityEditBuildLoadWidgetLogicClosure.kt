/*
 * Sets up the home function tab by putting it into the edit-function-home type and mapping each
 * tapped index to the function the editor switches to.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.pictureEdit.FunctionTabView

internal class PictureEditActivityEditBuildLoadWidgetLogicClosure(private val build: PictureEditActivity.EditBuild) : () -> Unit {

    override fun invoke() {
        build.editHomeView.tab.setFunctionType(FunctionTabView.TYPE.TYPE_EDIT_FUNCTION_HOME)
        // Indices 0 to 10 each map to one function key; for example, index 6 switches to FUN_CROP.
        // Any other index matches no branch and does nothing, so this order has to line up with
        // the tab's items.
        build.editHomeView.tab.onFunctionClick = { index ->
            when (index) {
                0 -> build.toggleToFunction("FUN_TEMPLATE")
                1 -> build.toggleToFunction("FUN_FILTER")
                2 -> build.toggleToFunction("FUN_STICKER")
                3 -> build.toggleToFunction("FUN_TEXT")
                4 -> build.toggleToFunction("FUN_GRAFFITI")
                5 -> build.toggleToFunction("FUN_ADJUST")
                6 -> build.toggleToFunction("FUN_CROP")
                7 -> build.toggleToFunction("FUN_ROTATE")
                8 -> build.toggleToFunction("FUN_FUZZY")
                9 -> build.toggleToFunction("FUN_INCREASE")
                10 -> build.toggleToFunction("FUN_DEFORM")
            }
        }
    }
}
