/*
 * Stateless empty action: invoking it has no effect and returns Unit.
 */
package com.jalvivan.module_home.activity

internal object PictureEditActivityInitViewClosure1x1 : Function0<Unit> {
    override fun invoke() {
    }
}
