/*
 * Forwards a common resource list request to the model, mapping a null string to empty and the
 * number to text.
 */
package com.jalvivan.module_home.activity

/**
 * 请求通用资源列表。
 */
class PictureEditActivityEditBuildLoadWidgetLogicClosure3(private val activity: PictureEditActivity) : (String?, Int) -> Unit {

    override fun invoke(s: String?, i: Int) {
        activity.mModel.requestCommonResList(s.orEmpty(), i.toString())
    }
}
