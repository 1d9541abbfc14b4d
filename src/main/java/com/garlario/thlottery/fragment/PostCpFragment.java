/*
 * Shows a pull-to-refresh, paged list of CpPost records from Bmob, newest first and ten per page,
 * with two controls that open the write-post screen. Nothing loads until onFragmentFirstVisible,
 * which sets up the RecyclerView and PostCpAdapter and then calls onRefresh. onRefresh replaces
 * the list from offset 0 and onLoadMoreRequested appends the next page; mOffSet is the cursor both
 * share, and it is rolled back when a page fails. isRefreshState marks the first load as running
 * so that onFragmentVisibleChange can show a waiting dialog until the refresh callback clears it.
 * Users without App.getUserInfo() are sent to login instead of the editor.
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
import com.garlario.thlottery.adapter.caipu.PostCpAdapter;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.model.bmob.CpPost;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.IconTextView;

import java.util.List;

public class PostCpFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.itv_to_posting)
    IconTextView mItvToPosting;
    @Bind(R.id.rv_content)
    RecyclerView mRvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.iv_post)
    ImageView mIvPost;
    private PostCpAdapter mAdapter;
    /**
     * Number of records skipped by the latest query: 0 after a refresh, then 10, 20 and so on as
     * pages load.
     */
    private int mOffSet;
    /**
     * True only while the first load is pending; it is cleared by the refresh callback or when the
     * fragment is hidden.
     */
    private boolean isRefreshState;

    public static PostCpFragment newInstance() {

        return new PostCpFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_post_cp, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Set before the first query so that a visible-change during that load brings up the
        // waiting dialog.
        isRefreshState = true;
        initDataMy();
    }

    public void initDataMy() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data; the list stays empty until the first refresh returns
        // records.
        mAdapter = new PostCpAdapter(getContext(), null);
        mRvContent.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        // Attaching to mRvContent lets the adapter call onLoadMoreRequested when the user scrolls
        // to the last row.
        mAdapter.setOnLoadMoreListener(this, mRvContent);
        // The first load takes the same path as a pull-to-refresh.
        onRefresh();

    }


    @OnClick(R.id.itv_to_posting)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_to_posting:
                // A logged-out user is shown a short prompt and sent to the login screen instead
                // of the editor.
                if (App.getUserInfo() == null) {
                    T.showShort(getContext(), "请先登录");
                    startActivity(new Intent(getActivity(), LoginRegisterActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), WritePostActivity.class);
                    // The editor is opened for a result under request code 100.
                    startActivityForResult(intent, 100);
                }
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Resetting the cursor makes the next load-more skip exactly the first page of 10.
        mOffSet = 0;
        BmobQuery<CpPost> query = new BmobQuery<>();
        // The leading minus sorts by creation time in descending order, so the newest posts come
        // first.
        query.order("-createdAt");
        query.setLimit(10);
        query.setSkip(mOffSet);
        query.findObjects(new FindListener<CpPost>() {
            @Override
            public void done(List<CpPost> datas, BmobException e) {
                // The list is replaced only on a successful, non-empty result; on an error or an
                // empty result the previous rows stay shown.
                if (e == null && datas.size() > 0) {
                    mAdapter.setNewData(datas);
                }
                // The spinner, the waiting dialog and the first-load flag are cleared in every
                // case, including failure.
                setRefreshing(false);
                hideWaitingDialog();
                isRefreshState = false;
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The cursor moves before the query runs, so the first load-more skips 10 and fetches rows
        // 11 to 20.
        mOffSet += 10;
        BmobQuery<CpPost> query = new BmobQuery<CpPost>();
        query.setLimit(10);
        query.order("-createdAt");
        query.setSkip(mOffSet);
        query.findObjects(new FindListener<CpPost>() {
            @Override
            public void done(List<CpPost> datas, BmobException e) {
                // There are three outcomes: rows are appended, the request failed, or the server
                // has no more rows. Example: the cursor is at 10 and the request fails, so it goes
                // back to 0 and the retry again asks for skip 10, with no page lost.
                if (e == null && datas.size() > 0) {
                    mAdapter.addData(datas);
                    mAdapter.loadMoreComplete();
                } else if (e != null) {
                    // A failed page is asked for again when the last row shows again.
                    mOffSet -= 10;
                    mAdapter.loadMoreFail();
                } else {
                    // An empty page ends load-more for this list.
                    mAdapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * 设置setRefreshing状态
     *
     * @param refreshing
     */
    public void setRefreshing(final boolean refreshing) {
        // Posting queues the change on the layout's message queue, so the spinner state is applied
        // on the UI thread after work already pending there.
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
        } else {
            Intent intent = new Intent(getActivity(), WritePostActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // When shown, the waiting dialog appears only while the first load is still running; when
        // hidden, the flag is cleared and the dialog removed, so a later return does not show it
        // again.
        if (isVisible) {
            if (isRefreshState) {
                showWaitingDialog("正在加载...");
            }
        } else {
            isRefreshState = false;
            hideWaitingDialog();
        }
    }
}
