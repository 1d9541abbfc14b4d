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
 * 读书 tab: one BookItemFragment page per book category; the category name is the search keyword
 * the page sends to the book search.
 */
public class BookFragment extends BaseFragment {
    @Bind(R.id.tab_layout_book)
    TabLayout tabLayout;
    @Bind(R.id.view_pager_book)
    ViewPager viewPager;

    /**
     * The categories, each both the tab title and the search keyword.
     */
    private static final List<String> CATEGORIES = Arrays.asList("小说", "文学", "历史", "哲学", "心理学", "经济");

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static BookFragment newInstance() {
        return new BookFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_book, null);
        // Fields are bound here, so initData, which runs right after initView, finds them set.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        for (int i = 0; i < CATEGORIES.size(); i++) {
            // The category name is given to the page as its keyword. Tab and page share the index.
            mFragments.add(new BookItemFragment(CATEGORIES.get(i)));
            tabLayout.addTab(tabLayout.newTab().setText(CATEGORIES.get(i)));
        }
        // CATEGORIES also gives the page titles, one per fragment.
        viewPager.setAdapter(new TabFragAdapter(getChildFragmentManager(), mFragments, CATEGORIES));
        // Keeps up to 4 pages alive on each side. On page 0, pages 1 to 4 stay built and page 5
        // does not.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
    }
}
