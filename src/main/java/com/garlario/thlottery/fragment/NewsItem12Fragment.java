/*
 * Shows a paged news list for one category, with pull-to-refresh and load-more at the end of the
 * list. initView inflates the layout and binds the views, and initData must run after it, since it
 * reads the category id, wires the adapter and listeners and starts the first refresh. onRefresh
 * and onLoadMoreRequested fetch pages of 15 items from the same JSONP query and share mOffset: a
 * refresh resets it to 0 and replaces the list, and a load-more moves it forward and appends.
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
import com.garlario.thlottery.adapter.NewsRightAdapter;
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
public class NewsItem12Fragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Lets a cached refresh response fill the list only once; later cache hits are ignored, and
     * only network results update the list.
     */
    private boolean isFirstIn = true;
    private NewsRightAdapter mAdapter;

    private String mCategoryId;
    /**
     * Offset of the next page to request. It is reset to 0 on refresh, moved forward on each
     * load-more and back when that page fails.
     */
    private int mOffset;
    /**
     * The paging step is PAGELIMIT+5 = 15, which matches the page size of 15 sent in the request.
     */
    private static final int PAGELIMIT = 10;

    /**
     * The system uses this constructor when it recreates the fragment; the category id then comes
     * from the arguments that the other constructor stored.
     */
    public NewsItem12Fragment() {
    }

    public NewsItem12Fragment(String categoryId) {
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
        // Only the one-argument constructor sets arguments, so a fragment built without them has
        // none to read here.
        mCategoryId = getArguments().getString("categoryId");

        //设置新闻列表
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // With a null list the adapter starts empty and is filled by the first response.
        mAdapter = new NewsRightAdapter(null);
        rvContent.setAdapter(mAdapter);

        //刷新
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        // The adapter calls onLoadMoreRequested when the list scrolls to its last row.
        mAdapter.setOnLoadMoreListener(this, rvContent);

        // A refresh started from code shows no spinner by itself, so the spinner is turned on here
        // and turned off in onFinish.
        setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mOffset = 0;
        // Asks for 15 items from offset 0 and names the callback jsonp1, so the reply comes back
        // wrapped in that function call.
        String url = "https://m.qmcai.com/support/cmsv2/information/queryContent?parameter=%7B%22command%22:%22queryContent%22,%22categoryId%22:%22" + mCategoryId + "%22,%22offset%22:" + mOffset + ",%22size%22:" + 15 + ",%22platform%22:%22html%22,%22version%22:%225.2.46%22,%22imei%22:%22051137779326258%22,%22userNo%22:%22%22,%22channel%22:%221060101%22,%22clientPlatform%22:%22android%22,%22productName%22:%22qmcp%22%7D&callback=jsonp1";
        OkGo.<String>get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                // Dropping the first 7 characters and the last one removes "jsonp1(" and the
                // closing ")", which leaves the JSON; a body shorter than 7 characters makes
                // substring throw.
                String jsonString = body.substring(7, body.length()-1);
                NewsModel newsModel = Convert.fromJson(jsonString, NewsModel.class);
                // A refresh replaces the whole list instead of appending to it.
                mAdapter.setNewData(newsModel.getData().getDataConfig().getData());
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                // The flag is cleared only after onSuccess, so at most one cached response is
                // shown.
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
                // This runs after success and after error, so the spinner stops in both cases.
                setRefreshing(false);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Worked example: after a refresh mOffset is 0, so the first load-more asks for offset 15
        // and the next one for offset 30, each with size 15.
        mOffset += PAGELIMIT+5;
        String url = "https://m.qmcai.com/support/cmsv2/information/queryContent?parameter=%7B%22command%22:%22queryContent%22,%22categoryId%22:%22" + mCategoryId + "%22,%22offset%22:" + mOffset + ",%22size%22:" + 15 + ",%22platform%22:%22html%22,%22version%22:%225.2.46%22,%22imei%22:%22051137779326258%22,%22userNo%22:%22%22,%22channel%22:%221060101%22,%22clientPlatform%22:%22android%22,%22productName%22:%22qmcp%22%7D&callback=jsonp1";
        OkGo.<String>get(url).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                final String body = response.body();
                String jsonString = body.substring(7, body.length()-1);
                NewsModel newsModel = Convert.fromJson(jsonString, NewsModel.class);
                // An empty page means there is nothing more: loadMoreEnd stops further load-more
                // calls, and loadMoreComplete lets the next one fire.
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
     * Posting runs the change on the UI thread through the layout's message queue, not at the
     * moment of the call.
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
