/*
 * Wraps inflation of the beautify panel layout in a no-argument function that returns its binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.pictureEdit.databinding.ViewEditBeautifulBinding

/**
 * @description 美化功能
 */
internal class PictureEditActivityEditBuildEditBeautifulViewClosure2(private val activity: PictureEditActivity) : () -> ViewEditBeautifulBinding {
    /**
     * The activity is the context for the inflater, so the activity's theme applies.
     */
    override fun invoke() = ViewEditBeautifulBinding.inflate(LayoutInflater.from(activity))
}
