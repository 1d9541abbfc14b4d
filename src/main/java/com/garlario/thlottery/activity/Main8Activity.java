/*
 * Hosts the main screen: a pager with three pages switched from a custom tab bar, plus a side
 * drawer with account and tool entries. onCreate registers with EventBus, builds and selects the
 * first page, then shows the cache size and the user block; onDestroy unregisters. All bound
 * clicks go to onViewClicked, which switches tabs through setTab, opens other screens, shows the
 * clear-cache dialog or logs out. Login state comes from App.getUserInfo and is redrawn by
 * setUserUI, both directly and when a login-change event arrives. The back key closes the drawer
 * first; otherwise it needs two presses within 2000 ms to exit.
 */
package com.garlario.thlottery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.trendanalysis.RandomNumActivity;
import com.garlario.thlottery.adapter.FragPagerAdapter;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.broadcast.CommonEvent;
import com.garlario.thlottery.fragment.Home8Fragment;
import com.garlario.thlottery.fragment.News2Fragment;
import com.garlario.thlottery.fragment.PostFragment;
import com.garlario.thlottery.model.bmob.User;
import com.garlario.thlottery.util.DataCleanManager;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.util.UIUtil;
import com.garlario.thlottery.widget.IconTextView;
import com.garlario.thlottery.widget.NoScrollViewPager;
import com.garlario.thlottery.widget.RoundImageView;
import com.lzy.okgo.db.CacheManager;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Main8Activity extends BaseActivity {

    /**
     * onActivityResult compares this value with resultCode, not requestCode. Any started activity
     * that finishes with this result makes the post page refresh.
     */
    public final static int CODE_WRITE_POST = 100;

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
    @Bind(R.id.iv_photo)
    RoundImageView ivPhoto;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_sign)
    TextView tvSign;
    @Bind(R.id.ll_login_status)
    LinearLayout llLoginStatus;
    @Bind(R.id.ic_2)
    IconTextView ic2;
    @Bind(R.id.rl_my_post)
    RelativeLayout rlMyPost;
    @Bind(R.id.ic_3)
    IconTextView ic3;
    @Bind(R.id.rl_note)
    RelativeLayout rlNote;
    @Bind(R.id.ic_4)
    IconTextView ic4;
    @Bind(R.id.rl_clean_cache)
    RelativeLayout rlCleanCache;
    @Bind(R.id.ic_1)
    IconTextView ic1;
    @Bind(R.id.rl_update_app)
    RelativeLayout rlUpdateApp;
    @Bind(R.id.ic_about)
    IconTextView icAbout;
    @Bind(R.id.ic_feedback)
    IconTextView icFeedback;
    @Bind(R.id.ll_menu)
    LinearLayout llMenu;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_open_menu)
    TextView tvOpenMenu;
    /**
     * This is the only public bound view, so code outside this class can reach the drawer.
     */
    @Bind(R.id.sm_menu)
    public DrawerLayout smMenu;
    @Bind(R.id.rl_logout)
    RelativeLayout rlLogout;
    @Bind(R.id.tv_cache)
    TextView mTvCache;
    @Bind(R.id.rl_random)
    RelativeLayout rlRandom;

    /**
     * The list position equals both the pager index and the index that setTab takes: 0 for home, 1
     * for news, 2 for posts.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private Home8Fragment home8Fragment;
    private PostFragment postFragment;
    private News2Fragment news2Fragment;
    /**
     * Holds the time in ms of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main8);
        // Pairs with unregister in onDestroy; without this registration onMessageEvent never runs.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initView() {
        // The created pages are kept in fields because onActivityResult later needs postFragment
        // directly.
        home8Fragment = page(vpContent, 0, Home8Fragment.newInstance());
        news2Fragment = page(vpContent, 1, News2Fragment.newInstance());
        postFragment = page(vpContent, 2, PostFragment.newInstance());
        mFragments.add(home8Fragment);
        mFragments.add(news2Fragment);
        mFragments.add(postFragment);
        vpContent.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), mFragments));
        vpContent.setCurrentItem(0, false);
        // The limit equals the page count (3), so every page stays alive once created and
        // switching tabs does not rebuild a page.
        vpContent.setOffscreenPageLimit(mFragments.size());
        // The pager is already on page 0, so this call mainly paints the tab colours and sets the
        // title.
        setTab(0);
    }

    private void initData() {
        mTvCache.setText(DataCleanManager.getTotalCacheSize(this));
        setUserUI();
    }

    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.tv_open_menu,R.id.rl_logout,R.id.ic_about,R.id.ic_feedback,
            R.id.ll_login_status, R.id.rl_my_post, R.id.rl_note, R.id.rl_clean_cache, R.id.rl_update_app,R.id.rl_random})
    public void onViewClicked(View view) {
        // Ids with no case here do nothing.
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
            case R.id.tv_open_menu:
                smMenu.openDrawer(Gravity.START);
                break;
            case R.id.ll_login_status://登录
                // When a user is already logged in, tapping the login block does nothing.
                if (App.getUserInfo() == null) {
                    startActivity(new Intent(Main8Activity.this, LoginRegisterActivity.class));
                }
                break;
            case R.id.rl_my_post:
                if (App.getUserInfo() == null) {
                    T.showShort(this, "请先登录");
                    startActivity(new Intent(Main8Activity.this, LoginRegisterActivity.class));
                } else {
                    startActivity(new Intent(Main8Activity.this, MyPostActivity.class));
                }
                break;
            case R.id.rl_note:
                startActivity(new Intent(Main8Activity.this, NotesActivity.class));
                break;
            case R.id.rl_clean_cache:
                cleanCacheDialog();
                break;
            case R.id.rl_update_app:
                T.showShort(this, "你已经是最新版本了");
                break;
            case R.id.rl_random:
                Intent randomIntent = new Intent(Main8Activity.this, RandomNumActivity.class);
                randomIntent.putExtra("code","ssq");
                startActivity(randomIntent);
                break;
            case R.id.rl_logout:
                // Clearing the user and posting the event lets other subscribers refresh. This
                // activity receives the event through onMessageEvent too, so setUserUI below runs
                // a second time with the same result.
                App.setUserInfo(null);
                EventBus.getDefault().post(new CommonEvent("登录状态改变"));
                T.showShort(this, "注销成功");
                rlLogout.setVisibility(App.getUserInfo() == null ? View.GONE : View.VISIBLE);
                setUserUI();
                break;
            case R.id.ic_about:
                startActivity(new Intent(Main8Activity.this, AboutActivity.class));
                break;
            case R.id.ic_feedback:
                startActivity(new Intent(Main8Activity.this, FeedBackActivity.class));
                break;
        }
    }

    /**
     * Resets all six tab views to the normal colour, then highlights one icon and label pair, sets
     * the title and moves the pager. Any value other than 0 or 1 selects the third tab, so
     * setTab(2) highlights tab 3 and shows the community title.
     */
    private void setTab(int i) {
        ifTab1.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        ifTab2.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        ifTab3.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab1.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab2.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab3.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        if (i == 0) {
            ifTab1.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab1.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTitle.setText(getResources().getText(R.string.app_name));
        } else if (i == 1) {
            ifTab2.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab2.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTitle.setText("资讯");
        } else {
            ifTab3.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTab3.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
            tvTitle.setText("交流社区");
        }
        vpContent.setCurrentItem(i);
    }

    /**
     * 对返回键进行监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (smMenu.isDrawerOpen(Gravity.START)) {
                // The drawer is checked by gravity START but closed by passing its content view
                // llMenu.
                smMenu.closeDrawer(llMenu);
            } else {
                // Example: with mExitTime at 10000, a press at 11500 gives 1500, which is not over
                // 2000, so App.exit runs. A press at 12500 gives 2500, which only shows the hint
                // again and restarts the window.
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    T.showShort(this, "再按一次退出");
                    mExitTime = System.currentTimeMillis();
                } else {
                    App.exit();
                }
            }
            // Every back-key branch returns true, so the default back handling never finishes the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 清除缓存对话框
     */
    private void cleanCacheDialog() {
        // The dialog is final so both button listeners can dismiss it.
        final MaterialDialog dialog = new MaterialDialog(Main8Activity.this);
        dialog.setTitle("清除缓存？");
        dialog.setMessage("");
        dialog.setPositiveButton("确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DataCleanManager.getTotalCacheSize(Main8Activity.this);
                        DataCleanManager.clearAllCache(Main8Activity.this);
                        // The size is read again after clearing so the drawer shows the new total.
                        mTvCache.setText(DataCleanManager.getTotalCacheSize(Main8Activity.this));
                        // Also clears the cache kept by OkGo's CacheManager.
                        CacheManager.getInstance().clear();
                        T.showShort(Main8Activity.this, "清理完成");
                        dialog.dismiss();
                    }
                });
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收登录状态改变事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        // Only this exact message triggers a redraw; other CommonEvent messages are ignored.
        // ThreadMode.MAIN lets setUserUI update views even when the event is posted from a
        // background thread.
        if (event.getMessage().equals("登录状态改变")) {
            setUserUI();
        }
    }

    /**
     * 设置用户登录状态
     */
    public void setUserUI() {
        User mUserInfo = App.getUserInfo();
        // The logout row is visible only while a user is logged in.
        rlLogout.setVisibility(App.getUserInfo() == null ? View.GONE : View.VISIBLE);
        if (mUserInfo != null) {
            tvUserName.setText(mUserInfo.getUsername());
            // With an empty or null photo URL the image view keeps whatever it showed before. Only
            // the logged-out branch resets it to the default picture.
            if (!TextUtils.isEmpty(mUserInfo.getUser_photo())) {
                ImageLoaderManager.LoadImage(this, mUserInfo.getUser_photo(), ivPhoto);
            }
        } else {
            tvUserName.setText("未登录");
            ivPhoto.setImageDrawable(UIUtil.getResource().getDrawable(R.mipmap.ic_user_photo));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch checks resultCode alone, so it does not matter which startActivityForResult
        // call produced the result.
        switch (resultCode) {
            case CODE_WRITE_POST://刷新帖子列表
                // Shows the refresh indicator before reloading the post list.
                postFragment.setRefreshing(true);
                postFragment.onRefresh();
                break;
            default:
                break;
        }
    }
}
