/*
 * Shows the profile tab: the user's name and photo, cache size, push on/off state, and rows that
 * open other screens. On first visibility it raises isRefreshState and fills the views through
 * initDataMy, which ends in setUserUI; setUserUI reads the user from App, hides the waiting dialog
 * and clears the flag. onFragmentVisibleChange shows the waiting dialog only while that flag is
 * still set. One click handler dispatches on view id, keeps push state in preferences under
 * "isPushOpen" with true as default, and on logout clears the App user and posts a CommonEvent on
 * EventBus.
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
import com.garlario.thlottery.widget.IconTextView;
import com.garlario.thlottery.widget.RoundImageView;
import com.lzy.okgo.db.CacheManager;

import me.drakeet.materialdialog.MaterialDialog;

import org.greenrobot.eventbus.EventBus;

public class User20Fragment extends BaseFragment {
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
    /**
     * Copy of App.getUserInfo() refreshed on every setUserUI call; null means logged out.
     */
    private User mUserInfo;
    /**
     * True from first visibility until setUserUI finishes; while true, becoming visible shows the
     * waiting dialog.
     */
    private boolean isRefreshState;

    public static User20Fragment newInstance() {
        return new User20Fragment();
    }

    @Override
    public View initView() {
        // Inflated without a parent; ButterKnife.bind must follow before returning, since
        // initDataMy reads the bound fields.
        View view = View.inflate(getActivity(), R.layout.frag_user20, null);
        ButterKnife.bind(this, view);
        return view;
    }

    public void initDataMy() {
        mTvCache.setText(DataCleanManager.getTotalCacheSize(getContext()));
        // A missing preference counts as push on, the same default the click toggle uses, so both
        // places agree on a fresh install.
        if (PrefUtils.getBoolean(getContext(), "isPushOpen", true)) {
            mItvPush.setText(UIUtil.getString(R.string.ic_push_open));
            mItvPush.setTextColor(UIUtil.getColor(R.color.red));
        } else {
            mItvPush.setText(UIUtil.getString(R.string.ic_push_close));
            mItvPush.setTextColor(UIUtil.getColor(R.color.text1));
        }
        setUserUI();
    }

    public void setUserUI() {
        mUserInfo = App.getUserInfo();
        // Reads App again instead of mUserInfo; both hold the same value here, so the logout
        // button shows only for a logged-in user.
        mTvLogout.setVisibility(App.getUserInfo() == null ? View.GONE : View.VISIBLE);
        if (mUserInfo != null) {
            mTvUserName.setText(mUserInfo.getUsername());
            // A logged-in user with an empty photo URL gets the default image.
            if (!TextUtils.isEmpty(mUserInfo.getUser_photo()))
                ImageLoaderManager.LoadImage(getContext(), mUserInfo.getUser_photo(), mIvPhoto);
            else
                mIvPhoto.setImageDrawable(UIUtil.getResource().getDrawable(R.mipmap.ic_photo_default));
        } else {
            // Logged-out state: a fixed placeholder name and the default photo.
            mTvUserName.setText("未登录");
            mIvPhoto.setImageDrawable(UIUtil.getResource().getDrawable(R.mipmap.ic_photo_default));
        }
        // Ends the loading phase started in onFragmentFirstVisible, so later visibility changes no
        // longer show the waiting dialog.
        hideWaitingDialog();
        isRefreshState = false;
    }

    @OnClick({R.id.ll_login_status, R.id.rl_my_post, R.id.rl_note, R.id.rl_clean_cache, R.id.rl_feed_back, R.id.rl_about, R.id.rl_update_app, R.id.ic_push, R.id.tv_logout})
    public void onViewClicked(View view) {
        // Each case matches one id listed in @OnClick; mTvCache and mRlPushOpen have no case
        // because they receive no clicks.
        switch (view.getId()) {
            case R.id.ll_login_status:
                // When a user is already logged in, tapping the status row does nothing.
                if (App.getUserInfo() == null)
                    startActivity(new Intent(getContext(), LoginRegisterActivity.class));
                break;
            case R.id.rl_my_post:
                // Logged-out users get a toast and the login screen instead of their own posts.
                if (App.getUserInfo() == null) {
                    T.showShort(getContext(), "请先登录");
                    startActivity(new Intent(getContext(), LoginRegisterActivity.class));
                } else {
                    startActivity(new Intent(getContext(), MyPostActivity.class));
                }
                break;
            case R.id.rl_note:
                startActivity(new Intent(getContext(), NotesActivity.class));
                break;
            case R.id.rl_clean_cache:
                cleanCacheDialog();
                break;
            case R.id.rl_update_app:
                T.showShort(getContext(), "你已经是最新版本了");
                break;
            case R.id.rl_feed_back:
                startActivity(new Intent(getContext(), FeedBackActivity.class));
                break;
            case R.id.rl_about:
                startActivity(new Intent(getContext(), AboutActivity.class));
                break;
            case R.id.ic_push:
                // Decides from the stored value, not from the label, then flips label, colour and
                // preference together so they match what initDataMy draws next time.
                if (PrefUtils.getBoolean(getContext(), "isPushOpen", true)) {
                    mItvPush.setText(UIUtil.getString(R.string.ic_push_close));
                    mItvPush.setTextColor(UIUtil.getColor(R.color.text1));
                    PrefUtils.setBoolean(getContext(), "isPushOpen", false);
                    T.showShort(getContext(), "推送已关闭");
                } else {
                    mItvPush.setText(UIUtil.getString(R.string.ic_push_open));
                    mItvPush.setTextColor(UIUtil.getColor(R.color.red));
                    PrefUtils.setBoolean(getContext(), "isPushOpen", true);
                    T.showShort(getContext(), "推送已打开");
                }
                break;
            case R.id.tv_logout:
                // The shared user is cleared before the event is posted so subscribers already see
                // the logged-out state; this case itself only hides the logout button and leaves
                // name and photo as they were.
                App.setUserInfo(null);
                EventBus.getDefault().post(new CommonEvent("登录状态改变"));
                T.showShort(getContext(), "注销成功");
                mTvLogout.setVisibility(App.getUserInfo() == null ? View.GONE : View.VISIBLE);
                break;
        }
    }

    private void cleanCacheDialog() {
        // Declared final so both button listeners can dismiss the same dialog.
        final MaterialDialog dialog = new MaterialDialog(getContext());
        dialog.setTitle("清除缓存？");
        dialog.setMessage("");
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataCleanManager.getTotalCacheSize(getContext());
                // Clears the app caches, then re-reads the size so the row shows the new total;
                // CacheManager.clear then empties the OkGo request cache as well.
                DataCleanManager.clearAllCache(getContext());
                mTvCache.setText(DataCleanManager.getTotalCacheSize(getContext()));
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

    /**
     * 可见且仍在刷新时显示等待框；不可见时结束刷新状态并隐藏等待框。
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible == true) { // 若可见，即执行
            if (isRefreshState)
                showWaitingDialog("正在加载...");
        } else {
            // Leaving the tab ends the refresh state, so coming back later shows no dialog even if
            // loading had not completed.
            isRefreshState = false;
            hideWaitingDialog();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Raised before initDataMy; its setUserUI call lowers the flag again before this method
        // returns.
        isRefreshState = true;
        initDataMy();
    }
}
