/*
 * Stateless singleton callback; invoking it does nothing and returns Unit.
 */
package com.jalvivan.module_home.activity

internal object MainActivityOnClickOfVideoEditClosure : Function0<Unit> {
    override fun invoke() {
    }
}
