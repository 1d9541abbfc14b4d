/*
 * Builds the health tabs: one HealthItemFragment page per title in R.array.health_title. Each page
 * takes the id at the same index in R.array.health_id. It all runs once in initData, after
 * initView has bound the tab layout and pager.
 */
package com.garlario.thlottery.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.TabFragAdapter;
import com.garlario.thlottery.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 健康 tab: one HealthItemFragment page per health category (R.array.health_title with the
 * matching id from R.array.health_id), as HealthActivity does.
 */
public class Health2Fragment extends BaseFragment {
    @Bind(R.id.tab_layout_health2)
    TabLayout tabLayout;
    @Bind(R.id.view_pager_health2)
    ViewPager viewPager;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static Health2Fragment newInstance() {
        return new Health2Fragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_health2, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // Titles and ids are read in parallel, one page per title.
        List<String> tabs = Arrays.asList(getResources().getStringArray(R.array.health_title));
        // The id array must have at least as many entries as the title array; a shorter one makes
        // ids.get(i) throw.
        List<String> ids = Arrays.asList(getResources().getStringArray(R.array.health_id));
        for (int i = 0; i < tabs.size(); i++) {
            // The page gets the category id only, not its title.
            mFragments.add(new HealthItemFragment(ids.get(i)));
            tabLayout.addTab(tabLayout.newTab().setText(tabs.get(i)));
        }
        // The child fragment manager is used because these pages are nested inside this fragment.
        viewPager.setAdapter(new TabFragAdapter(getChildFragmentManager(), mFragments, tabs));
        // Keeps up to four pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(4);
        // Links the tabs to the pager, so the tab titles come from the adapter's page titles and a
        // tab tap selects its page.
        tabLayout.setupWithViewPager(viewPager);
    }
}
