/*
 * Shows book search results in a RecyclerView: pulling down replaces the list, and reaching its
 * end appends the next page. onFragmentFirstVisible runs initDataMy, which needs the views bound
 * by initView because it builds the adapter, wires both listeners and then starts the first
 * refresh itself. onRefresh and onLoadMoreRequested share mOffset as the start index sent with
 * each search: refresh resets it and load-more moves it. Every request ends by hiding the spinner
 * through setRefreshing.
 */
package com.garlario.thlottery.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.Book3Adapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.study.BookListModel;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Takes its search term through a constructor argument, kept in its arguments, so it is rebuilt on
 * recreation. Loads pages of 15 books into a two-column staggered grid.
 */
public class BookItem2Fragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private Book3Adapter mAdapter;
    /**
     * Search term sent as the q parameter; it is read from the arguments in initDataMy.
     */
    private String mCategory;
    /**
     * Start index of the last page asked for: 0 after a refresh, then 15, 30 and so on.
     */
    private int mOffset;
    /**
     * Cached responses reach onSuccess through onCacheSuccess only while this is false.
     */
    private boolean isFirstIn = true;

    public BookItem2Fragment() {
    }

    @SuppressLint("ValidFragment")
    public BookItem2Fragment(String category) {
        Bundle args = new Bundle();
        args.putString("categoryId", category);
        setArguments(args);
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_news_item, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        initDataMy();
    }

    public void initDataMy() {
        // Needs arguments holding categoryId; with the no-argument constructor and no arguments
        // set, getArguments() is null here.
        mCategory = getArguments().getString("categoryId");
        //设置布局管理器
        rvContent.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        //设置适配器
        mAdapter = new Book3Adapter(null);
        //设置动画
        mAdapter.openLoadAnimation(2);
        rvContent.setAdapter(mAdapter);

        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        //设置下拉刷新监听器
        refreshLayout.setOnRefreshListener(this);
        //设置上拉加载监听器
        mAdapter.setOnLoadMoreListener(this, rvContent);

        //触发手动刷新
        setRefreshing(true);
        // setRefreshing only shows the spinner and does not call the listener, so the first page
        // is fetched by calling onRefresh directly.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes the next load-more ask for start 15, right after the refreshed
        // first page.
        mOffset = 0;
        OkGo.<BookListModel>get("https://api.douban.com/v2/book/search")
                .params("q", mCategory)
                .params("start", mOffset)
                .params("count", 15)
                .execute(new JsonCallback<BookListModel>() {

                    @Override
                    public void onSuccess(Response<BookListModel> response) {
                        BookListModel model = response.body();
                        // Replaces everything shown, including pages appended by earlier load-more
                        // calls.
                        mAdapter.setNewData(model.getBooks());
                    }

                    @Override
                    public void onCacheSuccess(Response<BookListModel> response) {
                        // Called with a cached copy of the response; it is shown through onSuccess
                        // only when isFirstIn is false.
                        if (!isFirstIn) {
                            onSuccess(response);
                            isFirstIn = false;
                        }
                    }

                    @Override
                    public void onError(Response<BookListModel> response) {
                        // The list keeps whatever it showed before the failed refresh.
                        T.showShort(getContext(), response.message());
                    }

                    @Override
                    public void onFinish() {
                        // OkGo calls onFinish after success and after error, so the spinner stops
                        // either way.
                        setRefreshing(false);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // The offset is advanced before the request and rolled back on error, so a failed page is
        // asked for again.
        mOffset += 15;
        OkGo.<BookListModel>get("https://api.douban.com/v2/book/search")
                .params("q", mCategory)
                .params("start", mOffset)
                .params("count", 15)
                .execute(new JsonCallback<BookListModel>() {

                    @Override
                    public void onSuccess(Response<BookListModel> response) {
                        BookListModel model = response.body();
                        // A null or empty page means the search has no more results; the offset is
                        // not rolled back then.
                        if (model.getBooks() != null && model.getBooks().size() > 0) {
                            mAdapter.addData(model.getBooks());
                            // loadMoreComplete lets the adapter ask for the next page, while
                            // loadMoreEnd below marks the list as finished.
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }
                    @Override
                    public void onError(Response<BookListModel> response) {
                        T.showShort(getContext(), response.message());
                        // The failed page is asked for again when the last row shows again.
                        mOffset -= 15;
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onFinish() {
                        setRefreshing(false);
                    }
                });
    }

    public void showToast(String msg) {
        // Shows msg in a short Snackbar anchored to the list, not a Toast.
        Snackbar.make(rvContent, msg, Snackbar.LENGTH_SHORT).show();
    }

    public void setRefreshing(final boolean refreshing) {
        // Posting to refreshLayout defers the change to the UI thread's queue, after work already
        // queued there, instead of applying it at once.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }
}
