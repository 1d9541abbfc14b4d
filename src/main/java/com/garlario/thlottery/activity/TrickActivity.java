/*
 * Shows the tips fragment and the teaching fragment as two tabs in a ViewPager linked to a
 * TabLayout; the return button finishes the screen.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.TabFragAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.fragment.TeachFragment;
import com.garlario.thlottery.fragment.TrickFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 购彩技巧: TrickFragment and TeachFragment as two tabs.
 */
public class TrickActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trick);
        findViewById(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        // Fragments and titles are paired by index, so TrickFragment takes the first title and
        // opens first; both lists must grow together when a tab is added.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TrickFragment.newInstance());
        fragments.add(TeachFragment.newInstance());
        List<String> titles = Arrays.asList("技巧提示", "玩法教学");
        viewPager.setAdapter(new TabFragAdapter(getSupportFragmentManager(), fragments, titles));
        // The tabs are built from the adapter's titles, so this link must come after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }
}
