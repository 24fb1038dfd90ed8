/*
 * Wraps inflation of the third height-increase layout in a no-argument function that returns its
 * binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.pictureEdit.databinding.ViewEditIncreaseIndex3Binding

/**
 * @description 增高功能 布局 3
 */
internal class PictureEditActivityEditBuildEditIncreaseView3Closure2(private val activity: PictureEditActivity) :
    () -> ViewEditIncreaseIndex3Binding {
    /**
     * Each call inflates a new binding that has no parent, so the caller must attach it.
     */
    override fun invoke() = ViewEditIncreaseIndex3Binding.inflate(LayoutInflater.from(activity))
}
