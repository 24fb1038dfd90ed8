/*
 * Single shared instance, passed wherever a do-nothing () -> Unit is needed.
 */
package com.jalvivan.module_home.activity

/**
 * 空操作 lambda
 */
object TimeMachineActivityInitViewClosure7x1x1x1x1x1 : () -> Unit {

    override fun invoke() {}

}
