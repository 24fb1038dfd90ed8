/*
 * Pushes a received text and color into the edit view's input through setNowTextAndColor.
 */
package com.jalvivan.module_home.activity

internal class PictureEditActivityEditBuildLoadFunctionOfTextStickerClosure5(private val build: PictureEditActivity.EditBuild) : (String, Int) -> Unit {

    override fun invoke(text: String, color: Int) {
        build.editTextView.input.setNowTextAndColor(text, color)
    }
}
