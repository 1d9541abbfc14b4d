/*
 * Shows a pull-to-refresh list of Bmob JobPost records, newest first, fetched ten at a time.
 * initView inflates and binds the views. The first time the fragment becomes visible, initDataMy
 * sets up the list and calls onRefresh for page one. Reaching the last row calls
 * onLoadMoreRequested for the next page. Both loaders share mOffSet, the rows to skip on the
 * server. isRefreshState limits the waiting dialog to the pending first load. Two buttons send
 * signed-in users to WritePostActivity and others to login.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.LoginRegisterActivity;
import com.garlario.thlottery.activity.WritePostActivity;
import com.garlario.thlottery.adapter.caipu.PostJobAdapter;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.model.bmob.JobPost;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.IconTextView;

import java.util.List;

public class PostJopFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    @Bind(R.id.itv_to_posting)
    IconTextView mItvToPosting;
    @Bind(R.id.rv_content)
    RecyclerView mRvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.iv_post)
    ImageView mIvPost;
    /**
     * True from first visibility until the first refresh ends or the fragment is hidden.
     */
    private boolean isRefreshState;
    /**
     * 0 after a refresh, then 10 more per loaded page; for example, the third page skips 20.
     */
    private int mOffSet;
    private PostJobAdapter mAdapter;

    public static PostJopFragment newInstance() {
        return new PostJopFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_post_cp, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Set before loading so the visibility handler shows the dialog during the first query.
        isRefreshState = true;
        initDataMy();

    }

    public void initDataMy() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PostJobAdapter(getContext(), null);
        mRvContent.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        // Tying load-more to mRvContent makes its last row trigger onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRvContent);
        onRefresh();
    }

    @OnClick({R.id.itv_to_posting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_to_posting:
                // With no signed-in user, a toast asks the user to log in and the login screen
                // opens instead.
                if (App.getUserInfo() == null) {
                    T.showShort(getContext(), "请先登录");
                    startActivity(new Intent(getActivity(), LoginRegisterActivity.class));
                    return;
                }
                Intent intent = new Intent(getActivity(), WritePostActivity.class);
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    public void onRefresh() {
        mOffSet = 0;
        BmobQuery<JobPost> query = new BmobQuery<>();
        query.order("-createdAt");
        query.setLimit(10);
        query.setSkip(mOffSet);
        query.findObjects(new FindListener<JobPost>() {
            @Override
            public void done(List<JobPost> datas, BmobException e) {
                if (e == null) {
                    // On an error or an empty result the current rows stay. The spinner and dialog
                    // are cleared either way below.
                    if (datas.size() > 0) {
                        mAdapter.setNewData(datas);
                    }
                }
                setRefreshing(false);
                hideWaitingDialog();
                isRefreshState = false;
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request and taken back if that request fails.
        mOffSet += 10;
        BmobQuery<JobPost> query = new BmobQuery<>();
        query.setLimit(10);
        query.order("-createdAt");
        query.setSkip(mOffSet);
        query.findObjects(new FindListener<JobPost>() {
            @Override
            public void done(List<JobPost> datas, BmobException e) {
                if (e == null) {
                    //设置数据
                    if (datas.size() > 0) {
                        // A full or short page is appended and loading reopens; only an empty page
                        // marks the end.
                        mAdapter.addData(datas);
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    // A failed page is asked for again when the last row shows again.
                    mOffSet -= 10;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 设置刷新
     *
     * @param refreshing
     */
    public void setRefreshing(final boolean refreshing) {
        // Posted to the view's queue so the change runs on the UI thread.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @OnClick(R.id.iv_post)
    public void onViewClicked() {
        // Same login check and request code 100 as the itv_to_posting branch.
        if (App.getUserInfo() == null) {
            T.showShort(getContext(), "请先登录");
            startActivity(new Intent(getActivity(), LoginRegisterActivity.class));
            return;
        }
        Intent intent = new Intent(getActivity(), WritePostActivity.class);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            if (isRefreshState) {
                showWaitingDialog("正在加载...");
            }
        } else {
            // Leaving clears the flag, so coming back before the first query ends shows no dialog.
            isRefreshState = false;
            hideWaitingDialog();
        }
    }
}
