/*
 * Wraps inflation of the filter panel layout in a no-argument function that returns its binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.pictureEdit.databinding.ViewEditFilterBinding

/**
 * @description 滤镜功能
 */
internal class PictureEditActivityEditBuildEditFilterViewClosure2(private val activity: PictureEditActivity) : () -> ViewEditFilterBinding {
    /**
     * Each call inflates a new binding that has no parent view.
     */
    override fun invoke() = ViewEditFilterBinding.inflate(LayoutInflater.from(activity))
}
