/*
 * Shows the user and settings page. initView inflates frag_user and binds its views. The first
 * time the fragment becomes visible, it sets a refresh flag and calls initDataMy, which fills in
 * the cache size, the push toggle and the user header; setUserUI ends by clearing that flag and
 * hiding the waiting dialog. onViewClicked switches on the view id to toggle the "isPushOpen"
 * preference, confirm and clear caches, open other activities, or log out. Push state is kept only
 * in PrefUtils, and login state is read from App.getUserInfo() on every click.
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

/**
 * 用户模块
 *
 */
public class UserFragment extends BaseFragment {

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
     * Copy of App.getUserInfo() taken each time setUserUI runs; click handling reads
     * App.getUserInfo() directly instead of this field.
     */
    private User mUserInfo;

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public View initView() {
        // Inflated with a null parent, so the root gets no layout params from a container at this
        // point.
        View root = View.inflate(getActivity(), R.layout.frag_user, null);
        // Must run before initDataMy or any click, because every view field used below is null
        // until it has been bound.
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * 加载数据
     */
    public void initDataMy() {
        mTvCache.setText(DataCleanManager.getTotalCacheSize(getContext()));

        // The default of true means push is shown as open when the key has never been written,
        // which is the same default onViewClicked uses when flipping it.
        if (PrefUtils.getBoolean(getContext(), "isPushOpen", true)){
            mItvPush.setText(UIUtil.getString(R.string.ic_push_open));
            mItvPush.setTextColor(UIUtil.getColor(R.color.main));
        }else{
            mItvPush.setText(UIUtil.getString(R.string.ic_push_close));
            mItvPush.setTextColor(UIUtil.getColor(R.color.text1));
        }
        setUserUI();
    }

    /**
     * 设置UI
     */
    public void setUserUI(){
        mUserInfo = App.getUserInfo();
        // Logout is shown only while a user is stored in App.
        mTvLogout.setVisibility(App.getUserInfo() == null ? View.GONE:View.VISIBLE);
        if (mUserInfo != null) {
            mTvUserName.setText(mUserInfo.getUsername());
            // With an empty photo value the image view is left unchanged, so it keeps whatever
            // drawable it already shows.
            if (!TextUtils.isEmpty(mUserInfo.getUser_photo())){
                ImageLoaderManager.LoadImage(getContext(), mUserInfo.getUser_photo(), mIvPhoto);
            }
        }else{
            // Logged out: shows the not-logged-in label and the default avatar instead of user
            // data.
            mTvUserName.setText("未登录");
            mIvPhoto.setImageDrawable(UIUtil.getResource().getDrawable(R.mipmap.ic_photo_default));
        }
        // Closes the loading state that onFragmentFirstVisible began, so the flag is false again
        // by the time this call returns.
        hideWaitingDialog();
        isRefreshState = false;
    }

    @OnClick({R.id.rl_about, R.id.rl_feed_back, R.id.tv_logout, R.id.ll_login_status,
            R.id.rl_my_post, R.id.rl_note, R.id.rl_clean_cache, R.id.rl_update_app, R.id.ic_push})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ic_push:
                // Reads the stored flag and writes its opposite while updating the icon, so the
                // next initDataMy shows the same state. For example, when the key is absent (read
                // as true), one click writes false and shows the closed icon.
                if (PrefUtils.getBoolean(getContext(), "isPushOpen", true)){
                    mItvPush.setText(UIUtil.getString(R.string.ic_push_close));
                    mItvPush.setTextColor(UIUtil.getColor(R.color.text1));
                    PrefUtils.setBoolean(getContext(), "isPushOpen", false);
                    T.showShort(getContext(), "推送已关闭");
                }else{
                    mItvPush.setText(UIUtil.getString(R.string.ic_push_open));
                    mItvPush.setTextColor(UIUtil.getColor(R.color.main));
                    PrefUtils.setBoolean(getContext(), "isPushOpen", true);
                    T.showShort(getContext(), "推送已打开");
                }
                break;
            case R.id.rl_update_app:
                T.showShort(getContext(), "你已经是最新版本了");
                break;
            case R.id.rl_clean_cache:
                cleanCacheDialog();
                break;
            case R.id.rl_note: //笔记
                intent = new Intent(getContext(), NotesActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_my_post: //我的帖子
                // Without a logged-in user, posts require logging in first, so the click goes to
                // LoginRegisterActivity instead of MyPostActivity.
                if (App.getUserInfo() == null){
                    T.showShort(getContext(), "请先登录");
                    intent = new Intent(getContext(), LoginRegisterActivity.class);
                    startActivity(intent);
                }else{
                    intent = new Intent(getContext(), MyPostActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_login_status: //登录注册
                // When a user is already logged in, tapping the header does nothing.
                if (App.getUserInfo() == null){
                    intent = new Intent(getContext(), LoginRegisterActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_logout: //退出登录
                // Clears the stored user and posts a login-state event for any subscribers. Here
                // only the logout button is updated; the name and photo stay as they are until
                // setUserUI runs again.
                App.setUserInfo(null);
                EventBus.getDefault().post(new CommonEvent("登录状态改变"));
                T.showShort(getContext(), "注销成功");
                mTvLogout.setVisibility(App.getUserInfo() == null ? View.GONE:View.VISIBLE);
                break;
            case R.id.rl_feed_back:
                intent = new Intent(getContext(), FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_about:
                intent = new Intent(getContext(), AboutActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 弹出对话框来清理缓存
     */
    private void cleanCacheDialog() {
        final MaterialDialog dialog = new MaterialDialog(getContext());
        dialog.setTitle("清除缓存？");
        dialog.setMessage("");
        // The positive button clears the caches, updates the size label and then dismisses the
        // dialog; the negative button only dismisses it.
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataCleanManager.getTotalCacheSize(getContext());
                DataCleanManager.clearAllCache(getContext());
                // The size is measured again after clearAllCache, so the label shows whatever
                // remains after clearing.
                mTvCache.setText(DataCleanManager.getTotalCacheSize(getContext()));
                // Also empties the OkGo request cache, which is a separate store from the one
                // DataCleanManager clears.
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
     * True from onFragmentFirstVisible until setUserUI finishes; while it is true, becoming
     * visible shows the waiting dialog.
     */
    private boolean isRefreshState;

    /**
     * When the fragment becomes hidden, the flag is cleared and the dialog is closed, so a later
     * switch back to visible does not show the loading dialog again.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            if (isRefreshState) {
                showWaitingDialog("正在加载...");
            }
        } else {
            isRefreshState = false;
            hideWaitingDialog();
        }
    }

    protected void onFragmentFirstVisible() {
        // Set before initDataMy so that a visibility change during loading can still show the
        // waiting dialog; setUserUI resets it at the end of the same call chain.
        isRefreshState = true;
        initDataMy();
    }

}
