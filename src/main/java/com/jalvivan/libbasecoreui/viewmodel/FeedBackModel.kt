/*
 * Sends feedback fields through UserRepository and reports the result to the attached
 * FeedBackView: returnFeedback on success, showError otherwise.
 */
package com.jalvivan.libbasecoreui.viewmodel

import com.jalvivan.lib_net.common.ErrorCode
import com.jalvivan.lib_net.observer.ProgressObserver
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel
import com.wellemex.libdatarepository.repository.UserRepository

/**
 * 意见反馈：POST feedback/
 */
class FeedBackModel : BaseViewModel<FeedBackView>() {

    fun getFeedback(map: Map<String, Any>) {
        UserRepository.getInstance().getFeedback(mView?.lifecycleOwner, map)
            .subscribe(object : ProgressObserver<Any>(mView?.fragmentActivity, true) {
                override fun _onNext(t: Any) {
                    mView?.returnFeedback()
                }

                override fun _onError(errorMessage: String?, errorCode: Int) {
                    // An error with code ErrorCode.NOT_DATA counts as success. When mView is null,
                    // both outcomes are dropped.
                    if (errorCode == ErrorCode.NOT_DATA) mView?.returnFeedback() else mView?.showError(errorMessage, errorCode)
                }
            })
    }
}
