/*
 * Hosts a four-page pager under a five-button tab bar and keeps the bar's highlight in step with
 * the page shown. onCreate sets the layout, and then initView builds the pages and selects page 0.
 * A tab click maps the tab to a page index, and setTab recolours the bar and switches the pager to
 * that index. The back key needs two presses within two seconds to reach App.exit().
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.FragPagerAdapter;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.fragment.ScoreFragment;
import com.garlario.thlottery.fragment.ScoreFootFragment;
import com.garlario.thlottery.fragment.HomeFoot1Fragment;
import com.garlario.thlottery.fragment.NewsFootFragment;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.util.UIUtil;
import com.garlario.thlottery.widget.IconTextView;
import com.garlario.thlottery.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Activity==足球
 */
public class MainFoot1Activity extends BaseActivity {

    @Bind(R.id.vp_content)
    NoScrollViewPager vpContent;
    @Bind(R.id.if_tab1)
    IconTextView ifTab1;
    @Bind(R.id.tv_tab1)
    TextView tvTab1;
    @Bind(R.id.ll_tab1)
    LinearLayout llTab1;
    @Bind(R.id.if_tab2)
    IconTextView ifTab2;
    @Bind(R.id.tv_tab2)
    TextView tvTab2;
    @Bind(R.id.ll_tab2)
    LinearLayout llTab2;
    @Bind(R.id.if_tab3)
    IconTextView ifTab3;
    @Bind(R.id.tv_tab3)
    TextView tvTab3;
    @Bind(R.id.ll_tab3)
    LinearLayout llTab3;
    @Bind(R.id.if_tab4)
    IconTextView ifTab4;
    @Bind(R.id.tv_tab4)
    TextView tvTab4;
    @Bind(R.id.ll_tab4)
    LinearLayout llTab4;
    @Bind(R.id.if_tab5)
    IconTextView ifTab5;
    @Bind(R.id.tv_tab5)
    TextView tvTab5;
    @Bind(R.id.ll_tab5)
    LinearLayout llTab5;

    /**
     * initView fixes the page order: 0 is HomeFoot1Fragment, 1 is ScoreFragment, 2 is
     * NewsFootFragment and 3 is ScoreFootFragment. setTab and onViewClicked both rely on these
     * indices.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private HomeFoot1Fragment homeFragment;
    private ScoreFootFragment footLiveFragment;
    private NewsFootFragment newsFragment;
    private ScoreFragment footDataFragment;
    /**
     * Time in milliseconds of the last back press that showed the prompt. It starts at 0, so the
     * first press always shows the prompt instead of exiting.
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_foot1);
        // initView reads vpContent and the tab views, so they must be bound after the layout is
        // set and before this call.
        initView();
    }

    private void initView() {

        homeFragment = HomeFoot1Fragment.newInstance();
        footLiveFragment = ScoreFootFragment.newInstance();
        newsFragment = NewsFootFragment.newInstance("jc");
        footDataFragment = ScoreFragment.newInstance();

        mFragments.add(homeFragment);
        mFragments.add(footDataFragment);
        mFragments.add(newsFragment);
        mFragments.add(footLiveFragment);

        vpContent.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), mFragments));
        vpContent.setCurrentItem(0, false);
        // With a limit of 4 and only four pages, every page stays within range of the current one.
        // Each fragment is therefore kept once created instead of being torn down and rebuilt.
        vpContent.setOffscreenPageLimit(4);

        setTab(0);
    }

    public static final int CODE_WRITE_POST = 100;//发帖子

    /**
     * position is a pager index, not a tab number. Every icon and label is first reset to the
     * normal colour, and then only the pair for that page is coloured as selected. For example,
     * setTab(3) highlights tab 2 and shows page 3. An index outside 0 to 4 leaves every tab
     * unselected but is still passed to the pager.
     */
    private void setTab(int position) {
        ifTab1.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        ifTab2.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        ifTab3.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        ifTab4.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        ifTab5.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab1.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab2.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab3.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab4.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab5.setTextColor(UIUtil.getColor(R.color.tab_nor_color));

        if (position == 0) {
            ifTab1.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab1.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (position == 1) {
            ifTab5.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab5.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (position == 2) {
            ifTab4.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab4.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (position == 3) {
            ifTab2.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab2.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (position == 4) {
            ifTab5.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab5.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        }

        // This call omits the smooth-scroll flag, unlike the false passed in initView, so the
        // pager's default scrolling applies.
        vpContent.setCurrentItem(position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res;
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Example: a press at time t followed by another at t+1500 ms exits. If the second
            // press comes at t+2500 ms, the prompt shows again and the two-second window restarts
            // from then.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                T.showShort(MainFoot1Activity.this, "再按一次退出");
                mExitTime = System.currentTimeMillis();
            } else {
                App.exit();
            }
            // Returning true on both branches consumes the back key, so super.onKeyDown never runs
            // its default back handling.
            res = true;
        } else {
            res = super.onKeyDown(keyCode, event);
        }
        return res;
    }

    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5})
    public void onViewClicked(View view) {
        // Maps tab containers to page indices: tab1 to 0, tab2 to 3, tab4 to 2 and tab5 to 1, the
        // inverse of the highlight choice in setTab.
        switch (view.getId()) {
            case R.id.ll_tab1:
                setTab(0);
                break;
            case R.id.ll_tab2:
                setTab(3);
                break;
            case R.id.ll_tab4:
                setTab(2);
                break;
            case R.id.ll_tab5:
                setTab(1);
                break;
        }
    }
}
