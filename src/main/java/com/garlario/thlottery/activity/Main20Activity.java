/*
 * Hosts a main screen with three pages in a NoScrollViewPager and a three-tab bar. onCreate sets
 * the layout, registers with EventBus and builds the pages. Tab clicks pass through onViewClicked
 * to setTab, which recolors icons and labels, swaps the container backgrounds and moves the pager.
 * The back key needs two presses within 2000 ms to exit. A login-change event refreshes the user
 * page, and the EventBus registration is undone on destroy.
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
import com.garlario.thlottery.broadcast.CommonEvent;
import com.garlario.thlottery.fragment.Find20Fragment;
import com.garlario.thlottery.fragment.HomeFragment;
import com.garlario.thlottery.fragment.User20Fragment;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.util.UIUtil;
import com.garlario.thlottery.widget.IconTextView;
import com.garlario.thlottery.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Main20Activity extends BaseActivity {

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

    private HomeFragment homeFragment;
    private Find20Fragment findFragment;
    private User20Fragment userFragment;

    private long mExitTime;//退出时连点两次的时间

    /**
     * Order here is the pager's page order (home 0, find 1, user 2), and setTab positions and the
     * page() indexes must match it.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main20);
        // Registered before initView; onMessageEvent relies on userFragment, which is only
        // assigned there.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // page() is inherited; each index equals the fragment's slot in mFragments.
        homeFragment = page(vpContent, 0, HomeFragment.newInstance());
        findFragment = page(vpContent, 1, Find20Fragment.newInstance());
        userFragment = page(vpContent, 2, User20Fragment.newInstance());
        mFragments.add(homeFragment);
        mFragments.add(findFragment);
        mFragments.add(userFragment);
        vpContent.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), mFragments));
        vpContent.setCurrentItem(0, false);
        // With three pages, a limit of 3 keeps all of them alive, so switching tabs never rebuilds
        // a fragment.
        vpContent.setOffscreenPageLimit(3);
        setTab(0);
    }

    /**
     * Resets every tab to the normal color and the white rounded background, then marks only the
     * tab at position. For example, setTab(1) gives ifTab2 and tvTab2 tab_sel_color, gives llTab2
     * the main rounded shape, and shows the find page. A position outside 0 to 2 leaves all three
     * tabs unselected.
     */
    private void setTab(int position) {
        // 改变图标、显示，以相对应 tab
        ifTab1.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        ifTab2.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        ifTab3.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab1.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab2.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab3.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        llTab1.setBackgroundResource(R.drawable.shape_round_rect_white_all);
        llTab2.setBackgroundResource(R.drawable.shape_round_rect_white_all);
        llTab3.setBackgroundResource(R.drawable.shape_round_rect_white_all);
        if (position == 0) {
            ifTab1.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab1.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            llTab1.setBackgroundResource(R.drawable.shape_round_rect_main);
        } else if (position == 1) {
            ifTab2.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab2.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            llTab2.setBackgroundResource(R.drawable.shape_round_rect_main);
        } else if (position == 2) {
            ifTab3.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab3.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            llTab3.setBackgroundResource(R.drawable.shape_round_rect_main);
        }
        // 把每一个tab 设置给对应的fragment
        vpContent.setCurrentItem(position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starts true, so the back key is always consumed here and the default back handling never
        // runs.
        boolean isConsume = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Worked example: with mExitTime 0, a press at 5000 ms gives 5000 > 2000, so a toast
            // shows and mExitTime becomes 5000. A second press at 6000 gives 1000, so the app
            // exits. Unlike the four-tab screen, no video player is asked first.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                T.showShort(this, "再按一次退出");
                mExitTime = System.currentTimeMillis();
            } else {
                App.exit();
            }
        } else {
            isConsume = super.onKeyDown(keyCode, event);
        }
        return isConsume;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so EventBus stops delivering to a destroyed
        // activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*************************************************
     * EventBus
     **********************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        // Only this exact message text refreshes the user page; every other CommonEvent is
        // ignored. It runs on the main thread because of ThreadMode.MAIN.
        if (event.getMessage().equals("登录状态改变")) {
            // 登录状态改变，刷新用户界面
            userFragment.setUserUI();
        }
    }

    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3})
    public void onViewClicked(View view) {
        // Maps each container id to its page position; an unlisted id does nothing.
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
        }
    }

}
