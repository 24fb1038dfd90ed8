/*
 * Groups string keys for cached values under a nested Cache namespace.
 */
package com.jalvivan.module_home.common

object CommonKey {


    object Cache {
        const val PRIVACY_POLICY = "PRIVACY_POLICY"

        const val APP_CONFIG = "APP_CONFIG"
    }

}
