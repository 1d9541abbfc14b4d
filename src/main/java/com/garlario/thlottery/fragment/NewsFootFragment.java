/*
 * Shows one news category as a single paged list. newInstance stores the category id in the
 * arguments. On first visibility, initDataMy reads that id, sets up the list and starts a refresh.
 * onRefresh loads offset 0 and replaces the rows, while onLoadMoreRequested moves mOffset on by 15
 * and appends; both unwrap a JSONP body before parsing. A cached response is shown only the first
 * time one arrives.
 */
package com.garlario.thlottery.fragment;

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
import com.garlario.thlottery.adapter.NewsRightAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.Convert;
import com.garlario.thlottery.model.NewsModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class NewsFootFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Read from the arguments that newInstance sets, so each instance keeps its own id, also when
     * the system recreates it.
     */
    private String mCategoryId;
    /**
     * Start of the next page, shared by refresh and load-more: 0 after a refresh, then 15, 30 and
     * so on.
     */
    private int mOffset;

    private NewsRightAdapter mAdapter;
    private static final int PAGELIMIT = 10;
    /**
     * True until the first cached response is shown; later cached responses are not shown.
     */
    private boolean      isFirstIn   = true;

    /**
     * Stores the id in the fragment's arguments.
     */
    public static NewsFootFragment newInstance(String categoryId) {
        NewsFootFragment fragment = new NewsFootFragment();
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_news_foot, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Setup waits until the fragment is first shown, so a page that is never shown sends no
        // request.
        initDataMy();
    }


    public void initDataMy() {
        // Requires an instance made with newInstance; otherwise there are no arguments to read the
        // id from.
        mCategoryId = getArguments().getString("categoryId");
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list starts empty; the first setNewData fills it.
        mAdapter = new NewsRightAdapter(null);
        rvContent.setAdapter(mAdapter);
        // The spinner cycles through these three colours.
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);

        //分页加载数据  必须设置一下东西
        mAdapter.setOnLoadMoreListener(this, rvContent);

        // setRefreshing does not call the listener, so the spinner is shown here and onRefresh is
        // called directly.
        setRefreshing(true);//自动刷新
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mOffset = 0;
        String url = "https://m.qmcai.com/support/cmsv2/information/queryContent?parameter=%7B%22command%22:%22queryContent%22,%22categoryId%22:%22" + mCategoryId + "%22,%22offset%22:" + mOffset + ",%22size%22:15," +
                "%22platform%22:%22html%22,%22version%22:%225.2.46%22,%22imei%22:%22051137779326258%22,%22userNo%22:%22%22,%22channel%22:%221060101%22," +
                "%22clientPlatform%22:%22android%22,%22productName%22:%22qmcp%22%7D&callback=jsonp1";
        OkGo.<String>get(url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonStr = response.body();
                        // Strips the 7-character callback prefix and the closing character before
                        // parsing; for example, jsonp1({...}) becomes {...}.
                        String json = jsonStr.substring(7, jsonStr.length() - 1);
                        NewsModel newsModel = Convert.fromJson(json, NewsModel.class);
                    // Replaces all rows, dropping any pages loaded before.
                    mAdapter.setNewData(newsModel.getData().getDataConfig().getData());
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        if(isFirstIn){
                            // Reuses the network path, so a cached body is unwrapped and shown the
                            // same way; a later network success still replaces it.
                            onSuccess(response);
                            isFirstIn=false;
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        showToast(response.message());
                    }

                    @Override
                    public void onFinish() {
                        // onFinish runs after success or error, so the spinner stops either way.
                        setRefreshing(false);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances before the request: the first load-more asks for offset 15, the next for 30.
        mOffset += 15;

        String url = "https://m.qmcai.com/support/cmsv2/information/queryContent?parameter=%7B%22command%22:%22queryContent%22,%22categoryId%22:%22" + mCategoryId + "%22,%22offset%22:" + mOffset + ",%22size%22:15," +
                "%22platform%22:%22html%22,%22version%22:%225.2.46%22,%22imei%22:%22051137779326258%22,%22userNo%22:%22%22,%22channel%22:%221060101%22," +
                "%22clientPlatform%22:%22android%22,%22productName%22:%22qmcp%22%7D&callback=jsonp1";
        OkGo.<String>get(url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String jsonStr = response.body();
                        String json = jsonStr.substring(7, jsonStr.length() - 1);
                        NewsModel newsModel = Convert.fromJson(json, NewsModel.class);
                        // An empty page ends paging. A non-empty page is appended, and the footer
                        // waits for the next scroll to the end.
                        if (newsModel.getData().getDataConfig().getData().size()==0) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.addData(newsModel.getData().getDataConfig().getData());
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        showToast(response.message());
                        // The failed page is asked for again when the last row shows again.
                        mOffset -= 15;
                        mAdapter.loadMoreFail();
                    }

                });
    }


        /**
     * 显示提示消息
     */
    public void showToast(String msg) {
        // The Snackbar is built from rvContent, so that view has to be bound already.
        Snackbar.make(rvContent, msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * 设置下拉刷新
     */
    public void setRefreshing(final boolean refreshing) {
        // Deferred through the layout's queue, so it applies after the current step on the main
        // thread, for example after the setup in initDataMy.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }
}
