/*
 * Wraps inflation of the rotate panel layout in a no-argument function that returns its binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.pictureEdit.databinding.ViewEditRotateBinding

/**
 * @description 旋转功能
 */
internal class PictureEditActivityEditBuildEditRotateViewClosure2(private val activity: PictureEditActivity) : () -> ViewEditRotateBinding {
    /**
     * Each call inflates a new binding that has no parent view.
     */
    override fun invoke() = ViewEditRotateBinding.inflate(LayoutInflater.from(activity))
}
