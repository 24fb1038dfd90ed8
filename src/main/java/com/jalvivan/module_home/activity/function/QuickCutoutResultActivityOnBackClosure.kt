package com.jalvivan.module_home.activity.function

internal object QuickCutoutResultActivityOnBackClosure: () -> Unit {
    override fun invoke() {
        // No action on back
    }
}
