/*
 * Wraps inflation of the main height-increase panel layout in a no-argument function that returns
 * its binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.pictureEdit.databinding.ViewEditIncreaseBinding

/**
 * @description 增高功能
 */
internal class PictureEditActivityEditBuildEditIncreaseViewClosure2(private val activity: PictureEditActivity) : () -> ViewEditIncreaseBinding {
    /**
     * Each call inflates a new binding that has no parent view.
     */
    override fun invoke() = ViewEditIncreaseBinding.inflate(LayoutInflater.from(activity))
}
