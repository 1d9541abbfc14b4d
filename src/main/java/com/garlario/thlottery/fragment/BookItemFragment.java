/*
 * Lists book search results for the term passed to the constructor in a two-column grid,
 * refreshing on pull-down and appending pages of 15 when the list end is reached. The term travels
 * in the fragment arguments, so it survives the framework's no-argument recreation.
 * onFragmentFirstVisible runs initDataMy, which needs the views bound by initView, sets up the
 * adapter and listeners and then starts the first refresh. mOffset is the start index shared by
 * onRefresh, which resets it, and onLoadMoreRequested, which moves it.
 */
package com.garlario.thlottery.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.BookAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.study.BookListModel;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class BookItemFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private BookAdapter mAdapter;
    private String mCategory;
    private int mOffset;
    private boolean isFirstIn = true;

    public BookItemFragment() {
    }

    /**
     * Suppresses the lint check on non-default fragment constructors; this one stores its value
     * only in the arguments bundle, which is kept when the fragment is recreated.
     */
    @SuppressLint("ValidFragment")
    public BookItemFragment(String category) {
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
        // Throws if the fragment was made with the no-argument constructor and no arguments were
        // set, since getArguments() is then null.
        mCategory = getArguments().getString("categoryId");
        //设置布局管理器
        rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        //设置适配器
        mAdapter = new BookAdapter(null);
        rvContent.setAdapter(mAdapter);

        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        //设置下拉刷新监听器
        refreshLayout.setOnRefreshListener(this);
        //设置上拉加载监听器
        mAdapter.setOnLoadMoreListener(this, rvContent);
        //触发手动刷新
        setRefreshing(true);
        // The spinner set just above does not fire the listener, so onRefresh is called here to
        // send the first request.
        onRefresh();

    }

    @Override
    public void onRefresh() {
        // A refresh always starts back at the first result, whatever pages were loaded before.
        mOffset = 0;
        OkGo.<BookListModel>get("https://api.douban.com/v2/book/search")
                .params("q", mCategory)
                .params("start", mOffset)
                .params("count", 15)
                .execute(new JsonCallback<BookListModel>() {

                    public void onSuccess(Response<BookListModel> response) {
                        BookListModel model = response.body();
                        mAdapter.setNewData(model.getBooks());
                    }

                    @Override
                    public void onError(Response<BookListModel> response) {
                        // The previous list stays on screen after a failed refresh.
                        T.showShort(getContext(), response.message());
                    }

                    @Override
                    public void onFinish() {
                        setRefreshing(false);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request and taken back on failure, so a failed page is asked for again.
        mOffset += 15;
        OkGo.<BookListModel>get("https://api.douban.com/v2/book/search")
                .params("q", mCategory)
                .params("start", mOffset)
                .params("count", 15)
                .execute(new JsonCallback<BookListModel>() {

                    @Override
                    public void onSuccess(Response<BookListModel> response) {
                        BookListModel model = response.body();
                        // Example: pages at 0 and 15 are loaded and the request at 30 returns no
                        // books, so loadMoreEnd stops further requests with mOffset left at 30.
                        if (model.getBooks() != null && model.getBooks().size() > 0) {
                            mAdapter.addData(model.getBooks());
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
                        // loadMoreFail shows the adapter's failed state instead of ending the
                        // list.
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onFinish() {
                        // onFinish follows both onSuccess and onError, so the spinner is cleared
                        // after every load.
                        setRefreshing(false);
                    }
                });
    }

    public void showToast(String msg) {
        // Despite its name, shows msg as a short Snackbar on the list.
        Snackbar.make(rvContent, msg, Snackbar.LENGTH_SHORT).show();
    }

    public void setRefreshing(final boolean refreshing) {
        // The change is posted to refreshLayout and so runs on the UI thread after work already
        // queued there, not at once.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }
}
