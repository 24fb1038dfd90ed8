/*
 * Wraps inflation of the fifth height-increase layout in a no-argument function that returns its
 * binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.pictureEdit.databinding.ViewEditIncreaseIndex5Binding

/**
 * @description 增高功能 布局 5
 */
internal class PictureEditActivityEditBuildEditIncreaseView5Closure2(private val activity: PictureEditActivity) :
    () -> ViewEditIncreaseIndex5Binding {
    /**
     * Each call inflates a new binding that has no parent, so the caller must attach it.
     */
    override fun invoke() = ViewEditIncreaseIndex5Binding.inflate(LayoutInflater.from(activity))
}
