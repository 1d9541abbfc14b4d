/*
 * Hosts a five-tab main screen: a NoScrollViewPager shows five fragment pages above a row of five
 * tab buttons, each made of an icon, a label and a clickable container. onCreate sets the layout,
 * registers with EventBus and builds the pages. A tab click goes through onViewClicked to setTab,
 * which restyles the tabs and moves the pager. One index from 0 to 4 ties each tab's views to the
 * page at that position in mFragments. A login-change event updates the user page, a
 * CODE_WRITE_POST result refreshes the post page, and two back presses within two seconds exit the
 * app.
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
import com.garlario.thlottery.fragment.HomeChFragment;
import com.garlario.thlottery.fragment.MoreChFragment;
import com.garlario.thlottery.fragment.PaletteFragment;
import com.garlario.thlottery.fragment.PostChFragment;
import com.garlario.thlottery.fragment.UserGodFragment;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.util.UIUtil;
import com.garlario.thlottery.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainChActivity extends BaseActivity {
    /**
     * onActivityResult compares this value with the result code, not with the request code.
     */
    public static final int CODE_WRITE_POST = 100;

    /**
     * The generated binder fills these fields and sets them back to null on unbind, so they are
     * only usable between those two calls.
     */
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

    private PostChFragment postFragment;
    /**
     * Static, so it is reachable without a reference to this activity. Each onCreate sets it to
     * the palette page the pager shows.
     */
    public static PaletteFragment paletteFragment;
    private HomeChFragment showFragment;
    private MoreChFragment moreFragment;
    private UserGodFragment userFragment;

    /**
     * List order is tab order: the page at index i is the one that setTab(i) shows.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.black);
        setContentView(R.layout.activity_main_ch);
        // Registering with EventBus requires at least one @Subscribe method, which onMessageEvent
        // provides; onDestroy undoes this registration.
        EventBus.getDefault().register(this);//注册事件
        // This must follow setContentView, because initView uses vpContent and the tab views from
        // that layout.
        initView();
    }

    private void initView() {
        // After a recreation the pager shows the pages the system restored, so those are kept.
        postFragment = page(vpContent, 0, PostChFragment.newInstance());
        paletteFragment = page(vpContent, 1, PaletteFragment.newInstance());
        showFragment = page(vpContent, 2, HomeChFragment.newInstance());
        moreFragment = page(vpContent, 3, MoreChFragment.newInstance());
        userFragment = page(vpContent, 4, UserGodFragment.newInstance());

        // The order of these additions fixes the page positions 0 to 4 that onViewClicked and
        // setTab rely on.
        mFragments.add(postFragment);
        mFragments.add(paletteFragment);
        mFragments.add(showFragment);
        mFragments.add(moreFragment);
        mFragments.add(userFragment);

        vpContent.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), mFragments));
        vpContent.setCurrentItem(0, false);
        // With five pages, a limit of 4 keeps every non-visible page attached, so all five
        // fragments stay alive while the user switches tabs.
        vpContent.setOffscreenPageLimit(4);
        // This highlights the first tab; the pager is already on page 0 from the unanimated jump
        // above.
        setTab(0);
    }

    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5})
    public void onViewClicked(View view) {
        // A view id other than the five tab containers matches no case and changes nothing.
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

    //按两次退出
    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example trace: mExitTime starts at 0, so a first press at time 10000 gives a
            // difference over 2000, which shows the hint and stores 10000. A second press at 11500
            // gives 1500, which is within the window and exits. A press at 13000 instead would
            // give 3000, which restarts the window.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                T.showShort(MainChActivity.this, "再按一次退出");
                mExitTime = System.currentTimeMillis();
            } else {
                App.exit();
            }
            // Returning true consumes the back key in both branches, so the default handling does
            // not close the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A position outside 0 to 4 leaves all five tabs in the normal style, but the pager is still
     * asked to move to that position.
     */
    public void setTab(int position) {
        // Every icon and label is reset first, so only the chosen tab ends up highlighted,
        // whatever tab was selected before.
        ifTab1.setImageResource(R.mipmap.ic_tab1_nor);
        ifTab2.setImageResource(R.mipmap.ic_tab2_nor);
        ifTab3.setImageResource(R.mipmap.ic_tab3_nor);
        ifTab4.setImageResource(R.mipmap.ic_tab4_nor);
        ifTab5.setImageResource(R.mipmap.ic_tab5_nor);

        tvTab1.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab2.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab3.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab4.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab5.setTextColor(UIUtil.getColor(R.color.tab_nor_color));

        if (position == 0) {
            ifTab1.setImageResource(R.mipmap.ic_tab1_sel);
            tvTab1.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (position == 1) {
            ifTab2.setImageResource(R.mipmap.ic_tab2_sel);
            tvTab2.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (position == 2) {
            ifTab3.setImageResource(R.mipmap.ic_tab3_sel);
            tvTab3.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (position == 3) {
            ifTab4.setImageResource(R.mipmap.ic_tab4_sel);
            tvTab4.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (position == 4) {
            ifTab5.setImageResource(R.mipmap.ic_tab5_sel);
            tvTab5.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        }
        // This call uses the pager's default scrolling, unlike the two-argument call with false in
        // initView.
        vpContent.setCurrentItem(position);
    }


    /**
     * MAIN thread mode delivers the event on the main thread, so setUserUI runs there even if the
     * event was posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        // Only this exact message string has an effect; any other CommonEvent is ignored.
        if (event.getMessage().equals("登录状态改变")) {
            userFragment.setUserUI();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册事件
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch tests the result code set by the returning activity, so any return whose
        // result is CODE_WRITE_POST triggers a refresh, whatever the request code was.
        switch (resultCode) {
            case CODE_WRITE_POST:
                // Turns on the refresh indicator before onRefresh starts the refresh itself.
                postFragment.setRefreshing(true);
                postFragment.onRefresh();
                break;
        }
    }
}
