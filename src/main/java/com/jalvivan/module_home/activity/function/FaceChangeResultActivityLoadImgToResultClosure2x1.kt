/*
 * Stores the given URL as the activity's modelOss, then calls loadResult so the result is built
 * again with it.
 */
package com.jalvivan.module_home.activity.function

class FaceChangeResultActivityLoadImgToResultClosure2x1(private val activity: FaceChangeResultActivity, private val url: String?) :
    Function0<Unit> {

    override fun invoke() {
        activity.modelOss = url
        activity.loadResult()
    }
}
