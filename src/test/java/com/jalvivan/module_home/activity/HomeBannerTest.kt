/*
 * Checks where the home banner's items come from. Under a zh-rCN locale the banner waits for the
 * backend's list and must end up with two entries. Under the default locale it must hold three
 * items right after setup.
 */
package com.jalvivan.module_home.activity

import com.jalvivan.module_home.AppStartup
import com.jalvivan.module_home.TestBackend
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home banner comes from resource list 3151 on a Chinese system and from the local pictures otherwise. */
@RunWith(RobolectricTestRunner::class)
class HomeBannerTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() { TestBackend.start() }
    }

    @Test @Config(qualifiers = "zh-rCN")
    fun chineseSystemShowsTheBackendsBannerList() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStartup.runUntil { home.binding.banner.adapter.realCount > 0 }
        // Two is the count the test expects from the backend's list.
        assertEquals(2, home.binding.banner.adapter.realCount)
    }

    @Test
    fun otherSystemsShowTheThreeLocalPictures() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // There is no waiting here: the three local items must already be in the adapter when
        // setup returns.
        assertEquals(3, home.binding.banner.adapter.realCount)
    }
}
