/*
 * Bridges a network observer bound to an activity to two lambdas. Each result goes unchanged to
 * onResult, and each failure's message and code go to onError. The class adds no handling of its
 * own.
 */
package com.jalvivan.module_home.model

import androidx.fragment.app.FragmentActivity
import com.jalvivan.lib_net.observer.ProgressObserver
import com.wellemex.libdatarepository.bean.FunctionEffectBean

class RequestToWoman3(
    private val onResult: (result: FunctionEffectBean) -> Unit,
    private val onError: (errorMsg: String, errorCode: Int) -> Unit,
    activity: FragmentActivity
) :
    ProgressObserver<FunctionEffectBean>(activity, false) {
    override fun _onNext(result: FunctionEffectBean) {
        onResult.invoke(result)
    }

    override fun _onError(errorMessage: String, errorCode: Int) {
        onError.invoke(errorMessage, errorCode)
    }
}
