/*
 * Hosts a five-tab screen. onCreate sets the layout, registers with EventBus and builds one
 * fragment per pager page, and clicks on the five tab containers go through setTab, which switches
 * the page and repaints every tab's icon and label. Each fragment's position in the list and the
 * pager matches the tab position given to setTab. Leaving takes a second back press within two
 * seconds. An EventBus message updates the user page, a child result code of 100 refreshes the
 * post page, and the EventBus registration is removed in onDestroy.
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
import com.garlario.thlottery.fragment.HomeCpClassFragment;
import com.garlario.thlottery.fragment.HomeCpFragment;
import com.garlario.thlottery.fragment.NearbyMapFragment;
import com.garlario.thlottery.fragment.PostCpFragment;
import com.garlario.thlottery.fragment.UserGodFragment;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.util.UIUtil;
import com.garlario.thlottery.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainCpActivity extends BaseActivity {

    /**
     * A child activity reports this value as its result to ask for a refresh of the post page, as
     * handled in onActivityResult.
     */
    public static final int CODE_WRITE_POST = 100;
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

    /**
     * These fields are typed references to the same instances stored in mFragments. They let the
     * event and result handlers call page-specific methods directly.
     */
    private HomeCpFragment homeCpFragment;
    private HomeCpClassFragment classFragment;
    private PostCpFragment postFragment;
    private NearbyMapFragment nearbyFragment;
    private UserGodFragment userFragment;

    private List<Fragment> mFragments;
    /**
     * Holds the time in milliseconds of the last back press that showed the exit prompt. It starts
     * at 0, so the first press always shows the prompt.
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragments = new ArrayList<>();
        setStateBarColor(R.color.colorPrimaryDark);
        setContentView(R.layout.activity_main_cp);
        // This registration pairs with unregister in onDestroy. onMessageEvent dereferences
        // userFragment, which initView assigns on the next line.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        homeCpFragment = page(vpContent, 0, HomeCpFragment.newInstance());
        classFragment = page(vpContent, 1, HomeCpClassFragment.newInstance());
        postFragment = page(vpContent, 2, PostCpFragment.newInstance());
        nearbyFragment = page(vpContent, 3, NearbyMapFragment.newInstance());
        userFragment = page(vpContent, 4, UserGodFragment.newInstance());
        // Adding the fragments in order 0 to 4 keeps each one's list index equal to the tab
        // position that setTab hands to the pager.
        mFragments.add(homeCpFragment);
        mFragments.add(classFragment);
        mFragments.add(postFragment);
        mFragments.add(nearbyFragment);
        mFragments.add(userFragment);

        vpContent.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), mFragments));
        vpContent.setCurrentItem(0, false);
        // With five pages, a limit of 4 keeps every other page retained from any current page. For
        // example, from page 0, pages 1 to 4 stay alive, so switching tabs never tears a page
        // down.
        vpContent.setOffscreenPageLimit(4);
        // setTab(0) repeats the page choice but also paints the first tab as selected, which
        // setCurrentItem alone does not do.
        setTab(0);
    }

    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5})
    public void onViewClicked(View view) {
        // Views with any id other than the five containers fall through the switch with no effect.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Trace: with mExitTime at 0, a press at clock time t shows the prompt and sets
            // mExitTime to t. A second press 1500 ms later gives 1500, which is not over 2000, so
            // App.exit() runs. A gap of exactly 2000 ms also exits, because the test is strictly
            // greater than.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                T.showShort(MainCpActivity.this, "再按一次退出");
                mExitTime = System.currentTimeMillis();
            } else {
                App.exit();
            }
            // Returning true consumes the back key on both branches, so it never reaches the
            // default handling in super. Every other key is passed to super unchanged.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setTab(int pos) {
        // All five tabs are reset to the normal icon and color first, so only the tab for pos ends
        // up highlighted. A pos outside 0 to 4 leaves every tab unhighlighted but is still passed
        // to the pager.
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

        if (pos == 0) {
            ifTab1.setImageResource(R.mipmap.ic_tab1_sel);
            tvTab1.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (pos == 1) {
            ifTab2.setImageResource(R.mipmap.ic_tab2_sel);
            tvTab2.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (pos == 2) {
            ifTab3.setImageResource(R.mipmap.ic_tab3_sel);
            tvTab3.setTextColor(UIUtil.getColor(R.color.tab_sel_color));

        } else if (pos == 3) {
            ifTab4.setImageResource(R.mipmap.ic_tab4_sel);
            tvTab4.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (pos == 4) {
            ifTab5.setImageResource(R.mipmap.ic_tab5_sel);
            tvTab5.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        }
        // Both the click handler and initView select pages through this method, so the tab
        // highlight and the visible page always change together.
        vpContent.setCurrentItem(pos);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the fragment's UI can be updated
     * here whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        // Only a message exactly equal to this string triggers the update; any other CommonEvent
        // message is ignored.
        if (event.getMessage().equals("登录状态改变")) {
            userFragment.setUserUI();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops EventBus from holding this activity and calling into it after
        // it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This switches on resultCode, not requestCode: any child activity that finishes with
        // result code 100 triggers a refresh of the post list, whatever request started it.
        switch (resultCode) {
            case CODE_WRITE_POST:
                // Both calls go to the page-2 fragment built in initView: it is first put into its
                // refreshing state and then told to refresh, in that order.
                postFragment.setRefreshing(true);
                postFragment.onRefresh();
                break;
        }

    }
}
