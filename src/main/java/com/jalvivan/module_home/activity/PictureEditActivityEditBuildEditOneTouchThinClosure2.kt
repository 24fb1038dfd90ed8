/*
 * Wraps inflation of the one-touch slimming panel layout in a no-argument function that returns
 * its binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.module_home.databinding.ViewEditOneTouchThinBinding

/**
 * @description 一键瘦身
 */
internal class PictureEditActivityEditBuildEditOneTouchThinClosure2(private val activity: PictureEditActivity) : () -> ViewEditOneTouchThinBinding {
    /**
     * Each call inflates a new binding that has no parent, so the caller must attach it.
     */
    override fun invoke() = ViewEditOneTouchThinBinding.inflate(LayoutInflater.from(activity))
}
