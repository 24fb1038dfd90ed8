/*
 * View model for deleting an account. Each method starts one UserRepository request tied to the
 * view's lifecycle owner and reports back through the attached DeleteAccountView. Results and
 * errors arrive in ProgressObserver callbacks and reach the view only if one is still attached,
 * since every call goes through mView?.
 */
package com.jalvivan.module_home.model

import com.jalvivan.lib_net.common.ErrorCode
import com.jalvivan.lib_net.observer.ProgressObserver
import com.jalvivan.module_home.view.DeleteAccountView
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel
import com.wellemex.libdatarepository.repository.UserRepository

/**
 * 注销账号：获取验证码、注销、注销后以游客登录
 */
class DeleteAccountModel : BaseViewModel<DeleteAccountView>() {

    fun getVCode(phone: String) {
        UserRepository.getInstance().getVCode(mView?.lifecycleOwner, phone)
            .subscribe(object : ProgressObserver<Any>(mView?.fragmentActivity, true) {
                override fun _onNext(t: Any) {
                    mView?.returnVCode(t)
                }

                override fun _onError(errorMessage: String?, errorCode: Int) {
                    // An ErrorCode.NOT_DATA failure counts as a success without payload, so the
                    // view gets returnVCode(null) instead of an error.
                    if (errorCode == ErrorCode.NOT_DATA) mView?.returnVCode(null) else mView?.showError(errorMessage, errorCode)
                }
            })
    }

    fun logoff(map: Map<String, Any>) {
        UserRepository.getInstance().logoff(mView?.lifecycleOwner, map)
            .subscribe(object : ProgressObserver<Any>(mView?.fragmentActivity, true) {
                override fun _onNext(t: Any) {
                    mView?.returnLogoff(t)
                }

                override fun _onError(errorMessage: String?, errorCode: Int) {
                    // Same mapping as for the code: NOT_DATA reaches returnLogoff as null, and any
                    // other code goes to showError.
                    if (errorCode == ErrorCode.NOT_DATA) mView?.returnLogoff(null) else mView?.showError(errorMessage, errorCode)
                }
            })
    }

    fun getUserLogin(map: Map<String, Any>) {
        UserRepository.getInstance().getUserLogin(mView?.lifecycleOwner, map)
            .subscribe(object : ProgressObserver<String>(mView?.fragmentActivity, true) {
                override fun _onNext(t: String) {
                    mView?.returnLogin(t)
                }

                override fun _onError(errorMessage: String?, errorCode: Int) {
                    // Unlike the two calls above, NOT_DATA is not mapped here; every failure goes
                    // to showError.
                    mView?.showError(errorMessage, errorCode)
                }
            })
    }
}
