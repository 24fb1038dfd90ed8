package com.jalvivan.module_home

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (`mvn -B -ntp test -Dtest=StartApp`): the backend and AI stand-ins on free loopback ports
 * with the app's settings pointed at them, then the app from its launcher intent through its own start-up to the home screen.
 * Prints what it reached. Not part of the test run (the name matches no test pattern).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            println("Backend stand-in: " + TestBackend.start().baseUrl())
            println("AI stand-in (upload, Aliyun, Baidu): " + TestBackend.ai.baseUrl())
        }
    }

    @Test
    fun start() {
        val launcher = AppStartup.launch()
        println("Started ${launcher.javaClass.name} from the launcher intent; privacy dialog accepted")
        // Fails after runUntil's 30 s if the launcher starts nothing.
        val home = AppStartup.nextStarted(launcher)
        println("Reached ${home.javaClass.name}")
        // The decor view holds everything in the window.
        println("It shows: " + AppStartup.texts(home.window.decorView).joinToString(" | "))
    }
}
