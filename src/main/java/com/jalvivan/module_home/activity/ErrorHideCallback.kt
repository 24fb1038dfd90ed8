/*
 * No-op action handed to hideFunctionLoad when a request fails.
 */
package com.jalvivan.module_home.activity

object ErrorHideCallback : () -> Unit {

    override fun invoke() {
    }
}
