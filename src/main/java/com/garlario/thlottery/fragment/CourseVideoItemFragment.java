/*
 * Shows the course list for one catalog id in a two-column staggered grid, paged by cursor instead
 * of offset. initData reads the id from the arguments and needs the views bound in initView. It
 * wires pull-to-refresh and load-more, then starts the first refresh. lastid is the state both
 * requests share: onRefresh clears it, and each non-empty page sets it to the courseid of its last
 * item, which the next load-more sends to get the page after it.
 */
package com.garlario.thlottery.fragment;

import android.annotation.SuppressLint;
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
import com.garlario.thlottery.adapter.CourseVideo2Adapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.draw.CourseVideoFModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class CourseVideoItemFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final int PAGELIMIT = 10;
    private CourseVideo2Adapter mAdapter;

    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private String mCategoryId;
    /**
     * Cursor for the next page; onRefresh sends it empty to get the first page.
     */
    private String lastid = "";
    /**
     * Shared by onRefresh and onLoadMoreRequested; both send the same catalog id and a page size
     * rn of 10.
     */
    String url = "https://api.meiyuanbang.com/v3/course/list";

    public CourseVideoItemFragment() {
    }

    @SuppressLint("ValidFragment")
    public CourseVideoItemFragment(String category) {
        Bundle args = new Bundle();
        args.putString("categoryId", category);
        setArguments(args);
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_course_video_item, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // Needs arguments holding categoryId, as set by the one-argument constructor; otherwise
        // getArguments() is null here.
        mCategoryId = getArguments().getString("categoryId");
        //设置布局管理器
        rvContent.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        //设置适配器
        mAdapter = new CourseVideo2Adapter(null);
        rvContent.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this, rvContent);
        //触发手动刷新
        setRefreshing(true);
        // setRefreshing does not call the listener, so the first page is requested by calling
        // onRefresh directly.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        lastid = "";
        OkGo.<CourseVideoFModel>get(url)
                .params("f_catalog_id", mCategoryId)
                .params("rn", "10")
                .params("lastid", lastid)
                .execute(new JsonCallback<CourseVideoFModel>() {
                    @Override
                    public void onError(Response<CourseVideoFModel> response) {
                        // The grid keeps its old rows after a failed refresh.
                        showToast(response.message());
                    }

                    @Override
                    public void onSuccess(Response<CourseVideoFModel> response) {
                        CourseVideoFModel model = response.body();
                        mAdapter.setNewData(model.getData());
                        // Example: if the last course returned has courseid X, the next load-more
                        // sends lastid=X; an empty page leaves lastid empty.
                        if (model.getData() != null && model.getData().size() != 0) {
                            lastid = model.getData().get(model.getData().size() - 1).getCourseid();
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

        // No rollback is needed on failure: lastid only changes after a non-empty page, so a retry
        // asks for the same page.
        OkGo.<CourseVideoFModel>get(url)
                .params("f_catalog_id", mCategoryId)
                .params("rn", "10")
                .params("lastid", lastid)
                .execute(new JsonCallback<CourseVideoFModel>() {
                    @Override
                    public void onError(Response<CourseVideoFModel> response) {
                        showToast(response.message());
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onSuccess(Response<CourseVideoFModel> response) {
                        CourseVideoFModel model = response.body();
                        // A null or empty page means no more courses, so loadMoreEnd stops further
                        // requests.
                        if (model.getData() != null && model.getData().size() != 0) {
                            mAdapter.addData(model.getData());
                            mAdapter.loadMoreComplete();
                            if (model.getData() != null && model.getData().size() != 0) {
                                // The cursor moves only after the rows are added, so it matches
                                // the last row added.
                                lastid = model.getData().get(model.getData().size() - 1).getCourseid();
                            }
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFinish() {
                        setRefreshing(false);
                    }
                });
    }

    public void showToast(String msg) {
        // Shows msg as a short Snackbar anchored to the grid; both request error handlers use it.
        Snackbar.make(rvContent, msg, Snackbar.LENGTH_SHORT).show();
    }

    public void setRefreshing(final boolean refreshing) {
        // Posted to refreshLayout so the spinner change runs on the UI thread after already queued
        // work, not at once.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }
}
