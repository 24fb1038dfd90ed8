package com.jalvivan.libbasecoreui.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The About page binds its layout through the data-binding mapper and shows the app's name and version. */
@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {
    @Test
    fun showsTheAppNameAndVersion() {
        // setup runs create, start and resume, so the binding is filled.
        val page = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // The expected name comes from module_home's string resources.
        assertEquals(page.getString(com.jalvivan.module_home.R.string.app_name), page.mBinding.appName.text.toString())
        assertEquals("1.0", page.mBinding.appVersion.text.toString())
    }
}
