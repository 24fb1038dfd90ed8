package com.jalvivan.module_home.activity

import android.widget.EditText
import com.jalvivan.module_home.AppStartup
import com.jalvivan.module_home.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Bind phone (#8): the page names itself and its fields. */
@RunWith(RobolectricTestRunner::class)
class BindPhoneActivityTest {

    @Test
    fun pageShowsItsLabels() {
        val activity = Robolectric.buildActivity(BindPhoneActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val labels = listOf(R.string.bind_phone, R.string.phone_num, R.string.verification_code, R.string.get)
            .map { activity.getString(it) }
        assertEquals(labels.toSet(), AppStartup.texts(activity.findViewById(R.id.root)!!).toSet())
        assertEquals(activity.getString(R.string.please_input_phone_num), activity.findViewById<EditText>(R.id.et_phone)!!.hint.toString())
        assertEquals(activity.getString(R.string.please_enter_code), activity.findViewById<EditText>(R.id.et_code)!!.hint.toString())
    }
}
