/*
 * Wraps inflation of the makeup panel layout in a no-argument function that returns its binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.pictureEdit.databinding.ViewEditMakeupsBinding

/**
 * @description 美妆功能
 */
internal class PictureEditActivityEditBuildEditMakeupsViewClosure2(private val activity: PictureEditActivity) : () -> ViewEditMakeupsBinding {
    /**
     * Each call inflates a new binding that has no parent view.
     */
    override fun invoke() = ViewEditMakeupsBinding.inflate(LayoutInflater.from(activity))
}
