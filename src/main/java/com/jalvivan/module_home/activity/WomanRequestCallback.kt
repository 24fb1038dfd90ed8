/*
 * Sends the text to mModel.requestToWoman, with FunctionDataCallback for results and
 * RequestErrorCallback for errors.
 */
package com.jalvivan.module_home.activity

class WomanRequestCallback(private val activity: TimeMachineActivity) : (String) -> Unit {

    override fun invoke(text: String) {
        activity.mModel.requestToWoman(
            text,
            FunctionDataCallback(activity),
            RequestErrorCallback(activity)
        )
    }
}
