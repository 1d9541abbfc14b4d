/*
 * Shows a paged news list for one category, with pull-to-refresh and load-more, fetched over HTTP
 * with OkGo. The category id and header title come from the starting intent. onRefresh resets the
 * offset to 0 and replaces the rows. onLoadMoreRequested advances the offset by 15 and appends
 * rows, and it ends load-more when a page comes back empty. Each response body has its JSONP
 * wrapper cut off before Convert parses it into a NewsModel.
 */
package com.garlario.thlottery.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.NewsAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.Convert;
import com.garlario.thlottery.model.NewsModel;
import com.garlario.thlottery.widget.IconTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class NewsListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private NewsAdapter mAdapter;
    private String mCategoryId; // 种类id
    private String mTitle;
    /**
     * Offset sent in the request URL: 0 after a refresh, plus 15 for each load-more, minus 15 when
     * one fails.
     */
    private int mOffset;

    /**
     * Stays true until the first cached response has been shown by onCacheSuccess.
     */
    private boolean isFirstIn = true;

    @Bind(R.id.tv_return)
    IconTextView mTvReturn;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        initView();
    }

    private void initView() {
        // Both values come from the intent's extras. categoryId is spliced into every request URL,
        // and title becomes the header text.
        mCategoryId = getIntent().getStringExtra("categoryId");
        mTitle = getIntent().getStringExtra("title");

        mTvTitle.setText(mTitle);

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewsAdapter(this, null);
        rvContent.setAdapter(mAdapter);

        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);

        mAdapter.setOnLoadMoreListener(this, rvContent);
        // onRefresh is called directly for the first load, so the spinner is switched on by hand
        // here; onFinish switches it off.
        setRefreshing(true);
        onRefresh();
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        mOffset = 0;
        // mCategoryId and mOffset are spliced into the URL-encoded query parameter. The same
        // string is rebuilt in onLoadMoreRequested, and its size field of 15 matches the offset
        // step used there.
        String url = "https://m.qmcai.com/support/cmsv2/information/queryContent?parameter=%7B%22command%22:%22queryContent%22,%22categoryId%22:%22"+ mCategoryId
                +"%22,%22offset%22:" + mOffset
                + ",%22size%22:15,%22platform%22:%22html%22,%22version%22:%225.2.46%22,%22imei%22:%22051137779326258%22,%22userNo%22:%22%22,%22channel%22:%221060101%22,%22clientPlatform%22:%22android%22,%22productName%22:%22qmcp%22%7D&callback=jsonp1";
        OkGo.<String>get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                // With callback=jsonp1 the body arrives as jsonp1( ... ). substring(7, length - 1)
                // drops the seven-character jsonp1( prefix and the last character, leaving the
                // JSON. A body shorter than 8 characters makes substring throw.
                String json = result.substring(7, result.length()-1);
                NewsModel model = Convert.fromJson(json, NewsModel.class);
                // setNewData replaces all rows, so a refresh discards any pages appended by
                // load-more.
                mAdapter.setNewData(model.getData().getDataConfig().getData());
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                // Show cached data only once, on first entry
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
                // Runs once the request has ended, whether it succeeded or failed, so the spinner
                // stops either way.
                setRefreshing(false);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: after a refresh (offset 0), one load-more sets the offset to 15, so this page
        // starts at the 16th item.
        mOffset += 15;
        String url = "https://m.qmcai.com/support/cmsv2/information/queryContent?parameter=%7B%22command%22:%22queryContent%22,%22categoryId%22:%22"+ mCategoryId
                +"%22,%22offset%22:" + mOffset
                + ",%22size%22:15,%22platform%22:%22html%22,%22version%22:%225.2.46%22,%22imei%22:%22051137779326258%22,%22userNo%22:%22%22,%22channel%22:%221060101%22,%22clientPlatform%22:%22android%22,%22productName%22:%22qmcp%22%7D&callback=jsonp1";
        OkGo.<String>get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                String json = result.substring(7, result.length()-1);
                NewsModel model = Convert.fromJson(json, NewsModel.class);
                // An empty page means the server has nothing past this offset; loadMoreEnd tells
                // the adapter to stop asking.
                if (model.getData().getDataConfig().getData().size() == 0){
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.addData(model.getData().getDataConfig().getData());
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The failed page is asked for again when the end of the list is shown again.
                mOffset -= 15;
                mAdapter.loadMoreFail();
                showToast(response.message());
            }
        });
    }

    public void showToast(String msg) {
        // Messages appear as a short Snackbar anchored to the list.
        Snackbar.make(rvContent, msg, Snackbar.LENGTH_SHORT).show();
    }

    public void setRefreshing(final boolean refreshing) {
        // The change is queued through the view and runs later on the UI thread. This works
        // whether it is called from initView or from a request callback.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }
}
