package com.jalvivan.module_home.utils

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.ItemWorksBinding
import com.jalvivan.module_home.databinding.ViewVipComboBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * CommonActivity/CommonFragment make each screen's binding from the type argument the screen gives them,
 * also when the screen is itself subclassed, and for data-binding layouts too.
 */
@RunWith(RobolectricTestRunner::class)
class ViewBindingUtil1Test {
    abstract class Screen<VB : ViewBinding> {
        fun binding(): VB = ViewBindingUtil1.create(javaClass, LayoutInflater.from(RuntimeEnvironment.getApplication()))
    }

    open class ComboScreen : Screen<ViewVipComboBinding>()
    class ComboScreenVariant : ComboScreen()
    class WorksScreen : Screen<ItemWorksBinding>()

    @Test
    fun bindingComesFromTheScreensTypeArgument() {
        val combo = ComboScreenVariant().binding()
        assertEquals(R.id.tv_combo_price, combo.tvComboPrice.id)

        val works = WorksScreen().binding()
        assertEquals(R.id.iv_works, works.ivWorks.id)
    }
}
