package com.jalvivan.module_home

import android.os.Looper
import com.jalvivan.module_home.common.BackendConfig
import com.jalvivan.module_home.common.ServiceConfig
import com.jalvivan.stub.ai.AiStandIn
import com.jalvivan.stub.backend.BackendStandIn
import org.robolectric.Shadows.shadowOf

/**
 * One backend stand-in for the whole test run, on the free loopback port that the build reserved and pointed the
 * app's setting (BackendConfig) at, and the AI stand-in (upload, Aliyun, Baidu) on the second reserved port, which the
 * build points ServiceConfig's settings at. Call [start] from @BeforeClass.
 */
object TestBackend {
    val backend: BackendStandIn by lazy {
        BackendStandIn.start(System.getProperty("backend.port").toInt()).also {
            check(it.baseUrl() == System.getProperty(BackendConfig.PROPERTY_BASE_URL))
        }
    }

    /** The AI stand-in, accepting the key, secret and token of the settings the build gave the app. */
    val ai: AiStandIn by lazy {
        AiStandIn.start(
            System.getProperty("ai.port").toInt(), System.getProperty(ServiceConfig.ALIYUN_ACCESS_KEY_ID),
            System.getProperty(ServiceConfig.ALIYUN_ACCESS_KEY_SECRET), System.getProperty(ServiceConfig.BAIDU_ACCESS_TOKEN)
        ).also { check(System.getProperty(ServiceConfig.OSS_UPLOAD_URL) == it.baseUrl() + "upload") }
    }

    fun start(): BackendStandIn = backend.also { ai }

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
