/*
 * Shows a paged list of job news with pull-to-refresh and load-more. initData sets up the adapter
 * and listeners after initView has bound the views, then starts the first refresh. Refresh and
 * load-more fetch pages of 8 items from the same endpoint and share pageIndex, which starts at 1:
 * a refresh resets it to 1 and replaces the list, and a load-more steps it forward and appends.
 */
package com.garlario.thlottery.fragment;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.NewsJobAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.JobNewsModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class NewsJobFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private NewsJobAdapter mAdapter;

    String url = "https://api.jianzhibag.com/newmessage/getList";
    /**
     * Holds the 1-based number of the page last requested.
     */
    private int pageIndex = 1;

    /**
     * Returns a fragment with no arguments; nothing in this class reads them.
     */
    public static NewsJobFragment newInstance() {
        return new NewsJobFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_news_job, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        //设置新闻列表
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewsJobAdapter(null);
        rvContent.setAdapter(mAdapter);

        //刷新
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this, rvContent);

        // A refresh called from code shows no spinner by itself, so the spinner is turned on here
        // and turned off in onFinish.
        setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        OkGo.<JobNewsModel>get(url).params("pageIndex", pageIndex).params("pageSize", "8").execute(new JsonCallback<JobNewsModel>() {
            @Override
            public void onSuccess(Response<JobNewsModel> response) {
                JobNewsModel body = response.body();
                // A refresh replaces the list with page 1 instead of appending to it.
                mAdapter.setNewData(body.getData().getList());
            }

            @Override
            public void onError(Response<JobNewsModel> response) {
                showToast(response.message());
            }

            @Override
            public void onFinish() {
                // This runs after success and after error, so the spinner stops in both cases.
                setRefreshing(false);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The index is incremented before the request and taken back if the request fails.
        pageIndex++;
        OkGo.<JobNewsModel>get(url).params("pageIndex", pageIndex).params("pageSize", "8").execute(new JsonCallback<JobNewsModel>() {
            @Override
            public void onSuccess(Response<JobNewsModel> response) {
                JobNewsModel body = response.body();
                // A missing data block, a missing list or an empty list each count as the end of
                // the data, and loadMoreEnd stops further load-more calls.
                if (body.getData() != null && body.getData().getList() != null && body.getData().getList().size() > 0) {
                    mAdapter.addData(body.getData().getList());
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(Response<JobNewsModel> response) {
                showToast(response.message());
                // The failed page is asked for again when the last row shows again.
                pageIndex--;
                mAdapter.loadMoreFail();
            }
        });
    }

    public void showToast(String msg) {
        Snackbar.make(rvContent, msg, Snackbar.LENGTH_SHORT).show();
    }

    public void setRefreshing(final boolean isRefreshing) {
        // Posting runs the change on the UI thread through the layout's message queue.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(isRefreshing);
            }
        });
    }
}
