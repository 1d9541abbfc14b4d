/*
 * Hosts a main screen with four pages in a NoScrollViewPager and a four-tab bar below it. onCreate
 * sets the layout, registers with EventBus and builds the pages; each tab click goes through
 * onViewClicked to setTab, which recolors the tab bar and moves the pager. The back key is offered
 * first to the video player and otherwise needs two presses within 2000 ms to exit. A login-change
 * event refreshes the user page. Videos are released on pause, and the EventBus registration is
 * undone on destroy.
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

import cn.jzvd.JZVideoPlayer;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.FragPagerAdapter;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.broadcast.CommonEvent;
import com.garlario.thlottery.fragment.Home4Fragment;
import com.garlario.thlottery.fragment.LotteryVideoFragment;
import com.garlario.thlottery.fragment.NewsFootFragment;
import com.garlario.thlottery.fragment.PostFragment;
import com.garlario.thlottery.fragment.ScoreFragment;
import com.garlario.thlottery.fragment.TrendFragment;
import com.garlario.thlottery.fragment.UserFragment;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.util.UIUtil;
import com.garlario.thlottery.widget.IconTextView;
import com.garlario.thlottery.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Main17Activity extends BaseActivity {

    public static final int CODE_WRITE_POST = 100;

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

    private Home4Fragment homeFragment;
    private NewsFootFragment newsFragment;
    private TrendFragment trendViewFragment;
    private UserFragment userFragment;
    private PostFragment postFragment;
    private ScoreFragment scoreFragment;
    private LotteryVideoFragment videoFragment;
    private long mExitTime;//退出时连点两次的时间

    /**
     * Order in this list is the pager's page order, so positions 0 to 3 here must agree with the
     * index given to page() and with the position setTab receives for each tab.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main17);
        // Registered before initView runs; onMessageEvent uses userFragment, which is assigned
        // only in initView.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // page() is inherited; each call gets the slot its fragment ends up at in mFragments, even
        // though the user page (3) is set up before the trend page (2).
        homeFragment = page(vpContent, 0, Home4Fragment.newInstance());
        videoFragment = page(vpContent, 1, LotteryVideoFragment.newInstance());
        userFragment = page(vpContent, 3, UserFragment.newInstance());
        trendViewFragment = page(vpContent, 2, TrendFragment.newInstance());
        mFragments.add(homeFragment);
        mFragments.add(videoFragment);
        mFragments.add(trendViewFragment);
        mFragments.add(userFragment);
        // The adapter is given the list as built above: home 0, video 1, trend 2, user 3.
        vpContent.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), mFragments));
        vpContent.setCurrentItem(0, false);
        // With only four pages, a limit of 4 keeps every page alive once created, so switching
        // tabs never rebuilds a fragment.
        vpContent.setOffscreenPageLimit(4);
        // Colors tab 1 as selected; the pager is already on page 0 from the line above.
        setTab(0);
    }

    /**
     * Resets all eight icon and label views to tab_nor_color, then gives the selected color only
     * to the pair at position. For example, setTab(2) highlights ifTab3 and tvTab3 and shows page
     * 2, the trend page. A position outside 0 to 3 leaves every tab in the normal color.
     */
    private void setTab(int position) {
        // 改变图标、显示，以相对应 tab
        ifTab1.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        ifTab2.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        ifTab3.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        ifTab4.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab1.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab2.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab3.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab4.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        if (position == 0) {
            ifTab1.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab1.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (position == 1) {
            ifTab2.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab2.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (position == 2) {
            ifTab3.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab3.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (position == 3) {
            ifTab4.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab4.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        }
        // 把每一个tab 设置给对应的fragment
        vpContent.setCurrentItem(position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starts true so every back press is consumed here and never reaches the default handling
        // that would finish the activity.
        boolean isConsume = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the video player handles the back press itself, nothing else happens and the
            // exit timer is not touched.
            if (!JZVideoPlayer.backPress()) {
                // Worked example: with mExitTime 0, a press at 10000 ms gives 10000 > 2000, so a
                // toast shows and mExitTime becomes 10000. A press at 11500 gives 1500, so the app
                // exits; a press at 12100 would instead give 2100 and just restart the timer.
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    T.showShort(this, "再按一次退出");
                    mExitTime = System.currentTimeMillis();
                } else {
                    App.exit();
                }
            }
        } else {
            isConsume = super.onKeyDown(keyCode, event);
        }
        return isConsume;
    }

    /*************************************************
     * EventBus
     **********************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        // Matches the message text exactly; any other CommonEvent is ignored. ThreadMode.MAIN
        // delivers on the main thread, so the fragment's UI can be touched directly.
        if (event.getMessage().equals("登录状态改变")) {
            // 登录状态改变，刷新用户界面
            userFragment.setUserUI();
        }
    }


    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4})
    public void onViewClicked(View view) {
        // Maps each container id to the page position used by mFragments; any other id falls
        // through and does nothing.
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

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every video player when the activity leaves the foreground, so playback does not
        // carry on behind other screens.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it EventBus would keep holding this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
