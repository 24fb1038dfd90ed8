/*
 * Wraps a caller's list handler in a named function object and passes each resource list on
 * unchanged.
 */
package com.jalvivan.module_home.model

import com.wellemex.libdatarepository.bean.CommonResBean

internal class RequestCommonResListInternal2(
    private val onSuccess: (list: List<CommonResBean>) -> Unit
) : ((@ParameterName(name = "it") List<CommonResBean>) -> Unit) {
    override fun invoke(list: List<CommonResBean>) {
        onSuccess(list)
    }
}
