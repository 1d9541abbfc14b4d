/*
 * Shows a paged news list for the category passed in its arguments, with pull-to-refresh and
 * load-more at the end of the list. initView must run before initData, because initData uses the
 * bound views to set up the adapter and listeners and then starts the first refresh. Refresh and
 * load-more request JSONP pages of 15 items and share mOffset: a refresh sets it to 0 and replaces
 * the list, and each load-more adds 15 and appends the page.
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
import com.garlario.thlottery.adapter.NewsAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.Convert;
import com.garlario.thlottery.model.NewsModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * The fragment takes its category id through a constructor argument, which keeps it in the
 * arguments for the no-argument constructor the system uses; the lint check for fragment
 * constructors is suppressed.
 */
@SuppressLint("ValidFragment")
public class NewsItemFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Only the first cached refresh response fills the list; after that, cache hits are ignored.
     */
    private boolean isFirstIn = true;
    private NewsAdapter mAdapter;

    private String mCategoryId;
    /**
     * Offset of the next page to request. It is reset to 0 on refresh, moved forward on each
     * load-more and back when that page fails.
     */
    private int mOffset;
    /**
     * PAGELIMIT+5 gives a step of 15, which equals the size requested in each query.
     */
    private static final int PAGELIMIT = 10;

    /**
     * The system creates the fragment through this constructor on restore; the category id then
     * comes back from the stored arguments.
     */
    public NewsItemFragment() {
    }

    public NewsItemFragment(String categoryId) {
        super();
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        setArguments(args);
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_news_item, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // Arguments come only from the one-argument constructor, so a fragment made without them
        // has none to read here.
        mCategoryId = getArguments().getString("categoryId");

        //设置新闻列表
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no items until the first response arrives.
        mAdapter = new NewsAdapter(getContext(), null);
        rvContent.setAdapter(mAdapter);

        //刷新
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        // The adapter calls onLoadMoreRequested when the last row comes into view.
        mAdapter.setOnLoadMoreListener(this, rvContent);

        // Calling onRefresh from code does not show the spinner, so it is switched on first and
        // switched off in onFinish.
        setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mOffset = 0;
        // The query asks for 15 items from offset 0 and names jsonp1 as its callback, so the reply
        // is that function call wrapped around the JSON.
        String url = "https://m.qmcai.com/support/cmsv2/information/queryContent?parameter=%7B%22command%22:%22queryContent%22,%22categoryId%22:%22" + mCategoryId + "%22,%22offset%22:" + mOffset + ",%22size%22:" + 15 + ",%22platform%22:%22html%22,%22version%22:%225.2.46%22,%22imei%22:%22051137779326258%22,%22userNo%22:%22%22,%22channel%22:%221060101%22,%22clientPlatform%22:%22android%22,%22productName%22:%22qmcp%22%7D&callback=jsonp1";
        OkGo.<String>get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                // Skipping 7 leading characters ("jsonp1(") and the trailing ")" leaves the JSON
                // text; a body shorter than 7 characters makes substring throw.
                String jsonString = body.substring(7, body.length()-1);
                NewsModel newsModel = Convert.fromJson(jsonString, NewsModel.class);
                // A refresh swaps in the new first page instead of appending to the list.
                mAdapter.setNewData(newsModel.getData().getDataConfig().getData());
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                // The flag is set to false after onSuccess runs, so at most one cached response
                // reaches the list.
                if (isFirstIn) {
                    onSuccess(response);
                    isFirstIn = false;
                }
            }

            @Override
            public void onError(Response<String> response) {
                showToast(response.message());
            }

            @Override
            public void onFinish() {
                // This runs after both success and error, so the spinner stops either way.
                setRefreshing(false);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Worked example: from 0 after a refresh, load-more requests offset 15 first and then
        // offset 30, with 15 items each.
        mOffset += PAGELIMIT+5;
        String url = "https://m.qmcai.com/support/cmsv2/information/queryContent?parameter=%7B%22command%22:%22queryContent%22,%22categoryId%22:%22" + mCategoryId + "%22,%22offset%22:" + mOffset + ",%22size%22:" + 15 + ",%22platform%22:%22html%22,%22version%22:%225.2.46%22,%22imei%22:%22051137779326258%22,%22userNo%22:%22%22,%22channel%22:%221060101%22,%22clientPlatform%22:%22android%22,%22productName%22:%22qmcp%22%7D&callback=jsonp1";
        OkGo.<String>get(url).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                final String body = response.body();
                String jsonString = body.substring(7, body.length()-1);
                NewsModel newsModel = Convert.fromJson(jsonString, NewsModel.class);
                // An empty page ends paging through loadMoreEnd; a page with items is appended,
                // and loadMoreComplete allows the next request.
                if (newsModel.getData().getDataConfig().getData().size() == 0) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.addData(newsModel.getData().getDataConfig().getData());
                    mAdapter.loadMoreComplete();
                }
            }

            public void onError(Response<String> response) {
                showToast(response.message());
                // The failed page is asked for again when the last row shows again.
                mOffset -= PAGELIMIT+5;
                mAdapter.loadMoreFail();
            }
        });
    }

    public void showToast(String msg) {
        Snackbar.make(rvContent, msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * The change is posted to the layout and runs later on the UI thread, not at the moment of the
     * call.
     */
    public void setRefreshing(final boolean isRefreshing) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(isRefreshing);
            }
        });
    }
}
