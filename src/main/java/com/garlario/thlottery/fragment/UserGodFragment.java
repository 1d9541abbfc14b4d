/*
 * Shows the user page: the signed-in user's name and photo or a logged-out placeholder, the cache
 * size, a push on/off toggle, and entries that open other activities or dialogs. initView inflates
 * the layout and binds its views; onFragmentFirstVisible fills everything through initDataMy, and
 * setUserUI runs again on each onResume and after logout so the shown login state follows
 * App.getUserInfo(). Every tapped view arrives in onViewClicked, which branches on the view id,
 * sends logged-out users to LoginRegisterActivity for account-only entries, and keeps the push
 * choice in the isPushOpen preference.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.AboutActivity;
import com.garlario.thlottery.activity.FeedBackActivity;
import com.garlario.thlottery.activity.LoginRegisterActivity;
import com.garlario.thlottery.activity.MyCollectCpActivity;
import com.garlario.thlottery.activity.MyPostActivity;
import com.garlario.thlottery.activity.NotesActivity;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.broadcast.CommonEvent;
import com.garlario.thlottery.model.bmob.User;
import com.garlario.thlottery.util.DataCleanManager;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.PrefUtils;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.util.UIUtil;
import com.garlario.thlottery.widget.CustomDialog;
import com.garlario.thlottery.widget.IconTextView;
import com.garlario.thlottery.widget.RoundImageView;
import com.lzy.okgo.db.CacheManager;

import me.drakeet.materialdialog.MaterialDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:用户界面
 */

public class UserGodFragment extends BaseFragment {
    /**
     * Filled by ButterKnife.bind in initView and nulled by the binder's unbind, so these fields
     * are usable only between the two.
     */
    @Bind(R.id.iv_photo)
    RoundImageView mIvPhoto;
    @Bind(R.id.tv_user_name)
    TextView mTvUserName;
    @Bind(R.id.ll_login_status)
    LinearLayout mLlLoginStatus;
    @Bind(R.id.rl_my_post)
    RelativeLayout mRlMyPost;
    @Bind(R.id.rl_note)
    RelativeLayout mRlNote;
    @Bind(R.id.rl_feed_back)
    RelativeLayout mRlFeedBack;
    @Bind(R.id.rl_about)
    RelativeLayout mRlAbout;
    @Bind(R.id.rl_clean_cache)
    RelativeLayout mRlCleanCache;
    @Bind(R.id.rl_update_app)
    RelativeLayout mRlUpdateApp;
    @Bind(R.id.tv_cache)
    TextView mTvCache;
    @Bind(R.id.ic_push)
    IconTextView mItvPush;
    @Bind(R.id.rl_push_open)
    RelativeLayout mRlPushOpen;
    @Bind(R.id.tv_logout)
    TextView mTvLogout;
    @Bind(R.id.rl_chat)
    RelativeLayout rlChat;
    @Bind(R.id.rl_pic)
    RelativeLayout rlPic;


    /**
     * True from onFragmentFirstVisible until setUserUI runs or the page is hidden; while it is
     * set, becoming visible shows the loading dialog.
     */
    private boolean isRefreshState;
    /**
     * Snapshot of App.getUserInfo() taken by each setUserUI; null means logged out.
     */
    private User mUserInfo;

