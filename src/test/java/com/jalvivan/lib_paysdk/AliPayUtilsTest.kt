package com.jalvivan.lib_paysdk

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AliPayUtilsTest {

    @Test
    fun paymentsAnswerUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var result: AliPayUtils.PayResult? = null
        AliPayUtils.getInstance().pay(activity, "order", true) { result = it }
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(result)
        assertNotEquals("9000", result!!.resultStatus)

    }
}
