/*
 * Handles strength changes in the face shaping panel by choosing which strength to pass to the
 * shaping action, based on the current type.
 */
package com.jalvivan.module_home.activity

import java.util.concurrent.atomic.AtomicReference

internal class PictureEditActivityEditBuildLoadFunctionOfFacePlasticityClosure5(
    private val build: PictureEditActivity.EditBuild,
    private val nowType: AtomicReference<Int?>,
    private val nowFunIndex: AtomicReference<Int?>,
    private val activity: PictureEditActivity,
) : Function2<Int, Float, Unit> {

    override fun invoke(position: Int, strength: Float) {
        val rememberStrength = build.editBeautifulView.tab.getSlideStrength(true)
        // Types 4, 5 and 9 to 12 ignore the incoming strength and use the remembered slider value
        // read above. Any other type, including null, passes the new strength: type 7 with 0.3
        // sends 0.3.
        when (nowType.get()) {
            // These types reuse the remembered slider strength
            4, 5 -> {
                build.facePlasticityAction(build, nowType, nowFunIndex, activity, rememberStrength)
            }

            9, 10, 11, 12 -> {
                build.facePlasticityAction(build, nowType, nowFunIndex, activity, rememberStrength)
            }

            else -> {
                build.facePlasticityAction(build, nowType, nowFunIndex, activity, strength)
            }
        }
    }
}
