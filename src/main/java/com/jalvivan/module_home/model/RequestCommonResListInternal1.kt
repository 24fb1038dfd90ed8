/*
 * A callback that accepts a resource list and discards it without doing anything.
 */
package com.jalvivan.module_home.model

import com.wellemex.libdatarepository.bean.CommonResBean

internal object RequestCommonResListInternal1 : ((@ParameterName(name = "it") List<CommonResBean>) -> Unit) {
    override fun invoke(it: List<CommonResBean>) {
        Unit
    }
}
