/*
 * Shows a list of posts, newest first, fetched from Bmob ten at a time, with pull-to-refresh and
 * load-more on scroll. initData builds the adapter with a header and registers this activity as
 * both the refresh and load-more listener, then loads the first page. mOffSet is shared by
 * onRefresh, which resets it to 0 and replaces the adapter data, and onLoadMoreRequested, which
 * advances it and appends. Both click handlers send a logged-out user to login instead of opening
 * the post editor.
 */
package com.garlario.thlottery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.PostAdapter;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.model.bmob.Post;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.IconTextView;

import java.util.List;

public class PostActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.itv_to_posting)
    IconTextView mItvToPosting;
    @Bind(R.id.rv_content)
    RecyclerView mRvContent;
    private PostAdapter mAdapter;
    private View mHeadView;
    private int mOffSet;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.iv_post)
    ImageView mIvPost;
    @Bind(R.id.tv_return)
    TextView tvReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        initData();
    }
    public void initData() {
        mHeadView = View.inflate(this, R.layout.layout_post_head, null);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; the list is filled by the first refresh.
        mAdapter = new PostAdapter(this, null);
        mRvContent.setAdapter(mAdapter);
        // The header sits above every page, so it stays when refresh replaces the data.
        mAdapter.addHeaderView(mHeadView);
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this, mRvContent);
        // Loading without a pull gesture also shows the waiting dialog, which the query callback
        // hides.
        onRefresh();//自动刷新
    }

    /**
     * tv_return closes the screen; itv_to_posting follows the same login check and editor launch
     * as the no-argument overload.
     */
    @OnClick({R.id.tv_return, R.id.itv_to_posting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.itv_to_posting:
                if (App.getUserInfo() == null) {
                    T.showShort(this, "请先登录");
                    startActivity(new Intent(this, LoginRegisterActivity.class));
                    return;
                }
                Intent intent = new Intent(this, WritePostActivity.class);
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    public void onRefresh() {
        showWaitingDialog("正在加载...");
        // A refresh always restarts paging, so the next load-more asks for skip 10.
        mOffSet = 0;
        BmobQuery<Post> query = new BmobQuery<>();
        query.order("-createdAt");
        query.setLimit(10);
        query.setSkip(mOffSet);//跳过多少条数据
        query.findObjects(new FindListener<Post>() {
            @Override
            public void done(List<Post> datas, BmobException e) {
                // On an error or an empty result the current list is kept, but the spinner and
                // dialog are still cleared below.
                if (null == e && datas.size() > 0) {
                    mAdapter.setNewData(datas);
                }
                // Clears the pull-to-refresh spinner whether or not the gesture started this
                // refresh.
                setRefreshing(false);
                hideWaitingDialog();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {//加载更多
        // Offset moves forward before the query and is rolled back on failure, so a failed page
        // is asked for again. Example: after refresh it is 0, first load-more asks for skip 10,
        // the next for skip 20.
        mOffSet += 10;//让偏移量+10
        BmobQuery<Post> query = new BmobQuery<>();
        query.setLimit(10);
        query.order("-createdAt");
        query.setSkip(mOffSet);
        query.findObjects(new FindListener<Post>() {
            @Override
            public void done(List<Post> datas, BmobException e) {
                // An empty page ends load-more until the next refresh; a failed one is asked for
                // again when the last row shows again.
                if (e == null && datas.size() > 0) {
                    mAdapter.addData(datas);
                    mAdapter.loadMoreComplete();
                } else if (e != null) {
                    mOffSet -= 10;
                    mAdapter.loadMoreFail();
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * Posted to the view's queue so the change runs on the main thread after any pending work on
     * the layout.
     */
    public void setRefreshing(final boolean refreshing) {
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    /**
     * Both login-gated entry points start WritePostActivity with the same request code, 100.
     */
    @OnClick(R.id.iv_post)
    public void onViewClicked() {
        // A logged-out user gets a toast and the login screen, and the editor is not opened.
        if (App.getUserInfo() == null) {
            T.showShort(this, "请先登录");
            startActivity(new Intent(this, LoginRegisterActivity.class));
            return;
        }
        Intent intent = new Intent(this, WritePostActivity.class);
        startActivityForResult(intent, 100);
    }
}
