/*
 * Wraps inflation of the adjust panel layout in a no-argument function that returns its binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.pictureEdit.databinding.ViewEditAdjustBinding

/**
 * @description 调整功能
 */
internal class PictureEditActivityEditBuildEditAdjustViewClosure2(private val activity: PictureEditActivity) : () -> ViewEditAdjustBinding {
    /**
     * Each call inflates a new binding that has no parent view.
     */
    override fun invoke() = ViewEditAdjustBinding.inflate(LayoutInflater.from(activity))
}
