/*
 * Shows a two-column staggered grid of materials for one category, loaded ten at a time from a
 * paged HTTP endpoint. onRefresh loads the first page and replaces the list. onLoadMoreRequested,
 * fired by the adapter near the end of the list, appends the next page. The two share lastid, the
 * resource id of the last item received, which is sent as the paging cursor, so after a refresh
 * the pages must come in order. The category id comes from the fragment arguments.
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
import com.garlario.thlottery.adapter.MaterialAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.draw.MaterialModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class MaterialItemFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private MaterialAdapter mAdapter;
    private String mCategoryId;

    public MaterialItemFragment() {
    }

    /**
     * The category id is kept in the arguments Bundle so it is still there when the fragment is
     * recreated through the empty constructor. initData reads it back under the same key.
     */
    @SuppressLint("ValidFragment")
    public MaterialItemFragment(String categoryId) {
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        setArguments(args);
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_material_item, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        mCategoryId = getArguments().getString("categoryId");

        //RecyclerView配置
        rvContent.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new MaterialAdapter(null);
        rvContent.setAdapter(mAdapter);
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);//刷新颜色（可选）
        refreshLayout.setOnRefreshListener(this);
        // The adapter calls onLoadMoreRequested when the user scrolls near the last item of
        // rvContent.
        mAdapter.setOnLoadMoreListener(this, rvContent);

        // The spinner is switched on by hand here, because calling onRefresh directly does not
        // show it the way a pull gesture does.
        setRefreshing(true);//显示刷新动画
        onRefresh();
    }

    String url = "https://api.meiyuanbang.com/v1_3/material/getnew";
    private String lastid = "";

    @Override
    public void onRefresh() {
        // Clears the cursor left by earlier pages before the request is built, so a refresh does
        // not carry on from a page loaded before.
        lastid = "";
        OkGo.<MaterialModel>get(url)
                .params("f_catalog_id", "0")
                .params("mlevel", mCategoryId)
                .params("rn", "10")
                .params("lasttid", lastid)
                .execute(new JsonCallback<MaterialModel>() {
                    @Override
                    public void onError(Response<MaterialModel> response) {
                        showToast(response.message());
                    }

                    @Override
                    public void onSuccess(Response<MaterialModel> response) {
                        MaterialModel model = response.body();
                        // A body without data empties the list; otherwise the returned content
                        // replaces it. Example: if ten items come back and the last has resource
                        // id r10, lastid becomes r10, and the next load-more sends that.
                        mAdapter.setNewData(model.getData() == null ? null : model.getData().getContent());
                        if (model.getData() != null && model.getData().getContent() != null && model.getData().getContent().size() != 0) {
                            lastid = model.getData().getContent().get(model.getData().getContent().size() - 1).getResource_id();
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
        OkGo.<MaterialModel>get(url)
                .params("f_catalog_id", "0")
                .params("mlevel", mCategoryId)
                .params("rn", "10")
                .params("lasttid", lastid)
                .execute(new JsonCallback<MaterialModel>() {
                    @Override
                    public void onError(Response<MaterialModel> response) {
                        showToast(response.message());
                        // Marks the load-more footer as failed. lastid is left as it was, so the
                        // next request asks for the same page again.
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onSuccess(Response<MaterialModel> response) {
                        MaterialModel model = response.body();
                        if (model.getData() != null && model.getData().getContent() != null && model.getData().getContent().size() != 0) {
                            mAdapter.addData(model.getData().getContent());
                            mAdapter.loadMoreComplete();
                            if (model.getData() != null && model.getData().getContent() != null && model.getData().getContent().size() != 0) {
                                lastid = model.getData().getContent().get(model.getData().getContent().size() - 1).getResource_id();
                            }
                        } else {
                            // An empty or missing page marks the load-more footer as finished
                            // instead of appending anything or moving the cursor.
                            mAdapter.loadMoreEnd();
                        }

                    }

                    @Override
                    public void onFinish() {
                        setRefreshing(false);
                    }
                });

    }

    // 显示提示信息
    public void showToast(String toast) {
        Snackbar.make(rvContent, toast, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Posts the change to the refresh layout's message queue, so it applies once the view can
     * handle it, and works the same when called from initData or from the request callbacks.
     */
    public void setRefreshing(final boolean refresh) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refresh);
            }
        });
    }
}
