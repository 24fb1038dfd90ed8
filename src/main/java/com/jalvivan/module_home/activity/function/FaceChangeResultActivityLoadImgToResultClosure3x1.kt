/*
 * Hands the key to activity.next, whose block then stores the URL as modelOss and calls
 * loadResult.
 */
package com.jalvivan.module_home.activity.function

class FaceChangeResultActivityLoadImgToResultClosure3x1(private val activity: FaceChangeResultActivity) : Function2<String?, String?, Unit> {
    override fun invoke(url: String?, key: String?) {
        activity.next(key) {
            activity.modelOss = url
            activity.loadResult()
        }
    }
}
