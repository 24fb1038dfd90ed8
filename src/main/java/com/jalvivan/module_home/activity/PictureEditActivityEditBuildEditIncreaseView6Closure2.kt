/*
 * Wraps inflation of the sixth height-increase layout in a no-argument function that returns its
 * binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.pictureEdit.databinding.ViewEditIncreaseIndex6Binding

/**
 * @description 增高功能 布局 6
 */
internal class PictureEditActivityEditBuildEditIncreaseView6Closure2(private val activity: PictureEditActivity) : () -> ViewEditIncreaseIndex6Binding {
    /**
     * Each call inflates a new binding that has no parent, so the caller must attach it.
     */
    override fun invoke() = ViewEditIncreaseIndex6Binding.inflate(LayoutInflater.from(activity))
}
