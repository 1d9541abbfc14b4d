/*
 * Shows one category's health articles in a two-column staggered grid with pull-to-refresh and
 * endless paging. On first visibility initDataMy reads the category id, wires the adapter and both
 * listeners, then calls onRefresh itself. onRefresh fetches page 1 and replaces the list;
 * onLoadMoreRequested fetches the following page and appends it. Both requests share the page
 * counter, the category id and the adapter, and either one ends paging when a response holds no
 * items. The spinner is driven through setRefreshing, which posts to the refresh layout.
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
import com.garlario.thlottery.adapter.Health2Adapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.study.HealthListModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * The category id lives in the fragment arguments, so it is kept if the system re-creates this fragment.
 */
public class HealthItem2Fragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Package-private so the binder in this package can assign it; null until initView has bound
     * the layout.
     */
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private Health2Adapter mAdapter;

    private String mCategoryId;

    /**
     * The system uses this constructor when it re-creates the fragment, and the arguments saved by
     * the other constructor are restored with it.
     */
    public HealthItem2Fragment() {
    }

    @SuppressLint("ValidFragment")
    public HealthItem2Fragment(String categoryId) {
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        setArguments(args);
    }

    /**
     * One-based page number; onRefresh sets it back to 1, and load-more moves it up or back down.
     */
    private int page = 1;//当前页码

    private static final int PAGELIMIT = 10;//页数

    @Override
    public View initView() {
        // The layout is inflated without a parent, and it must be bound before rvContent or
        // refreshLayout is used.
        View view = View.inflate(getActivity(), R.layout.frag_news_item, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        initDataMy();
    }

    public void initDataMy() {
        // Must run before either request, because both send this value as "tid".
        mCategoryId = getArguments().getString("categoryId");
        rvContent.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Starts with no data; the first refresh fills it through setNewData.
        mAdapter = new Health2Adapter(getContext(), null);
        rvContent.setAdapter(mAdapter);
        mAdapter.openLoadAnimation(3);

        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        // Passing rvContent lets the adapter call onLoadMoreRequested when the grid is scrolled to
        // its end.
        mAdapter.setOnLoadMoreListener(this, rvContent);

        // Calling onRefresh directly does not show the SwipeRefreshLayout indicator, so it is
        // switched on by hand first.
        setRefreshing(true);
        onRefresh();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Resetting here means the next load-more asks for page 2.
        page = 1;
        OkGo.<HealthListModel>get("http://route.showapi.com/90-87")
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .params("tid", mCategoryId)
                .params("page", page)
                .execute(new JsonCallback<HealthListModel>() {

                    @Override
                    public void onFinish() {
                        // onFinish runs after both success and error, so the spinner is hidden in
                        // either case.
                        setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(Response<HealthListModel> response) {
                        HealthListModel model = response.body();
                        // A reply counts only if pagebean, its contentlist and at least one item
                        // are all present; anything else tells the adapter there is nothing more
                        // to load.
                        if (null != model.getShowapi_res_body().getPagebean() && null != model.getShowapi_res_body().getPagebean().getContentlist() && model.getShowapi_res_body().getPagebean().getContentlist().size() != 0) {
                            // setNewData replaces the whole list, whereas load-more appends with
                            // addData.
                            mAdapter.setNewData(model.getShowapi_res_body().getPagebean().getContentlist());
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Response<HealthListModel> response) {
                        // On failure only a message is shown, and the list keeps what it showed
                        // before.
                        showToast(response.message());
                    }
                });
    }

    /**
     * 分页加载
     */
    @Override
    public void onLoadMoreRequested() {
        // Raised before the request and lowered again on error, so a failed page is asked for again.
        page++;
        OkGo.<HealthListModel>get("http://route.showapi.com/90-87")
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .params("tid", mCategoryId)
                .params("page", page)
                .execute(new JsonCallback<HealthListModel>() {

                    @Override
                    public void onSuccess(Response<HealthListModel> response) {
                        HealthListModel model = response.body();
                        if (null != model.getShowapi_res_body().getPagebean() && null != model.getShowapi_res_body().getPagebean().getContentlist() && model.getShowapi_res_body().getPagebean().getContentlist().size() != 0) {
                            // New items go after the existing ones, so page 2 follows the items of
                            // page 1.
                            mAdapter.addData(model.getShowapi_res_body().getPagebean().getContentlist());
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Response<HealthListModel> response) {
                        showToast(response.message());
                        page--;
                        // Puts the footer into its failed state. For example, if page 3 fails,
                        // page returns to 2 and the next attempt asks for 3 again.
                        mAdapter.loadMoreFail();
                    }
                });
    }

    public void showToast(String msg) {
        // Anchored on rvContent, so it can only be used once the views are bound.
        Snackbar.make(rvContent, msg, Snackbar.LENGTH_SHORT).show();
    }

    public void setRefreshing(final boolean refreshing) {
        // Posting delays the change until the layout runs its message queue, so a call made during
        // initDataMy still takes effect.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }
}
