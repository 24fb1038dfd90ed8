/*
 * Wraps inflation of the crop panel layout in a no-argument function that returns its binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.pictureEdit.databinding.ViewEditCropBinding

/**
 * @description 裁剪功能
 */
internal class PictureEditActivityEditBuildEditCropViewClosure2(private val activity: PictureEditActivity) : () -> ViewEditCropBinding {
    /**
     * Each call inflates a new binding that has no parent view.
     */
    override fun invoke() = ViewEditCropBinding.inflate(LayoutInflater.from(activity))
}
