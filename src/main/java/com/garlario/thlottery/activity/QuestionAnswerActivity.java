/*
 * Shows a pull-to-refresh list of question/answer items that grows as the user scrolls, fetched as
 * JSON pages of ten. onRefresh clears the lastid cursor and replaces the adapter's data with the
 * first page. onLoadMoreRequested, which the adapter triggers near the end of the list, sends the
 * current cursor and appends the page it gets back. Both share lastid, which any successful
 * non-empty page moves to its last item's catid. The spinner is turned on before the first fetch
 * and turned off in both requests' onFinish.
 */
package com.garlario.thlottery.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.QuesionAnswerAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.draw.QaModel;
import com.garlario.thlottery.widget.IconTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * The activity is both the swipe layout's refresh listener and the adapter's load-more listener,
 * so both gestures arrive at the methods below.
 */
public class QuestionAnswerActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private QuesionAnswerAdapter mAdapter;
    // Paging cursor: catid of the last loaded item
    private String lastid = "";
    private String url = "https://api.meiyuanbang.com/v3_0_2/qa/list";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.black);
        setContentView(R.layout.activity_qa);
        initView();
    }

    private void initView() {
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created with null rather than a list, so rows appear only once
        // onRefresh's setNewData supplies them.
        mAdapter = new QuesionAnswerAdapter(null);
        rvContent.setAdapter(mAdapter);
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        // Passing rvContent lets the adapter follow this RecyclerView's scrolling and call
        // onLoadMoreRequested as the end comes near.
        mAdapter.setOnLoadMoreListener(this, rvContent);
        // setRefreshing(true) only shows the spinner, because SwipeRefreshLayout does not call its
        // listener for a refresh started in code, so onRefresh is called directly next.
        setRefreshing(true);
        onRefresh();
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // The cursor is cleared before the request. Whether or not this fetch succeeds, a later
        // load-more therefore no longer continues from the old list's last item.
        lastid = "";
        OkGo.<QaModel>get(url)
                .params("rn", "10")
                .params("lastid", lastid)
                .execute(new JsonCallback<QaModel>() {
                    @Override
                    public void onError(Response<QaModel> response) {
                        showToast(response.message());
                    }

                    @Override
                    public void onSuccess(Response<QaModel> response) {
                        QaModel model = response.body();
                        // setNewData replaces every row, dropping pages that earlier load-mores
                        // appended.
                        mAdapter.setNewData(model.getData());
                        // The cursor moves only when the page has items. For a full page of 10 it
                        // becomes the catid at index 9, and an empty page leaves it cleared.
                        if (model.getData() != null && model.getData().size() != 0) {
                            lastid = model.getData().get(model.getData().size() - 1).getCatid();
                        }

                    }

                    @Override
                    public void onFinish() {
                        setRefreshing(false);
                    }
                });

    }

    @Override
    public void onLoadMoreRequested() {
        OkGo.<QaModel>get(url)
                .params("rn", "10")
                .params("lastid", lastid)
                .execute(new JsonCallback<QaModel>() {
                    @Override
                    public void onError(Response<QaModel> response) {
                        // The cursor is unchanged, so the same page is asked for again.
                        mAdapter.loadMoreFail();
                        showToast(response.message());
                    }

                    @Override
                    public void onSuccess(Response<QaModel> response) {
                        QaModel model = response.body();
                        // A null or empty page counts as the end of the list, so loadMoreEnd stops
                        // further requests. Otherwise the rows are appended and loadMoreComplete
                        // lets the next load-more fire.
                        if (model.getData() == null || model.getData().size() == 0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.addData(model.getData());
                            mAdapter.loadMoreComplete();
                        }
                        // Same cursor rule as in onRefresh: only a non-empty page moves lastid, to
                        // its last item's catid.
                        if (model.getData() != null && model.getData().size() != 0) {
                            lastid = model.getData().get(model.getData().size() - 1).getCatid();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs after onSuccess or onError and clears any pull-to-refresh spinner
                        // that is still showing.
                        setRefreshing(false);
                    }
                });
    }

    /**
     * Shows msg in a short Snackbar anchored on the list view.
     */
    public void showToast(String msg) {
        Snackbar.make(rvContent, msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Posting to refreshLayout queues the change on the UI thread behind pending work. initView
     * relies on this to show the spinner while the layout is still being set up during onCreate.
     */
    public void setRefreshing(final boolean refreshing) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }
}
