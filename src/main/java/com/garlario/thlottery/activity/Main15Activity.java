/*
 * Runs the app's main screen: a pager of five fragment pages selected by a five-entry bottom tab
 * bar. onCreate inflates the layout, registers with EventBus and builds the pages. Each tab tap
 * goes through onViewClicked to setTab, which recolours the bar and moves the pager. The activity
 * also handles a two-press back exit, passes a login-state event to the user page, refreshes the
 * post page when a child screen returns CODE_WRITE_POST, and releases video playback on pause.
 * Registration in onCreate is paired with unregistration in onDestroy.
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

import cn.jzvd.JZVideoPlayer;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.FragPagerAdapter;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.broadcast.CommonEvent;
import com.garlario.thlottery.fragment.Home16Fragment;
import com.garlario.thlottery.fragment.NewsFootFragment;
import com.garlario.thlottery.fragment.PostFragment;
import com.garlario.thlottery.fragment.ScoreFragment;
import com.garlario.thlottery.fragment.SportVideoFragment;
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

public class Main15Activity extends BaseActivity {
    /**
     * Filled by the generated binder. ifTabN, tvTabN and llTabN with the same N form one tab, and
     * tab N shows pager page N-1.
     */
    @Bind(R.id.vp_content)
    NoScrollViewPager vpContent;
    @Bind(R.id.tv_tab1)
    TextView tvTab1;
    @Bind(R.id.tv_tab2)
    TextView tvTab2;
    @Bind(R.id.tv_tab3)
    TextView tvTab3;
    @Bind(R.id.tv_tab4)
    TextView tvTab4;
    @Bind(R.id.tv_tab5)
    TextView tvTab5;
    @Bind(R.id.if_tab1)
    IconTextView ifTab1;
    @Bind(R.id.if_tab2)
    IconTextView ifTab2;
    @Bind(R.id.if_tab3)
    IconTextView ifTab3;
    @Bind(R.id.if_tab4)
    IconTextView ifTab4;
    @Bind(R.id.if_tab5)
    IconTextView ifTab5;
    @Bind(R.id.ll_tab1)
    LinearLayout llTab1;
    @Bind(R.id.ll_tab2)
    LinearLayout llTab2;
    @Bind(R.id.ll_tab3)
    LinearLayout llTab3;
    @Bind(R.id.ll_tab4)
    LinearLayout llTab4;
    @Bind(R.id.ll_tab5)
    LinearLayout llTab5;

    /**
     * Time in milliseconds of the last back press that showed the exit prompt. It starts at 0, so
     * the first press always prompts.
     */
    private long mExitTime;
    /**
     * Compared against resultCode in onActivityResult, not requestCode.
     */
    public static final int CODE_WRITE_POST = 100;


    private Home16Fragment homeFragment;
    private ScoreFragment scoreFragment;
    private UserFragment userFragment;
    private NewsFootFragment newsFragment;
    private PostFragment postFragment;
    private SportVideoFragment videoFragment;


    /**
     * Pages in pager order; a page's index here equals the position passed to setTab.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView, which reads the pager and tab views.
        setContentView(R.layout.activity_main16);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // Each index passed here matches that fragment's slot in mFragments below (home 0, video
        // 1, post 2, score 3, user 4), even though score is created before post.
        homeFragment = page(vpContent, 0, Home16Fragment.newInstance());
        videoFragment = page(vpContent, 1, SportVideoFragment.newInstance());
        scoreFragment = page(vpContent, 3, ScoreFragment.newInstance());
        newsFragment = NewsFootFragment.newInstance("jc");
        postFragment = page(vpContent, 2, PostFragment.newInstance());
        userFragment = page(vpContent, 4, UserFragment.newInstance());

        mFragments.add(homeFragment);
        mFragments.add(videoFragment);
        mFragments.add(postFragment);
        mFragments.add(scoreFragment);
        mFragments.add(userFragment);

        // The adapter takes the page list as built, so the list order fixes the page indices.
        FragPagerAdapter adapter = new FragPagerAdapter(getSupportFragmentManager(), mFragments);
        vpContent.setAdapter(adapter);
        vpContent.setCurrentItem(0, false);
        // With five pages, a limit of 5 keeps every page alive. Switching tabs then does not
        // recreate pages, and postFragment and userFragment stay the live instances the callbacks
        // below use.
        vpContent.setOffscreenPageLimit(5);
        setTab(0);

    }

    /**
     * Resets all ten icon and label views to the normal colour, then highlights the pair for
     * position. For example, setTab(2) highlights ifTab3 and tvTab3 and shows page 2, the post
     * page. A position outside 0-4 leaves every tab normal but is still passed to the pager.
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
            ifTab2.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab2.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (position == 2) {
            ifTab3.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab3.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (position == 3) {
            ifTab4.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab4.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (position == 4) {
            ifTab5.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab5.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        }

        // Uses the default smooth scroll, unlike the non-animated setCurrentItem(0, false) at
        // startup.
        vpContent.setCurrentItem(position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always reported as consumed; every other key gets the default handling.
        boolean isConsume = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The exit logic runs only when the video player did not handle the back press itself.
            if (!JZVideoPlayer.backPress()) {
                // Two presses within 2000 ms exit the app. For example, a press at 10000 shows the
                // prompt and stores 10000. A press at 11500 gives 1500, which is not over 2000, so
                // App.exit runs. A press at 12500 instead prompts again and restarts the window.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        if (event.getMessage().equals("登录状态改变")) {
            userFragment.setUserUI();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen that finishes with CODE_WRITE_POST shows the post page's refresh
        // indicator and then reloads that page.
        switch (resultCode) {
            case CODE_WRITE_POST:
                postFragment.setRefreshing(true);
                postFragment.onRefresh();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5})
    public void onViewClicked(View view) {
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
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops all video playback whenever the activity leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the bus stops delivering events to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
