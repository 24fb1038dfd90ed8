/*
 * Supplies a caller-built list of fragments to a ViewPager2 through FragmentStateAdapter.
 * getItemCount and createFragment both read the same list, so each added fragment becomes one more
 * page. The secondary constructors take the fragment manager and lifecycle from either an activity
 * or a parent fragment.
 */
package com.jalvivan.module_home.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommonFragmentAdapter<F: CommonFragment<*>>    (
    supportFragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(supportFragmentManager, lifecycle) {

    private var mShowFragment: F? = null

    private var mViewPager: ViewPager? = null

    /**
     * List order sets page positions: index 0 is the first page.
     */
    private val mFragmentSet: MutableList<F>

    fun getShowFragment(): F? {
        return mShowFragment
    }


    /**
     * The appended fragment takes position size - 1, so the third call places its fragment at
     * position 2.
     */
    fun addFragment(fragment: F) {
        mFragmentSet.add(fragment)
        if (mViewPager != null) {
            notifyItemChanged(mFragmentSet.size - 1)
        }
    }


    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager, activity.lifecycle)

    /**
     * Uses the child fragment manager so the pages nest inside the parent fragment and follow its
     * lifecycle.
     */
    constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment.lifecycle)

    init {
        mFragmentSet = ArrayList()
    }


    override fun getItemCount() : Int {
        return mFragmentSet.size
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back the stored instance rather than building a new one, and throws
        // IndexOutOfBoundsException for a position outside the list.
        return mFragmentSet[position];
    }

}
