package com.garlario.thlottery.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages under a TabLayout: one fragment per tab, with the tab's title.
 */
public class TabFragAdapter extends FragPagerAdapter {

    private List<String> mTitles;

    public TabFragAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        mTitles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles match pages by index, so there must be at least as many titles as fragments.
        return mTitles.get(position);
    }
}
