/*
 * Wraps inflation of the deform panel layout in a no-argument function that returns its binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.pictureEdit.databinding.ViewEditDeformBinding

/**
 * @description 变形功能
 */
internal class PictureEditActivityEditBuildEditDeformViewClosure2(private val activity: PictureEditActivity) : () -> ViewEditDeformBinding {
    /**
     * Each call inflates a new binding that has no parent view.
     */
    override fun invoke() = ViewEditDeformBinding.inflate(LayoutInflater.from(activity))
}
