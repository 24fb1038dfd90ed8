/*
 * An error callback that takes a message and a code and ignores both.
 */
package com.jalvivan.module_home.model

internal object RequestOneTouchThin2 : ((@ParameterName(name = "errorMessage") String, @ParameterName(name = "errorCode") Int) -> Unit) {
    override fun invoke(errorMessage: String, errorCode: Int) {
        Unit
    }
}
