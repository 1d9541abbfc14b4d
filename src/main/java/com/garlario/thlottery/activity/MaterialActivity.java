/*
 * Builds a tabbed list of materials: one MaterialItemFragment per title in the material_show_title
 * array, each given the id at the same index of material_show_ids, paged in viewPager with
 * tabLayout linked to it. The return button closes the screen.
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
import com.garlario.thlottery.fragment.MaterialItemFragment;
import com.garlario.thlottery.widget.IconTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaterialActivity extends BaseActivity {

    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.black);
        setContentView(R.layout.activity_material);
        initView();
    }

    private void initView() {
        List<String> tabs = Arrays.asList(getResources().getStringArray(R.array.material_show_title));
        // Titles and ids are paired by index and the loop runs over the titles, so the id array
        // needs at least as many entries or get(i) throws.
        List<String> categoryIds = Arrays.asList(getResources().getStringArray(R.array.material_show_ids));
        for (int i = 0; i < tabs.size(); i++) {
            // Each fragment receives its category id through a constructor argument.
            mFragments.add(new MaterialItemFragment(categoryIds.get(i)));
            tabLayout.addTab(tabLayout.newTab().setText(tabs.get(i)));
        }
        viewPager.setAdapter(new TabFragAdapter(getSupportFragmentManager(), mFragments, tabs));
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        viewPager.setOffscreenPageLimit(3);
        // Linking after the adapter is set makes the TabLayout rebuild its tabs from the adapter's
        // page titles, replacing the tabs added in the loop and keeping tab selection in step with
        // the pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }
}
