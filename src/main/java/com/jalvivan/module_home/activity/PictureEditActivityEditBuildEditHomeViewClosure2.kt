/*
 * Wraps inflation of the editor home panel layout in a no-argument function that returns its
 * binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.pictureEdit.databinding.ViewEditHomeBinding

/**
 * @description 首页
 */
internal class PictureEditActivityEditBuildEditHomeViewClosure2(private val activity: PictureEditActivity) :
    () -> ViewEditHomeBinding {
    /**
     * Each call inflates a new binding that has no parent view.
     */
    override fun invoke() = ViewEditHomeBinding.inflate(LayoutInflater.from(activity))
}
