package com.jalvivan.module_home

import android.os.Looper
import com.jalvivan.module_home.common.BackendConfig
import com.jalvivan.module_home.common.ServiceConfig
import com.jalvivan.stub.ai.AiStandIn
import com.jalvivan.stub.backend.BackendStandIn
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry

/**
 * One backend stand-in for the whole test run, on the free loopback port that the build reserved and pointed the
 * app's setting (BackendConfig) at, and the AI stand-in (upload, Aliyun, Baidu) on the second reserved port, which the
 * build points ServiceConfig's settings at. Call [start] from @BeforeClass.
 * Robolectric loads this object once per sandbox (a test class with native graphics gets its own): the default one
 * takes the reserved ports, the native one free ports; [start] points the settings at this sandbox's stand-ins and a
 * native-graphics class calls [restore] from @AfterClass. (The app's API clients keep the first base URL their
 * sandbox gave them, so a sandbox must keep its own stand-ins for the whole run.)
 */
object TestBackend {
    /**
     * Lazy: the server starts on first use, once per sandbox.
     */
    val backend: BackendStandIn by lazy { onPort("backend.port") { BackendStandIn.start(it) } }

    /** The AI stand-in, accepting the key, secret and token of the settings the build gave the app. */
    val ai: AiStandIn by lazy {
        onPort("ai.port") {
            AiStandIn.start(
                it, System.getProperty(ServiceConfig.ALIYUN_ACCESS_KEY_ID),
                System.getProperty(ServiceConfig.ALIYUN_ACCESS_KEY_SECRET), System.getProperty(ServiceConfig.BAIDU_ACCESS_TOKEN)
            )
        }
    }

    /** The reserved port in the default sandbox; a free one in the native-graphics sandbox. */
    private fun <T> onPort(property: String, start: (Int) -> T): T =
        start(if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) 0 else System.getProperty(property).toInt())

    fun start(): BackendStandIn {
        // Has to run before the app's API clients are first built, since they keep the first base
        // URL.
        System.setProperty(BackendConfig.PROPERTY_BASE_URL, backend.baseUrl())
        // baseUrl() ends with "/". The upload URL appends to it, and the endpoints drop the slash.
        System.setProperty(ServiceConfig.OSS_UPLOAD_URL, ai.baseUrl() + "upload")
        System.setProperty(ServiceConfig.ALIYUN_ENDPOINT, ai.baseUrl().trimEnd('/'))
        System.setProperty(ServiceConfig.BAIDU_ENDPOINT, ai.baseUrl().trimEnd('/'))
        return backend
    }

    /** Points the settings back at the reserved ports, as the build set them. */
    fun restore() {
        // The same URLs start() gives in the default sandbox: the base URL with a trailing slash,
        // the endpoints without.
        val backendUrl = "http://127.0.0.1:" + System.getProperty("backend.port")
        val aiUrl = "http://127.0.0.1:" + System.getProperty("ai.port")
        System.setProperty(BackendConfig.PROPERTY_BASE_URL, "$backendUrl/")
        System.setProperty(ServiceConfig.OSS_UPLOAD_URL, "$aiUrl/upload")
        System.setProperty(ServiceConfig.ALIYUN_ENDPOINT, aiUrl)
        System.setProperty(ServiceConfig.BAIDU_ENDPOINT, aiUrl)
    }

    /** Runs the main looper until [done] holds (requests answer on the main thread). */
    fun waitFor(done: () -> Boolean) {
        // A bound of 15 s of wall time. Each round idles the looper, then sleeps 5 ms so answers
        // from other threads can post back.
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        check(done()) { "no answer from the backend" }
    }
}
