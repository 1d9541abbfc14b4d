/*
 * Shows one lesson category in a two-column staggered grid with pull-to-refresh and load-more
 * paging. initData reads the category id, wires the adapter and listeners, shows the spinner and
 * calls onRefresh. Paging moves a lastid cursor instead of a page number. onRefresh clears the
 * cursor and replaces the list, each non-empty response moves the cursor to the lessonid of the
 * last item received, and onLoadMoreRequested sends the cursor to get the items that follow. Both
 * requests ask for 10 items, with the category id as maintypeid.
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
import com.garlario.thlottery.adapter.WorkFlowAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.draw.FlowDrawModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * The constructor's category id is kept in the arguments Bundle, so a fragment the system re-creates
 * keeps it; the ValidFragment lint warning on that constructor is suppressed.
 */
@SuppressLint("ValidFragment")
public class WorkFlowItemFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private String mCategoryId;

    //每页请求个数
    private static final int PAGELIMIT = 10;
    /**
     * Created with no data in initData: refresh replaces its items and load-more appends to them.
     */
    private WorkFlowAdapter mAdapter;

    //上一页请求时返回的值
    private String lastid = "";

    public WorkFlowItemFragment() {
    }

    @SuppressLint("ValidFragment")
    public WorkFlowItemFragment(String categoryId) {
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        setArguments(args);
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_work_flow_item, null);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void initData() {
        // Requires the arguments Bundle set by the one-argument constructor.
        mCategoryId = getArguments().getString("categoryId");
        // Two vertical columns, so items of different heights fill whichever column is shorter.
        rvContent.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new WorkFlowAdapter(null);
        rvContent.setAdapter(mAdapter);

        // 设置下拉刷新控件颜色
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        // 设置刷新监听
        refreshLayout.setOnRefreshListener(this);
        // The adapter calls onLoadMoreRequested when the grid is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, rvContent);
        //开始刷新
        setRefreshing(true);
        // 从网络获取数据
        this.onRefresh();
    }


    @Override
    public void onRefresh() {
        // Cleared before the request, so the refresh does not depend on items that are already
        // loaded.
        lastid = "";
        String url = "https://api.meiyuanbang.com/v3_0_4/lesson/list";
        // onFinish hides the spinner after either success or error.
        OkGo.<FlowDrawModel>get(url).params("maintypeid", mCategoryId).params("rn", "10").params("lastid", lastid).execute(new JsonCallback<FlowDrawModel>() {
            @Override
            public void onError(Response<FlowDrawModel> response) {
                // A failed refresh keeps the old items, but lastid has already been cleared, so
                // the next load-more starts from an empty cursor.
                showToast(response.message());
            }

            @Override
            public void onSuccess(Response<FlowDrawModel> response) {
                FlowDrawModel model = response.body();
                // The list is replaced before the empty check, so an empty answer clears the grid
                // and leaves lastid empty.
                mAdapter.setNewData(model.getData());
                if (model.getData() == null || model.getData().size() == 0) {
                    return;
                } else {
                    // The cursor becomes the lessonid of the last item received. For example,
                    // items with lessonids a, b, c set lastid to c for the next load-more.
                    lastid = model.getData().get(model.getData().size() - 1).getLessonid();
                }
            }

            @Override
            public void onFinish() {
                //设置刷新完成
                setRefreshing(false);
            }
        });

    }


    @Override
    public void onLoadMoreRequested() {
        String url = "https://api.meiyuanbang.com/v3_0_4/lesson/list";
        // Uses the lastid left by the previous successful response, so a failed page is asked for again.
        OkGo.<FlowDrawModel>get(url).params("maintypeid", mCategoryId).params("rn", "10").params("lastid", lastid).execute(new JsonCallback<FlowDrawModel>() {
            @Override
            public void onError(Response<FlowDrawModel> response) {
                showToast(response.message());
                // Marks the load as failed in the adapter so loading can be asked for again.
                mAdapter.loadMoreFail();
            }

            @Override
            public void onSuccess(Response<FlowDrawModel> response) {
                FlowDrawModel model = response.body();
                // A null or empty page marks the end of loading and leaves lastid as it was.
                if (model.getData() == null || model.getData().size() == 0) {
                    //如果没有更多数据则隐藏加载更多
                    mAdapter.loadMoreEnd();
                    return;
                } else {
                    // Items are appended first, and then lastid moves to the last appended item,
                    // so the next request continues after it.
                    mAdapter.addData(model.getData());
                    //完成本次加载更多
                    mAdapter.loadMoreComplete();
                    if (model.getData() == null || model.getData().size() == 0) {
                        return;
                    } else {
                        lastid = model.getData().get(model.getData().size() - 1).getLessonid();
                    }
                }
            }

            // Also clears the pull-to-refresh spinner when a load-more ends, whether it succeeded
            // or failed.
            @Override
            public void onFinish() {
                //设置刷新完成
                setRefreshing(false);
            }
        });

    }

    public void showToast(String msg) {
        // Shows the message in a short Snackbar anchored to the grid, not in a Toast.
        Snackbar.make(rvContent, msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * 通过控件的post在主线程中设置刷新状态
     */
    public void setRefreshing(final boolean refreshing) {
        // Posting to the view's queue applies each state on the main thread in call order,
        // including calls made from network callbacks.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }


}
