/*
 * Wraps inflation of the beauty panel layout in a no-argument function that returns its binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.pictureEdit.databinding.ViewEditBeautyBinding

/**
 * @description 美颜功能
 */
internal class PictureEditActivityEditBuildEditBeautyViewClosure2(private val activity: PictureEditActivity) : () -> ViewEditBeautyBinding {
    /**
     * Each call inflates a new binding that has no parent view.
     */
    override fun invoke() = ViewEditBeautyBinding.inflate(LayoutInflater.from(activity))
}
