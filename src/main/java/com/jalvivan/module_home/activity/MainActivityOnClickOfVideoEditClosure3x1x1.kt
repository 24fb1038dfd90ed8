/*
 * Stateless singleton callback; calling it leaves every state unchanged.
 */
package com.jalvivan.module_home.activity

internal object MainActivityOnClickOfVideoEditClosure3x1x1 : Function0<Unit> {
    override fun invoke() {
    }
}
