package com.jalvivan.module_home

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.jalvivan.module_home.databinding.ViewVipComboBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The build's manifest and aapt resources load: the VIP page's combo card inflates with the views it binds. */
@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {
    @Test
    fun vipComboCardInflatesFromTheAppResources() {
        val context = RuntimeEnvironment.getApplication()
        val binding = ViewVipComboBinding.inflate(LayoutInflater.from(context))
        binding.tvComboPrice.text = "30"
        assertEquals("30", binding.tvComboPrice.text.toString())
        assertEquals(R.id.tv_combo_price, binding.tvComboPrice.id)
        assertEquals("com.jalvivan.module_home", context.packageName)
    }
}
