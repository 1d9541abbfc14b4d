/*
 * Serves a fixed list of fragments to a ViewPager, one per page, with the page count taken from
 * the list size. TabFragAdapter extends it to add page titles.
 */
package com.garlario.thlottery.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a start screen's ViewPager, one fragment each.
 */
public class FragPagerAdapter extends FragmentPagerAdapter {

    /**
     * Keeps a reference to the caller's list, not a copy, so the caller must not change it while a
     * pager uses this adapter.
     */
    private List<Fragment> mFragments;

    public FragPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions 0 to getCount() - 1.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
