/*
 * A callback that accepts a function-effect result and discards it without action.
 */
package com.jalvivan.module_home.model

import com.wellemex.libdatarepository.bean.FunctionEffectBean

internal object RequestToOld1 : ((@ParameterName(name = "it") FunctionEffectBean) -> Unit) {
    override fun invoke(it: FunctionEffectBean) {
        Unit
    }
}
