/*
 * Removes the temporary bitmap from the in-memory cache under the activity's temporary key and
 * changes nothing else.
 */
package com.jalvivan.module_home.activity

import com.blankj.utilcode.util.CacheMemoryUtils

internal class PictureEditActivityEditBuildLoadFunctionOfGraffitiClosure3x1x1x1x1(
    private val activity: PictureEditActivity,
) : Function0<Unit> {

    override fun invoke() {
        CacheMemoryUtils.getInstance().remove(activity.cacheTemporaryKey)
    }
}
