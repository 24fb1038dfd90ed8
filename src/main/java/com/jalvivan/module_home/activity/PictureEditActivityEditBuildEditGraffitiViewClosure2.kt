/*
 * Wraps inflation of the graffiti panel layout in a no-argument function that returns its binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.pictureEdit.databinding.ViewEditGraffitiBinding

/**
 * @description 涂鸦功能
 */
internal class PictureEditActivityEditBuildEditGraffitiViewClosure2(private val activity: PictureEditActivity) : () -> ViewEditGraffitiBinding {
    /**
     * The activity is the context for the inflater, so the activity's theme applies.
     */
    override fun invoke() = ViewEditGraffitiBinding.inflate(LayoutInflater.from(activity))
}
