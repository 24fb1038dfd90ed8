/*
 * Handles the EasyPhotos puzzle outcome: a result only shows a short saved-to-album toast, and
 * cancelling does nothing.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.ToastUtils
import com.huantansheng.easyphotos.callback.PuzzleCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

class MainActivityGoPingtuOnResultClosure1x1 : PuzzleCallback() {
    override fun onResult(photo: Photo) {
        ToastUtils.showShort("图片已保存到相册")
    }

    override fun onCancel() {
    }
}
