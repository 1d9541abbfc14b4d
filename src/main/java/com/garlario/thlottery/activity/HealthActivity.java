/*
 * Health screen with one pager page per title. initView pairs each title from one string array
 * with the id at the same index in another. For each pair it creates a fragment for the id and a
 * tab for the title. It then gives the fragments and titles to a pager adapter and links the tab
 * strip to the pager.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.TabFragAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.fragment.HealthItem2Fragment;
import com.garlario.thlottery.widget.IconTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 健康民生界面
 */
public class HealthActivity extends BaseActivity {


    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.tv_title)
    TextView     tvTitle;
    @Bind(R.id.tab_layout2)
    TabLayout    tabLayout2;
    @Bind(R.id.view_pager2)
    ViewPager    viewPager2;


    private ArrayList<Fragment> mFragments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_health);

        initView();

    }


    private void initView() {
        List<String> tab = Arrays.asList(getResources().getStringArray(R.array.health_title));
        List<String> id  = Arrays.asList(getResources().getStringArray(R.array.health_id));
        // The loop runs by title count, so health_id needs at least as many entries or id.get(i)
        // throws IndexOutOfBoundsException; extra ids are ignored.
        for (int i = 0; i < tab.size(); i++) {
            mFragments.add(new HealthItem2Fragment(id.get(i)));
            tabLayout2.addTab(tabLayout2.newTab().setText(tab.get(i)));
        }
        viewPager2.setAdapter(new TabFragAdapter(getSupportFragmentManager(), mFragments, tab));
        // Keeps up to 4 pages on each side of the current one alive, so with 5 tabs no page is
        // destroyed while swiping.
        viewPager2.setOffscreenPageLimit(4);//缓存4个界面
        // This call must come after setAdapter, because the tab strip reads its pages from the
        // pager's adapter.
        tabLayout2.setupWithViewPager(viewPager2);
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }
}
