/*
 * Opens PrivacyWebActivity under Robolectric once for the purchase notes and once for the privacy
 * policy. For each, it reads the URL the page's web view was last asked to load and the MMKV value
 * KEY_FREE_TIME_YS. It ends by checking that MmkvUtils.get returns the given default for keys that
 * were never saved.
 */
package com.jalvivan.libbasecoreui

import android.content.Intent
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils.ProtocolType
import com.jalvivan.libbasecoreui.widget.ProgressWebview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The privacy and agreement pages load their document with the app and company names, and opening the
 * privacy policy or user agreement records KEY_FREE_TIME_YS = 5 in MMKV (the purchase notes do not).
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyPagesTest {

    /**
     * The page reads its kind from the "type" extra as the enum constant's name. The AppCompat
     * theme is set before create because an AppCompat activity needs one when its content view is
     * set.
     */
    private fun open(type: ProtocolType): PrivacyWebActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrivacyWebActivity::class.java)
            .putExtra("type", type.name)
        val controller = Robolectric.buildActivity(PrivacyWebActivity::class.java, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.create().get()
    }

    /**
     * Robolectric's WebView shadow records the URL passed to loadUrl without fetching anything.
     */
    private fun loadedUrl(activity: PrivacyWebActivity): String =
        shadowOf(activity.findViewById<ProgressWebview>(R.id.webView)).lastLoadedUrl

    @Test
    fun agreementPagesRecordTheirVisitAndPurchaseNotesDoNot() {
        // Resetting to 0 first lets the check below show that the purchase notes page wrote
        // nothing, whatever an earlier test left behind.
        MmkvUtils.save("KEY_FREE_TIME_YS", 0)
        val buy = open(ProtocolType.BUY_PROTOCOL)
        // Only the prefix is compared, so the query values that follow are not pinned.
        assertTrue(loadedUrl(buy).startsWith("http://policy.example/purchase/PurchaseNotes.html?appname="))
        assertEquals(0, MmkvUtils.get<Int>("KEY_FREE_TIME_YS", 0))

        val privacy = open(ProtocolType.PRIVACY)
        assertEquals(
            "http://policy.example/purchase/PrivacyAgreement.html?appname=${AppConfigInfo.APP_NAME}" +
                "&company=${AppConfigInfo.APP_COMPANY}",
            loadedUrl(privacy)
        )
        // Opening the privacy page, after the purchase notes, is what moved the value from 0 to 5.
        assertEquals(5, MmkvUtils.get<Int>("KEY_FREE_TIME_YS", 0))
        // Keys that were never written give back the default passed in, both for a string and for
        // a boolean.
        assertEquals("", MmkvUtils.get("never_saved", ""))
        assertEquals(true, MmkvUtils.get("never_saved_flag", true))
    }
}
