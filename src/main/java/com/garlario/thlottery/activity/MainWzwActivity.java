/*
 * Runs a five-page pager under a tab bar. Clicking a tab container sends a position through
 * onViewClicked to setTab, which restyles every icon and label and moves the pager. initView
 * builds the page list whose order fixes each page's position, hands it to the adapter and selects
 * the first tab. Back presses are intercepted so that two within two seconds are needed before
 * App.exit() runs.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.FragPagerAdapter;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.fragment.BookFragment;
import com.garlario.thlottery.fragment.Health2Fragment;
import com.garlario.thlottery.fragment.HoRecommentFragment;
import com.garlario.thlottery.fragment.HomeWzw2Fragment;
import com.garlario.thlottery.fragment.TranslateFragment;
import com.garlario.thlottery.fragment.UserGodFragment;
import com.garlario.thlottery.fragment.WeChatArticleFragment;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.util.UIUtil;
import com.garlario.thlottery.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainWzwActivity extends BaseActivity {
    @Bind(R.id.vp_content)
    NoScrollViewPager vpContent;
    @Bind(R.id.if_tab1)
    ImageView ifTab1;
    @Bind(R.id.tv_tab1)
    TextView tvTab1;
    @Bind(R.id.ll_tab1)
    LinearLayout llTab1;
    @Bind(R.id.if_tab2)
    ImageView ifTab2;
    @Bind(R.id.tv_tab2)
    TextView tvTab2;
    @Bind(R.id.ll_tab2)
    LinearLayout llTab2;
    @Bind(R.id.if_tab3)
    ImageView ifTab3;
    @Bind(R.id.tv_tab3)
    TextView tvTab3;
    @Bind(R.id.ll_tab3)
    LinearLayout llTab3;
    @Bind(R.id.if_tab4)
    ImageView ifTab4;
    @Bind(R.id.tv_tab4)
    TextView tvTab4;
    @Bind(R.id.ll_tab4)
    LinearLayout llTab4;
    @Bind(R.id.if_tab5)
    ImageView ifTab5;
    @Bind(R.id.tv_tab5)
    TextView tvTab5;
    @Bind(R.id.ll_tab5)
    LinearLayout llTab5;


    private HomeWzw2Fragment homeFragment;
    private Health2Fragment healthFragment;
    private BookFragment bookFragment;
    private UserGodFragment userFragment;
    private WeChatArticleFragment weChatArticleFragment;
    private HoRecommentFragment recommentFragment;
    private TranslateFragment translateFragment;
    /**
     * Adapter page list; a fragment's index here is both its pager position and the position
     * passed to setTab.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Milliseconds of the last back press that took the hint branch; it is 0 at start, so the
     * first back press never exits.
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.black);
        setContentView(R.layout.activity_main_wzw);
        initView();
    }

    private void initView() {
        // Creation order does not matter here: the order of the add calls below sets the
        // positions, so translate is created first but shown third.
        translateFragment = TranslateFragment.newInstance();
        homeFragment = HomeWzw2Fragment.newInstance();
        bookFragment = BookFragment.newInstance();
        weChatArticleFragment = WeChatArticleFragment.newInstance();
        userFragment = UserGodFragment.newInstance();
        // Pages in order: home, book, translate, article, user. The fragments for health and
        // recommend are declared but never created or added.
        mFragments.add(homeFragment);
        mFragments.add(bookFragment);
        mFragments.add(translateFragment);
        mFragments.add(weChatArticleFragment);
        mFragments.add(userFragment);
        vpContent.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), mFragments));
        // Moves to page 0 without animation; setTab(0) then marks the first tab as selected.
        vpContent.setCurrentItem(0, false);
        // Ten exceeds the four pages beside the current one, so all five fragments stay alive
        // while switching tabs.
        vpContent.setOffscreenPageLimit(10);
        setTab(0);
    }

    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5})
    public void onViewClicked(View view) {
        // ll_tab1 to ll_tab5 become positions 0 to 4, matching the order of mFragments; unknown
        // ids do nothing.
        switch (view.getId()) {
            case R.id.ll_tab1:
                setTab(0);
                break;
            case R.id.ll_tab2:
                setTab(1);
                break;
            case R.id.ll_tab3:
                setTab(2);
                break;
            case R.id.ll_tab4:
                setTab(3);
                break;
            case R.id.ll_tab5:
                setTab(4);
                break;
        }
    }

    // 两秒内连按两次返回键才退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both branches return true, so the default back handling never runs. Example: with the
        // last recorded press at 5,000 ms, a press at 6,900 ms (1,900 apart) calls App.exit(),
        // while one at 7,100 ms (2,100 apart) records 7,100 as the new time instead.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                T.showShort(this, "再按一次退出");
                mExitTime = System.currentTimeMillis();
            } else {
                App.exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every icon and label is reset to the normal resource first, then at most one is switched to
     * the selected look, so an earlier selection never lingers; positions other than 0 to 4 select
     * nothing but are still sent to the pager.
     */
    private void setTab(int position) {
        ifTab1.setImageResource(R.mipmap.ic_wxw_tab1_nor);
        ifTab2.setImageResource(R.mipmap.ic_wxw_tab2_nor);
        ifTab3.setImageResource(R.mipmap.ic_wxw_tab3_nor);
        ifTab4.setImageResource(R.mipmap.ic_wxw_tab4_nor);
        ifTab5.setImageResource(R.mipmap.ic_wxw_tab5_nor);
        tvTab1.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab2.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab3.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab4.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab5.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        if (position == 0) {
            ifTab1.setImageResource(R.mipmap.ic_wxw_tab1_sel);
            tvTab1.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (position == 1) {
            ifTab2.setImageResource(R.mipmap.ic_wxw_tab2_sel);
            tvTab2.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (position == 2) {
            ifTab3.setImageResource(R.mipmap.ic_wxw_tab3_sel);
            tvTab3.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (position == 3) {
            ifTab4.setImageResource(R.mipmap.ic_wxw_tab4_sel);
            tvTab4.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (position == 4) {
            ifTab5.setImageResource(R.mipmap.ic_wxw_tab5_sel);
            tvTab5.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        }
        // The pager move comes after the restyling, so the tab bar is updated even when the pager
        // is already on that page.
        vpContent.setCurrentItem(position);
    }

}
