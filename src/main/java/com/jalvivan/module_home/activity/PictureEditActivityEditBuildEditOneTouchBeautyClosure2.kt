/*
 * Wraps inflation of the one-touch beauty panel layout in a no-argument function that returns its
 * binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.module_home.databinding.ViewEditOneTouchBeautyBinding

/**
 * @description 一键美颜功能
 */
internal class PictureEditActivityEditBuildEditOneTouchBeautyClosure2(private val activity: PictureEditActivity) : () -> ViewEditOneTouchBeautyBinding {
    /**
     * Each call inflates a new binding that has no parent, so the caller must attach it.
     */
    override fun invoke() = ViewEditOneTouchBeautyBinding.inflate(LayoutInflater.from(activity))
}
