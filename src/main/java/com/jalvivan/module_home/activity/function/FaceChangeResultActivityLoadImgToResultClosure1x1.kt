/*
 * Stores the given URL as the activity's pathOss, then calls loadResult so the result is built
 * again with it.
 */
package com.jalvivan.module_home.activity.function

class FaceChangeResultActivityLoadImgToResultClosure1x1(private val activity: FaceChangeResultActivity, private val url: String?) :
    Function0<Unit> {
    override fun invoke() {
        activity.pathOss = url
        activity.loadResult()
    }

}
