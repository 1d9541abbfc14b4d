/*
 * Hosts a four-tab screen. initView fills a pager with home, trend, post and user fragments.
 * onViewClicked maps each tab container to a pager page, and setTabColor highlights that tab's
 * icon and label. The activity subscribes to the default EventBus between onCreate and onDestroy
 * to refresh the user page on a login message. It refreshes the post page when a child activity
 * returns result code 100, and it exits on a second back press within two seconds.
 */
package com.garlario.thlottery.activity;

import android.content.Intent;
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
import com.garlario.thlottery.fragment.Home3Fragment;
import com.garlario.thlottery.fragment.PostFragment;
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

public class MainActivity extends BaseActivity {

    /**
     * Filled by MainActivity$$ViewBinder and set to null by its unbind.
     */
    @Bind(R.id.viewpager)
    NoScrollViewPager viewpager;
    @Bind(R.id.if_home)
    IconTextView ifHome;
    @Bind(R.id.tv_home)
    TextView tvHome;
    @Bind(R.id.ll_home)
    LinearLayout llHome;
    @Bind(R.id.if_user)
    IconTextView ifUser;
    @Bind(R.id.tv_user)
    TextView tvUser;
    @Bind(R.id.ll_user)
    LinearLayout llUser;
    @Bind(R.id.if_news)
    IconTextView ifNews;
    @Bind(R.id.tv_news)
    TextView tvNews;
    @Bind(R.id.ll_news)
    LinearLayout llNews;
    @Bind(R.id.if_post)
    IconTextView ifPost;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.ll_post)
    LinearLayout llPost;

    /**
     * Pager pages in the order home 0, trend 1, post 2, user 3; the page numbers in the click
     * handler depend on this order.
     */
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Kept so that results and events can reach these two pages; the indices passed for them, 2
     * and 3, match where they are added below.
     */
    private PostFragment mPostFragment;
    private UserFragment mUserFragment;
    private long mExitTime;
    public static final int CODE_WRITE_POST = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // init registers with EventBus before the views and fragments are set up; onDestroy
        // unregisters.
        init();
        initView();
    }

    private void init() {
        EventBus.getDefault().register(this);
    }

    private void initView() {
        // Highlights the home tab to match page 0, which is shown below.
        setTabColor(ifHome, tvHome);

        mPostFragment = page(viewpager, 2, PostFragment.newInstance());
        mUserFragment = page(viewpager, 3, UserFragment.newInstance());
        mFragments.add(Home3Fragment.newInstance());
        mFragments.add(TrendFragment.newInstance());
        mFragments.add(mPostFragment);
        mFragments.add(mUserFragment);
        viewpager.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), mFragments));
        viewpager.setCurrentItem(0, false);
        // A limit of 3 with four pages reaches every other page from any position, so under
        // ViewPager's offscreen rule all four stay created and the two kept fragments stay usable.
        viewpager.setOffscreenPageLimit(3);
    }

    /**
     * The news tab selects page 1, which holds the trend fragment, while the user tab selects page
     * 3. Colour and page are set separately in each case, so both must be changed together.
     */
    @OnClick({R.id.ll_home, R.id.ll_user, R.id.ll_news, R.id.ll_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                setTabColor(ifHome, tvHome);
                viewpager.setCurrentItem(0);
                break;
            case R.id.ll_user:
                setTabColor(ifUser, tvUser);
                viewpager.setCurrentItem(3);
                break;
            case R.id.ll_news:
                setTabColor(ifNews, tvNews);
                viewpager.setCurrentItem(1);
                break;
            case R.id.ll_post:
                setTabColor(ifPost, tvPost);
                viewpager.setCurrentItem(2);
                break;

        }
    }

    /**
     * Resets all eight icons and labels to the normal colour, then colours the given pair as
     * selected; the pair passed decides the highlight regardless of which page is shown.
     */
    private void setTabColor(IconTextView icon, TextView textView) {
        ifHome.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvHome.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        ifPost.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvPost.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvNews.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        ifNews.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        ifUser.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvUser.setTextColor(UIUtil.getColor(R.color.tab_nor_color));

        icon.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        textView.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
    }

    /**
     * Uses the same double-press rule as Main9Activity: a press more than 2000 ms after the last
     * hint shows the hint and stores the time, and otherwise App.exit runs. Example: a hint at
     * 5000 ms and a press at 8000 ms give 3000, so the hint shows again. Returning true stops
     * default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                T.showShort(this, "再按一次退出");
                mExitTime = System.currentTimeMillis();
            } else {
                App.exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; only the exact login message text updates the user page, and other
     * events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        if (event.getMessage().equals("登录状态改变")) {
            mUserFragment.setUserUI();
        }
    }

    /**
     * Switches on resultCode, not requestCode; a child that finishes with result 100 makes the
     * post page show its refresh indicator and reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case CODE_WRITE_POST:
                mPostFragment.setRefreshing(true);
                mPostFragment.onRefresh();
                break;
        }
    }

}
