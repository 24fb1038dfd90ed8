/*
 * Being an object, a single shared instance serves every caller that needs a () -> Unit.
 */
package com.jalvivan.module_home.activity

object PictureEditActivityEditBuildLoadFunctionOfFaceMakeupClosure3x1 : () -> Unit {

    override fun invoke() {
        // Intentionally does nothing
    }
}
