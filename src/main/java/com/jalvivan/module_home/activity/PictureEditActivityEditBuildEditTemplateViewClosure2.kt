/*
 * Wraps inflation of the template panel layout in a no-argument function that returns its binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.module_home.databinding.ViewEditTemplatesBinding

/**
 * @description 模板功能
 */
internal class PictureEditActivityEditBuildEditTemplateViewClosure2(private val activity: PictureEditActivity) :
    () -> ViewEditTemplatesBinding {
    /**
     * Each call inflates a new binding that has no parent, so the caller must attach it.
     */
    override fun invoke() = ViewEditTemplatesBinding.inflate(LayoutInflater.from(activity))
}
