/*
 * Runs a four-page pager under a tab bar made of an icon, a label and a clickable container per
 * tab. Clicks reach onViewClicked, which passes a position to setTab to restyle the bar and move
 * the pager. From onCreate to onDestroy the activity listens on the default EventBus so that a
 * login-state message updates the user page through setUserUI, and a CODE_WRITE_POST result
 * refreshes the post page. Back presses are intercepted so that two within two seconds are needed
 * before App.exit() runs.
 */
package com.garlario.thlottery.activity;

import android.content.Intent;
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
import com.garlario.thlottery.broadcast.CommonEvent;
import com.garlario.thlottery.fragment.HomeJzFragment;
import com.garlario.thlottery.fragment.NewsJobFragment;
import com.garlario.thlottery.fragment.PostJopFragment;
import com.garlario.thlottery.fragment.UserGodFragment;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.util.UIUtil;
import com.garlario.thlottery.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainJzActivity extends BaseActivity {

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

    private HomeJzFragment homeJzFragment;
    private PostJopFragment postFragment;
    private NewsJobFragment newsFragment;
    private UserGodFragment userFragment;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Time in milliseconds of the last back press that took the hint branch; it starts at 0, so
     * the first press never exits.
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.colorPrimary);
        setContentView(R.layout.activity_main_jz);
        // Registration is what lets onMessageEvent receive events; onDestroy unregisters so the
        // bus stops delivering to a destroyed activity.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // Each page() result is stored and then added to mFragments in the same order, so field,
        // list index and tab position agree: home 0, post 1, news 2, user 3.
        homeJzFragment = page(vpContent, 0, HomeJzFragment.newInstance());
        postFragment = page(vpContent, 1, PostJopFragment.newInstance());
        newsFragment = page(vpContent, 2, NewsJobFragment.newInstance());
        userFragment = page(vpContent, 3, UserGodFragment.newInstance());

        mFragments.add(homeJzFragment);
        mFragments.add(postFragment);
        mFragments.add(newsFragment);
        mFragments.add(userFragment);

        vpContent.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), mFragments));
        vpContent.setCurrentItem(0, false);
        // With four pages, a limit of three keeps every other page alive beside the current one,
        // so postFragment and userFragment can still be called while another tab is showing.
        vpContent.setOffscreenPageLimit(3);

        setTab(0);
    }

    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4})
    public void onViewClicked(View view) {
        // Container ids map to positions 0 to 3 in tab order; any other id does nothing.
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
        }
    }

    // 两秒内连按两次返回键才退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both branches return true, so the default back handling never runs. Example: a press at
        // 10,000 ms with mExitTime 0 takes the first branch and records 10,000; a press at 11,500
        // ms (1,500 apart) calls App.exit(); one at 12,500 ms would record a new time instead.
        // Presses exactly 2,000 ms apart exit, since the test is strictly greater.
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
     * Resets all four icons and labels to the normal look and then marks only the chosen one, so
     * at most one tab appears selected; a position outside 0 to 3 leaves none selected but is
     * still passed to the pager.
     */
    public void setTab(int position) {
        ifTab1.setImageResource(R.mipmap.ic_wxw_tab1_nor);
        ifTab2.setImageResource(R.mipmap.ic_wxw_tab2_nor);
        ifTab3.setImageResource(R.mipmap.ic_wxw_tab3_nor);
        ifTab4.setImageResource(R.mipmap.ic_wxw_tab4_nor);
        tvTab1.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab2.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab3.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab4.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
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
        }
        vpContent.setCurrentItem(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        // Only this exact message text triggers the user-page update; every other CommonEvent
        // message is ignored.
        if (event.getMessage().equals("登录状态改变")) {
            userFragment.setUserUI();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final static int CODE_WRITE_POST = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch tests resultCode rather than requestCode, so any activity started from here
        // that finishes with 100 triggers the refresh of the post page, which the offscreen limit
        // keeps alive.
        switch (resultCode) {
            case CODE_WRITE_POST:
                postFragment.setRefreshing(true);
                postFragment.onRefresh();
                break;
            default:
                break;
        }
    }
}
