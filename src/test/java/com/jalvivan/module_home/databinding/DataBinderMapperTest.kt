package com.jalvivan.module_home.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.bean.WorksBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The main screen's works grid: an item layout inflated through DataBindingUtil gets its generated
 * binding from the mapper, and the binding shows the remove button only while the works are edited.
 */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    @Test
    fun worksItemGetsItsBindingWhichFollowsTheEditState() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<ItemWorksBinding>(inflater, R.layout.item_works, null, false)
        assertTrue(binding is ItemWorksBindingImpl)
        assertEquals(binding, DataBindingUtil.bind<ItemWorksBinding>(binding.root))

        val works = WorksBean("/works/1.jpg", isEdit = true)
        binding.data = works
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.ivRemove.visibility)

        works.isEdit = false
        works.notifyChange()
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.ivRemove.visibility)
    }
}
