/*
 * FragmentPagerAdapter over a fixed list of fragments with optional page titles. Every constructor
 * funnels into the four-argument one. Those without a behaviour argument use
 * BEHAVIOR_SET_USER_VISIBLE_HINT, and those without titles pass an empty list. The page count
 * comes only from the fragment list, so any titles that are given must cover every page index.
 */
package com.jalvivan.libbasecoreui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DefaultViewPagerAdapter extends FragmentPagerAdapter {

    private List<String> titleList;
    private List<Fragment> fragmentList;

    public DefaultViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        this(fm, new ArrayList<String>(), fragmentList);
    }

    public DefaultViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, int baseFragmentPagerBehavior) {
        this(fm, new ArrayList<String>(), fragmentList, baseFragmentPagerBehavior);
    }

    public DefaultViewPagerAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragmentList) {
        this(fm, titleList, fragmentList, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    /**
     * Arrays.asList wraps the array as a fixed-size list backed by that array.
     */
    public DefaultViewPagerAdapter(FragmentManager fm, String[] titleList, List<Fragment> fragmentList) {
        this(fm, Arrays.asList(titleList), fragmentList, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public DefaultViewPagerAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragmentList, int baseFragmentPagerBehavior) {
        super(fm, baseFragmentPagerBehavior);
        this.titleList = titleList;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // The same Fragment instance from the list is returned for a position every time it is
        // requested.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty title list falls back to the superclass title. Otherwise the title at
        // the same index is used, so with 3 fragments and 2 titles, asking for position 2 throws
        // IndexOutOfBoundsException.
        if (titleList == null || titleList.size() == 0) {
            return super.getPageTitle(position);
        } else {
            return titleList.get(position);
        }
    }
}
