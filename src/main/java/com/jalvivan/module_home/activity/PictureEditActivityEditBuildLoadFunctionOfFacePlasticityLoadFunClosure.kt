/*
 * A shared callback that does nothing when invoked.
 */
package com.jalvivan.module_home.activity

internal object PictureEditActivityEditBuildLoadFunctionOfFacePlasticityLoadFunClosure : Function0<Unit> {
    override fun invoke() {}
}
