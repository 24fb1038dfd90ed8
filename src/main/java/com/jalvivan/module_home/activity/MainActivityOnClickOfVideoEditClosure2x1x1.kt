/*
 * Stateless singleton callback whose invocation has no effect at all.
 */
package com.jalvivan.module_home.activity

internal object MainActivityOnClickOfVideoEditClosure2x1x1 : Function0<Unit> {
    override fun invoke() {
    }
}
