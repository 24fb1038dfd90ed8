/*
 * Wraps inflation of the text panel layout in a no-argument function that returns its binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.pictureEdit.databinding.ViewEditTextBinding

/**
 * @description 文字功能
 */
internal class PictureEditActivityEditBuildEditTextViewClosure2(private val activity: PictureEditActivity) :
    () -> ViewEditTextBinding {
    /**
     * Each call inflates a new binding that has no parent view.
     */
    override fun invoke() = ViewEditTextBinding.inflate(LayoutInflater.from(activity))
}
