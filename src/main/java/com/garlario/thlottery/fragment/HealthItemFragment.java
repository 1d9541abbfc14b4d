/*
 * Lists one category's health articles in a single vertical column with pull-to-refresh and
 * endless paging. initDataMy runs on first visibility: it reads the category id from the
 * arguments, sets up the adapter and both listeners, and starts a refresh. onRefresh loads page 1
 * and replaces the list; onLoadMoreRequested loads the next page and adds it to the end. Both
 * share the page counter and the adapter, and a reply without items ends paging. Spinner changes
 * go through setRefreshing, which posts them to the refresh layout.
 */
package com.garlario.thlottery.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.HealthAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.study.HealthListModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * The constructor's category id is kept in the arguments Bundle, so a re-created instance keeps its
 * category.
 */
@SuppressLint("ValidFragment")
public class HealthItemFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Package-private so the binder in the same package can set it; stays null until initView
     * binds the layout.
     */
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private HealthAdapter mAdapter;
    private String mCategoryId;

    /**
     * This is the constructor the system calls on re-creation; the Bundle written by the other
     * constructor comes back as the arguments.
     */
    public HealthItemFragment() {
    }

    @SuppressLint("ValidFragment")
    public HealthItemFragment(String categoryId) {
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        setArguments(args);
    }

    /**
     * One-based; reset to 1 by onRefresh and moved up or back down by load-more.
     */
    private int page = 1;//当前页码

    private static final int PAGELIMIT = 10;//页数

    @Override
    public View initView() {
        // The layout is inflated without a parent and bound at once, so the fields are ready
        // before initDataMy runs.
        View view = View.inflate(getActivity(), R.layout.frag_news_item, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        initDataMy();
    }

    public void initDataMy() {
        // Read before the first request, because every request sends it as "tid".
        mCategoryId = getArguments().getString("categoryId");
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created empty; the refresh that follows fills it with setNewData.
        mAdapter = new HealthAdapter(getContext(), null);
        rvContent.setAdapter(mAdapter);

        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        // Registering with rvContent makes the adapter call onLoadMoreRequested once the list is
        // scrolled to its bottom.
        mAdapter.setOnLoadMoreListener(this, rvContent);

        // A direct call to onRefresh does not show the indicator, so it is turned on first.
        setRefreshing(true);
        onRefresh();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Back to page 1, so a later load-more asks for page 2.
        page = 1;
        OkGo.<HealthListModel>get("http://route.showapi.com/90-87")
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .params("tid", mCategoryId)
                .params("page", page)
                .execute(new JsonCallback<HealthListModel>() {

                    @Override
                    public void onFinish() {
                        // Called after success or error alike, so the spinner never stays on.
                        setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(Response<HealthListModel> response) {
                        HealthListModel model = response.body();
                        // A reply counts only when pagebean, its contentlist and at least one item
                        // are present; otherwise the adapter is told no more pages remain.
                        if (null != model.getShowapi_res_body().getPagebean() && null != model.getShowapi_res_body().getPagebean().getContentlist() && model.getShowapi_res_body().getPagebean().getContentlist().size() != 0) {
                            // Replaces the whole list, whereas load-more appends with addData.
                            mAdapter.setNewData(model.getShowapi_res_body().getPagebean().getContentlist());
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Response<HealthListModel> response) {
                        // Only a message is shown; the old list stays in place.
                        showToast(response.message());
                    }
                });
    }

    /**
     * 分页加载
     */
    @Override
    public void onLoadMoreRequested() {
        // Incremented before the call and stepped back on failure, so that page is asked for again.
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
                            // Appends, so page 2's items follow page 1's.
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
                        // Switches the footer to its failed state; after page 3 fails, page is
                        // back at 2 and the retry asks for 3 again.
                        mAdapter.loadMoreFail();
                    }
                });
    }

    public void showToast(String msg) {
        // Anchored on rvContent, so it needs the bound view.
        Snackbar.make(rvContent, msg, Snackbar.LENGTH_SHORT).show();
    }

    public void setRefreshing(final boolean refreshing) {
        // Queued on the view rather than applied at once, so the call from initDataMy still takes
        // effect once the layout is running.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }
}
