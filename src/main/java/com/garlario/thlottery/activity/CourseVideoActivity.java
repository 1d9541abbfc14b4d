/*
 * Shows a tabbed pager of course video lists. Two string-array resources give the tab titles and
 * the category IDs, and each pair by index yields one list fragment and one tab. The pager gets a
 * fragment adapter over both lists, and then the tab strip is tied to the pager. The return button
 * closes the screen.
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
import com.garlario.thlottery.fragment.CourseVideoItemFragment;
import com.garlario.thlottery.widget.IconTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourseVideoActivity extends BaseActivity {
    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Holds one fragment per tab, in the same order as the titles passed to the adapter.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.black);
        setContentView(R.layout.activity_course_video);
        initView();
    }

    private void initView() {
        List<String> tabs = Arrays.asList(getResources().getStringArray(R.array.video_show_title));
        // Titles and IDs are matched by index, so this array needs at least as many entries as the
        // title array or get(i) throws.
        List<String> categoryIds = Arrays.asList(getResources().getStringArray(R.array.video_show_ids));
        for (int i = 0; i < tabs.size(); i++) {
            mFragments.add(new CourseVideoItemFragment(categoryIds.get(i)));
            tabLayout.addTab(tabLayout.newTab().setText(tabs.get(i)));
        }
        viewPager.setAdapter(new TabFragAdapter(getSupportFragmentManager(), mFragments, tabs));
        // Keeps up to three pages on each side of the current one alive, so switching to a nearby
        // tab does not rebuild its fragment.
        viewPager.setOffscreenPageLimit(3);
        // From here on, selecting a tab turns the page and swiping the pager selects the tab.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }
}
