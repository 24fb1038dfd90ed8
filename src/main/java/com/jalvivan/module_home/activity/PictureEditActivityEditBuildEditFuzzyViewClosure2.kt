/*
 * Wraps inflation of the blur panel layout in a no-argument function that returns its binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.pictureEdit.databinding.ViewEditFuzzyBinding

/**
 * @description 模糊功能
 */
internal class PictureEditActivityEditBuildEditFuzzyViewClosure2(private val activity: PictureEditActivity) : () -> ViewEditFuzzyBinding {
    /**
     * Each call inflates a new binding that has no parent view.
     */
    override fun invoke() = ViewEditFuzzyBinding.inflate(LayoutInflater.from(activity))
}
