/*
 * Wraps inflation of the sticker panel layout in a no-argument function that returns its binding.
 */
package com.jalvivan.module_home.activity

import android.view.LayoutInflater
import com.jalvivan.pictureEdit.databinding.ViewEditStickerBinding

/**
 * @description 贴纸功能
 */
internal class PictureEditActivityEditBuildEditStickerViewClosure2(private val activity: PictureEditActivity) : () -> ViewEditStickerBinding {
    /**
     * Each call inflates a new binding that has no parent view.
     */
    override fun invoke() = ViewEditStickerBinding.inflate(LayoutInflater.from(activity))
}
