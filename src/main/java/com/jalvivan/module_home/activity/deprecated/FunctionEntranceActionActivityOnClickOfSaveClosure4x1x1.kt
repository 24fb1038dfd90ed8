/*
 * A do-nothing () -> Unit callback, for places that require some callback.
 */
package com.jalvivan.module_home.activity.deprecated

object FunctionEntranceActionActivityOnClickOfSaveClosure4x1x1 :
        () -> Unit {
    override fun invoke() {

    }
}
