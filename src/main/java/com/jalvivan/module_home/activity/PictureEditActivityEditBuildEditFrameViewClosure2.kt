/*
 * Wraps inflation of the frame panel layout in a no-argument function that returns its binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.pictureEdit.databinding.ViewEditFrameBinding

/**
 * @description 边框功能
 */
internal class PictureEditActivityEditBuildEditFrameViewClosure2(private val activity: PictureEditActivity) : () -> ViewEditFrameBinding {
    /**
     * Each call inflates a new binding that has no parent view.
     */
    override fun invoke() = ViewEditFrameBinding.inflate(LayoutInflater.from(activity))
}
