/*
 * Adapts a network observer to the home model. Successful values go straight to the caller's
 * callback, and every error is reported to the model's view, with a login redirect first for one
 * server error code.
 */
package com.jalvivan.module_home.model

import com.blankj.utilcode.util.ActivityUtils
import com.jalvivan.lib_net.exception.ServerResponseException
import com.jalvivan.lib_net.observer.CommonObserver
import com.jalvivan.module_home.activity.LoginActivity
import com.jalvivan.module_home.activity.MainActivity

class CommonModelCallObserver(
    private val onNextCallback: ((t: Any?) -> Unit),
    private val model: CommonModel
) : CommonObserver<Any>() {

    override fun onNext(t: Any) {
        onNextCallback.invoke(t)
    }

    override fun onError(e: Throwable) {
        if(e is ServerResponseException){
            // Error code 996: open the login page and close every page except main and login
            if (e.errorCode==996){
                ActivityUtils.startActivity(LoginActivity::class.java)
                ActivityUtils.getActivityList().forEach {
                    if(it !is MainActivity &&  it !is LoginActivity){
                        it.finish()
                    }
                }
            }
        }
        // This runs for every error, including the 996 case, so the view always hears of the
        // failure; the message passed on may be null.
        model.mView.onRequestError(e.message)
    }
}
