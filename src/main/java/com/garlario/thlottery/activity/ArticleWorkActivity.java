/*
 * Builds a tabbed screen: the tab layout and view pager are filled from two string resources, one
 * fragment per tab, and the return control closes the activity.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.TabFragAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.fragment.WorkFlowItemFragment;
import com.garlario.thlottery.widget.IconTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows one WorkFlowItemFragment per tab; titles and category ids come from two parallel string
 * arrays.
 */
public class ArticleWorkActivity extends BaseActivity {
    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Filled once by initView and handed to TabFragAdapter, in the same order as the tab titles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.black);
        setContentView(R.layout.activity_article_work);
        initView();
    }

    private void initView() {

        List<String> tabs = Arrays.asList(getResources().getStringArray(R.array.article_show_title));
        List<String> categoryIds = Arrays.asList(getResources().getStringArray(R.array.article_show_ids));
        // The title count drives the loop, so the id array needs at least as many entries as the
        // title array; with 3 titles and 2 ids, get(2) throws IndexOutOfBoundsException.
        for (int i = 0; i < tabs.size(); i++) {
            mFragments.add(new WorkFlowItemFragment(categoryIds.get(i)));
            tabLayout.addTab(tabLayout.newTab().setText(tabs.get(i)));
        }
        viewPager.setAdapter(new TabFragAdapter(getSupportFragmentManager(), mFragments, tabs));
        // Keeps up to three pages on each side of the current one alive, so with four tabs
        // switching never recreates a fragment.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }

}
