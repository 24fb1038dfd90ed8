package com.jalvivan.module_home

import android.os.Looper
import com.jalvivan.module_home.common.BackendConfig
import com.jalvivan.stub.backend.BackendStandIn
import org.robolectric.Shadows.shadowOf

/**
 * One backend stand-in for the whole test run, on the free loopback port that the build reserved and pointed the
 * app's setting (BackendConfig) at. Call [start] from @BeforeClass.
 */
object TestBackend {
    val backend: BackendStandIn by lazy {
        BackendStandIn.start(System.getProperty("backend.port").toInt()).also {
            check(it.baseUrl() == System.getProperty(BackendConfig.PROPERTY_BASE_URL))
        }
    }

    fun start(): BackendStandIn = backend

    /** Runs the main looper until [done] holds (requests answer on the main thread). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        check(done()) { "no answer from the backend" }
    }
}
