/*
 * Ignores the given text and resets the edit view's input.
 */
package com.jalvivan.module_home.activity

internal class PictureEditActivityEditBuildLoadFunctionOfTextStickerClosure6(private val build: PictureEditActivity.EditBuild) : (String) -> Unit {

    override fun invoke(text: String) {
        build.editTextView.input.reset()
    }
}
