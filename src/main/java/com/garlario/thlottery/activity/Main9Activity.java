/*
 * Hosts a five-page tab screen. initView fills a pager with home, score, post, news and user
 * fragments, and setTab highlights one icon-and-label pair and moves the pager to the same index.
 * Taps on the five tab containers arrive through onViewClicked, which maps each container id to a
 * position for setTab. The activity stays subscribed to the default EventBus from onCreate until
 * onDestroy, refreshing the user page on a login message, and it refreshes the post page when a
 * child activity returns result code 100. A second back press within two seconds exits the app.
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
import com.garlario.thlottery.fragment.Home9Fragment;
import com.garlario.thlottery.fragment.News2Fragment;
import com.garlario.thlottery.fragment.PostFragment;
import com.garlario.thlottery.fragment.ScoreFragment;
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

public class Main9Activity extends BaseActivity {

    /**
     * Bound by Main9Activity$$ViewBinder; each tab is an icon, a label and a clickable container,
     * and all sixteen fields are null again after unbind.
     */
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
    @Bind(R.id.vp_content)
    NoScrollViewPager vpContent;

    /**
     * Holds the pages in pager order; the adapter receives this list, so its index is the position
     * that setTab and setCurrentItem use.
     */
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    private Home9Fragment home9Fragment;
    private ScoreFragment scoreFragment;
    private News2Fragment news2Fragment;
    private PostFragment postFragment;
    private UserFragment userFragment;
    /**
     * Time in ms of the last back press that showed the exit hint; it starts at 0, so the first
     * press shows the hint.
     */
    private long mExitTime;
    /**
     * Compared with resultCode, not requestCode, in onActivityResult.
     */
    public static final int CODE_WRITE_POST = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9);
        // Registered here and unregistered in onDestroy, so the subscription lasts for the
        // activity's whole life.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Each page call gets the index the fragment will have in mFragments: 3 for news2Fragment and
     * 2 for postFragment, matching the add order home 0, score 1, post 2, news 3, user 4. Both
     * must stay in step, because setTab(2) has to show the same post page that onActivityResult
     * refreshes.
     */
    private void initView() {
        home9Fragment = page(vpContent, 0, home9Fragment.newInstance());
        scoreFragment = page(vpContent, 1, scoreFragment.newInstance());
        news2Fragment = page(vpContent, 3, news2Fragment.newInstance());
        postFragment = page(vpContent, 2, postFragment.newInstance());
        userFragment = page(vpContent, 4, userFragment.newInstance());
        mFragments.add(home9Fragment);
        mFragments.add(scoreFragment);
        mFragments.add(postFragment);
        mFragments.add(news2Fragment);
        mFragments.add(userFragment);

        vpContent.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), mFragments));
        vpContent.setCurrentItem(0, false);
        // With five pages, a limit of 5 reaches every other page from any position, so under
        // ViewPager's offscreen rule all five stay created. This keeps the user and post fragments
        // held in fields attached while other tabs are shown.
        vpContent.setOffscreenPageLimit(5);
        // Called after the adapter is set, so its setCurrentItem(0) has pages to move to; it also
        // colours tab 1 as selected.
        setTab(0);
    }
    /**
     * Resets all ten icons and labels to the normal colour, then selects the pair for position;
     * for example, position 3 colours ifTab4 and tvTab4. A position outside 0 to 4 leaves every
     * tab unselected but is still passed to the pager.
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
        // Uses the one-argument form, unlike the explicit non-animated jump in initView.
        vpContent.setCurrentItem(position);


    }

    /**
     * The first back press, or one more than 2000 ms after the last hint, shows a short toast and
     * records the time; a press within 2000 ms calls App.exit. Example: a hint at 10000 ms and a
     * press at 11500 ms give 1500, which is not above 2000, so the app exits; a press at exactly
     * 12000 also exits. Returning true consumes the key so default back handling does not run.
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
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the user page can update its views directly. Only the one
     * exact message text is acted on; any other CommonEvent is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        if (event.getMessage().equals("登录状态改变")) {
            userFragment.setUserUI();
        }
    }

    /**
     * The branch is picked by resultCode, the code the finished activity set, not by requestCode.
     * Result 100 shows the post page's refresh indicator and then reloads it; any other result
     * only reaches super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case CODE_WRITE_POST:
                postFragment.setRefreshing(true);
                postFragment.onRefresh();
                break;
        }
    }



    /**
     * Maps containers ll_tab1 to ll_tab5 to positions 0 to 4; clicks reach here through the
     * debouncing listeners set by the view binder.
     */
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
        }
    }


}
