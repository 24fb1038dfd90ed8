package com.huawei.hms.videoeditor.license

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The video editor's licence check with no licence file asks the licence server (its setting's serviceUrls, here the
 * refusing stand-in on 127.0.0.1) and, refused, answers AUTH_ERROR and stores no licence.
 */
@RunWith(RobolectricTestRunner::class)
class LicenseManagerTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server, stopped after it.
     */
    private val server = LicenseServerStandIn.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun noLicenceFileAndServerRefusalDenyTheFeature() {
        val context = RuntimeEnvironment.getApplication()
        val setting = LicenseAgcSetting.Factory().setApplicationId("app").setPackageName(context.packageName)
            .setServiceUrls(listOf(server.baseUrl())).create()
        val licences = LicenseManager.getInstance()
        licences.init(context, setting, "videoeditor", "licence-1")

        assertEquals(LicenseManager.AUTH_ERROR, licences.checkIsAuthorized("videoeditor", "licence-1"))
        // Exactly one request: the refusal is not retried.
        assertEquals(1, server.requestCount())
        // A refused check leaves no licence file behind.
        assertFalse(File(context.filesDir, "HuaweiLic/videoeditor/license").exists())
    }
}
