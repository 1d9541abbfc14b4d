/*
 * Shows a pull-to-refresh list of Bmob Post records under a header view, newest first, fetched ten
 * at a time, keeping only those whose isSport() is true. initView inflates and binds the views.
 * The first time the fragment becomes visible, initDataMy builds the list and calls onRefresh for
 * page one. Reaching the last row calls onLoadMoreRequested for the next page. Both loaders share
 * mOffSet, the count of server rows to skip. isRefreshState ties the waiting dialog to the pending
 * first load. Two buttons send signed-in users to WritePostActivity and others to login.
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
import com.garlario.thlottery.adapter.PostAdapter;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.model.bmob.Post;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

public class PostFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    @Bind(R.id.itv_to_posting)
    IconTextView mItvToPosting;
    @Bind(R.id.rv_content)
    RecyclerView mRvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.iv_post)
    ImageView mIvPost;
    /**
     * True from first visibility until the first refresh ends or the fragment is hidden. While it
     * is true, becoming visible shows the waiting dialog.
     */
    private boolean isRefreshState;
    /**
     * 0 after a refresh, then 10 more per page. It counts every fetched post, including those
     * dropped by the isSport() filter.
     */
    private int mOffSet;
    private View mHeadView;
    private PostAdapter mAdapter;

    public static PostFragment newInstance() {
        return new PostFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_post, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Set before loading so the visibility handler can show the dialog while the first query
        // runs.
        isRefreshState = true;
        initDataMy();

    }

    /**
     * Needs the views bound in initView. The adapter starts with null data and gets its rows from
     * onRefresh.
     */
    public void initDataMy() {
        mHeadView = View.inflate(getActivity(), R.layout.layout_post_head, null);
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PostAdapter(getContext(), null);
        mRvContent.setAdapter(mAdapter);
        mAdapter.addHeaderView(mHeadView);
        mRefreshLayout.setOnRefreshListener(this);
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
        BmobQuery<Post> query = new BmobQuery<>();
        query.order("-createdAt");
        query.setLimit(10);
        query.setSkip(mOffSet);
        query.findObjects(new FindListener<Post>() {
            @Override
            public void done(List<Post> datas, BmobException e) {
                if (e == null) {
                    // On an error or an empty result the adapter keeps its current rows.
                    if (datas.size() > 0) {
                        List<Post> sportDatas = new ArrayList<>();
                        for (int i = 0; i < datas.size(); i++) {
                            // Example: if 7 of the 10 fetched posts are sport posts, 7 rows show,
                            // yet the next page still skips all 10.
                            if (datas.get(i).isSport()) sportDatas.add(datas.get(i));
                        }
                        mAdapter.setNewData(sportDatas);
                    }
                }
                // Runs on success and failure alike, ending the swipe spinner and the first-load
                // dialog.
                setRefreshing(false);
                hideWaitingDialog();
                isRefreshState = false;
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The offset grows before the request is sent and is taken back when the request fails.
        mOffSet += 10;
        BmobQuery<Post> query = new BmobQuery<>();
        query.setLimit(10);
        query.order("-createdAt");
        query.setSkip(mOffSet);
        query.findObjects(new FindListener<Post>() {
            @Override
            public void done(List<Post> datas, BmobException e) {
                if (e == null) {
                    //设置数据
                    if (datas.size() > 0) {
                        List<Post> sportDatas = new ArrayList<>();
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).isSport()) sportDatas.add(datas.get(i));
                        }
                        // A page whose rows all fail the filter still adds nothing and calls
                        // loadMoreComplete. Only an empty server page calls loadMoreEnd.
                        mAdapter.addData(sportDatas);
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