    public static UserGodFragment newInstance() {
        return new UserGodFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_user_god, null);
        // Must come before initDataMy or setUserUI, which both write to the bound views.
        ButterKnife.bind(this, view);
        return view;
    }

    public void initDataMy() {
        // The size is read here and refreshed only by the cache-clean dialog, not by setUserUI or
        // onResume.
        mTvCache.setText(DataCleanManager.getTotalCacheSize(getContext()));
        // A missing isPushOpen key counts as open, so a fresh install shows push on; the ic_push
        // case in onViewClicked uses the same default.
        if (PrefUtils.getBoolean(getContext(), "isPushOpen", true)) {
            mItvPush.setText(UIUtil.getString(R.string.ic_push_open));
            mItvPush.setTextColor(UIUtil.getColor(R.color.main));

        } else {
            mItvPush.setText(UIUtil.getString(R.string.ic_push_close));
            mItvPush.setTextColor(UIUtil.getColor(R.color.text1));

        }
        setUserUI();
    }

    public void setUserUI() {
        mUserInfo = App.getUserInfo();
        mTvLogout.setVisibility(App.getUserInfo() == null ? View.GONE : View.VISIBLE);
        if (mUserInfo != null) {
            mTvUserName.setText(mUserInfo.getUsername());
            // A null or empty photo URL skips loading and leaves whatever drawable the view
            // already holds.
            if (!TextUtils.isEmpty(mUserInfo.getUser_photo())) {
                ImageLoaderManager.LoadImage(getContext(), mUserInfo.getUser_photo(), mIvPhoto);
            }
        } else {
            mTvUserName.setText("未登录");
            // Resets to the bundled placeholder so a previous user's photo does not stay on screen
            // after logout.
            mIvPhoto.setImageDrawable(UIUtil.getResource().getDrawable(R.mipmap.iv_user_photo_god));
        }
        // Every call ends the loading state: the dialog shown by onFragmentVisibleChange is hidden
        // and the flag cleared, so a later visibility change will not show it again.
        hideWaitingDialog();
        isRefreshState = false;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            // initDataMy reaches setUserUI synchronously right after onFragmentFirstVisible sets
            // the flag, so the flag is already false again when that method returns.
            if (isRefreshState) {
                showWaitingDialog("正在加载...");
            }
        } else {
            // Leaving the page drops both the flag and any open dialog, so coming back shows no
            // loader.
            isRefreshState = false;
            hideWaitingDialog();
        }
    }

    /**
     * A login or logout made on another screen shows when this page is back in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        // This also hides the waiting dialog and clears isRefreshState.
        setUserUI();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Set before initDataMy so the loading state covers the first fill; setUserUI at its end
        // turns it off.
        isRefreshState = true;
        initDataMy();
    }


    @OnClick({R.id.ic_push, R.id.rl_about, R.id.rl_feed_back, R.id.tv_logout, R.id.ll_login_status, R.id.rl_my_post, R.id.rl_note, R.id.rl_clean_cache, R.id.rl_update_app, R.id.rl_chat, R.id.rl_pic})
    public void onViewClicked(View view) {
        // Each of the eleven ids wired in the binder has one case; rl_my_post, rl_note and rl_pic
        // share one rule: logged out opens LoginRegisterActivity, logged in opens that entry's own
        // activity.
        switch (view.getId()) {
            case R.id.rl_chat:

                showChatDialog();

                break;
            case R.id.ic_push://推送
                // Reads the stored state with the same default as initDataMy and flips it: with no
                // key saved, the first tap reads true, writes false and shows the closed icon in
                // the text1 colour; the next tap reverses it.
                if (PrefUtils.getBoolean(getContext(), "isPushOpen", true)) {
                    mItvPush.setText(UIUtil.getString(R.string.ic_push_close));
                    mItvPush.setTextColor(UIUtil.getColor(R.color.text1));
                    PrefUtils.setBoolean(getContext(), "isPushOpen", false);
                    T.showShort(getContext(), "推送已关闭");
                } else {
                    mItvPush.setText(UIUtil.getString(R.string.ic_push_open));
                    mItvPush.setTextColor(UIUtil.getColor(R.color.main));
                    PrefUtils.setBoolean(getContext(), "isPushOpen", true);
                    T.showShort(getContext(), "推送已打开");

                }

                break;
            case R.id.rl_about://关于
                Intent about = new Intent(getContext(), AboutActivity.class);
                startActivity(about);
                break;
            case R.id.rl_feed_back://反馈
                Intent feedBack = new Intent(getContext(), FeedBackActivity.class);
                startActivity(feedBack);
                break;
            case R.id.tv_logout://注销
                // Other listeners of CommonEvent are told about the logout; this page shows the
                // logged-out name, photo and button itself, whatever its host does.
                App.setUserInfo(null);
                EventBus.getDefault().post(new CommonEvent("登录状态改变"));
                T.showShort(getContext(), "注销成功");

                setUserUI();

                break;
            case R.id.ll_login_status://登入
                // Acts only when logged out; once signed in, tapping this area does nothing.
                if (App.getUserInfo() == null) {
                    Intent login = new Intent(getContext(), LoginRegisterActivity.class);
                    startActivity(login);
                }
                break;
            case R.id.rl_my_post://我的帖子
                if (App.getUserInfo() == null) {
                    T.showShort(getContext(), "请先登录");
                    Intent login = new Intent(getContext(), LoginRegisterActivity.class);
                    startActivity(login);
                } else {
                    Intent postMe = new Intent(getContext(), MyPostActivity.class);
                    startActivity(postMe);
                }
                break;
            case R.id.rl_note://我的笔记
                if (App.getUserInfo() == null) {
                    T.showShort(getContext(), "请先登录");
                    Intent login = new Intent(getContext(), LoginRegisterActivity.class);
                    startActivity(login);
                } else {
                    Intent noteMe = new Intent(getContext(), NotesActivity.class);
                    startActivity(noteMe);
                }
                break;
            case R.id.rl_clean_cache:
                cleanCacheDialog();
                break;
            case R.id.rl_update_app:
                // No version check is made; this case only shows the message.
                T.showShort(getContext(), "你已经是最新版本了");

                break;
            case R.id.rl_pic:
                if (App.getUserInfo() == null) {
                    T.showShort(getContext(), "请先登录");
                    Intent login = new Intent(getContext(), LoginRegisterActivity.class);
                    startActivity(login);
                } else {
                    Intent collects=new Intent(getContext(),MyCollectCpActivity.class);
                    startActivity(collects);
                }
                break;
        }
    }

    private void showChatDialog() {
        final View view = View.inflate(getContext(), R.layout.dialog_user_chat, null);
        // The close button lives in the inflated dialog layout, so it is looked up on that view
        // rather than on the fragment's views.
        final CustomDialog dialog = new CustomDialog(getContext(), view, R.style.dialog);
        dialog.show();
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void cleanCacheDialog() {
        // Nothing is cleared until the positive button is pressed; the negative button only
        // dismisses.
        final MaterialDialog dialog = new MaterialDialog(getContext());
        dialog.setTitle("清除缓存？");
        dialog.setMessage("");
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除文件缓存
                DataCleanManager.getTotalCacheSize(getContext());
                // File caches are cleared first and the label is re-read right after, so mTvCache
                // shows what DataCleanManager still counts; OkGo's CacheManager is cleared after
                // that.
                DataCleanManager.clearAllCache(getContext());
                mTvCache.setText(DataCleanManager.getTotalCacheSize(getContext()));
                //清除网络缓存
                CacheManager.getInstance().clear();

                T.showShort(getContext(), "清理完成");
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
}
