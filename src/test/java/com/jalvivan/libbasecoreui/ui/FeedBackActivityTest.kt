/*
 * Starts the shared test backend once for the class, then fills in the feedback form and taps
 * upload. It runs the app until the screen is finishing, then looks for the backend's recorded
 * feedback with this run's content and checks its contact and appId.
 */
package com.jalvivan.libbasecoreui.ui

import com.jalvivan.libbasecoreui.R
import com.jalvivan.module_home.TestBackend
import com.jalvivan.module_home.activity.AccountSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Feedback: the text and contact typed in reach POST feedback/, and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }
    }

    @Test
    fun submitPostsFeedbackAndCloses() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        // The nanoTime suffix makes the content unique, so the lookup below finds only this run's
        // request among any the backend has already kept.
        val content = "crop loses the edge " + System.nanoTime()
        activity.findViewById<android.widget.EditText>(R.id.etInputContent)!!.setText(content)
        activity.findViewById<android.widget.EditText>(R.id.etContact)!!.setText("13900001111")
        AccountSteps.tapShown(activity.findViewById(R.id.btn_upload)!!)
        TestBackend.waitFor { activity.isFinishing }
        // single throws when no request or more than one request carries this content.
        val sent = TestBackend.backend.feedback().single { it.get("content").asString == content }
        assertEquals("13900001111", sent.get("contact").asString)
        // Only the presence of appId is checked, not its value.
        assertTrue(sent.has("appId"))
    }
}
