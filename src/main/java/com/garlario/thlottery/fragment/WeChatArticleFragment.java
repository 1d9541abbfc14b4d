/*
 * Builds a tabbed article page. initData reads the wechat_article string array, creates one
 * WeChatArticleItemFragment and one tab per entry, hands the fragments and titles to a
 * TabFragAdapter on the pager, and links the tab strip to the pager. initView must run first,
 * since it binds tabLayout and viewPager.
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

public class WeChatArticleFragment extends BaseFragment {
    @Bind(R.id.tab_layout_wechat)
    TabLayout tabLayout;
    @Bind(R.id.view_pager_wechat)
    ViewPager viewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static WeChatArticleFragment newInstance() {
        return new WeChatArticleFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_wechat_article, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        List<String> tabs = Arrays.asList(getResources().getStringArray(R.array.wechat_article));
        // Read from the same array as tabs, so each item fragment receives its own tab title as
        // its id.
        List<String> tabIds = Arrays.asList(getResources().getStringArray(R.array.wechat_article));

        for (int i = 0; i < tabs.size(); i++) {
            mFragments.add(new WeChatArticleItemFragment(tabIds.get(i)));
            tabLayout.addTab(tabLayout.newTab().setText(tabs.get(i)));
        }
        // The child fragment manager makes the pages children of this fragment rather than of the
        // activity.
        viewPager.setAdapter(new TabFragAdapter(getChildFragmentManager(), mFragments, tabs));
        // Keeps up to eight pages on each side of the current one, so with nine or fewer entries
        // no page is destroyed while swiping.
        viewPager.setOffscreenPageLimit(8);
        tabLayout.setupWithViewPager(viewPager);
    }
}
