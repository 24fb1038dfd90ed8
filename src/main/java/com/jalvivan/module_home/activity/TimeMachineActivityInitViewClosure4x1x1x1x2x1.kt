/*
 * A single shared callback that does nothing when invoked.
 */
package com.jalvivan.module_home.activity

internal object TimeMachineActivityInitViewClosure4x1x1x1x2x1 : () -> Unit {
    override fun invoke() {
    }
}
