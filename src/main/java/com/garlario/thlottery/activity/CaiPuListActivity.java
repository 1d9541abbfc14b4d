/*
 * Lists the recipes of one category in pages of ten. onCreate reads the category id and title from
 * the intent, sets up the list and starts a refresh. onRefresh resets the offset to zero and
 * replaces the list, while onLoadMoreRequested moves the offset on by one page and appends. The
 * offset field is the one piece of state both request paths share, and each sets it before sending
 * so that pn matches the page asked for.
 */
package com.garlario.thlottery.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.caipu.CpListAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.caipu.CpIndexModel;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.IconTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * The recipes of one category (extras "mId", the category id, and "title", its name) from juhe
 * cook/index, ten at a time with pull-to-refresh and load-more; a row opens the recipe by id.
 */
public class CaiPuListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private static final String URL = "http://apis.juhe.cn/cook/index";
    private static final int PAGE_SIZE = 10;

    private CpListAdapter mAdapter;
    /**
     * Category id from the intent extra "mId", sent as the cid parameter of every request.
     */
    private String mId;
    /** Start index of the last requested page (juhe's pn). */
    private int mOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caipu_list);
        mId = getIntent().getStringExtra("mId");
        tvTitle.setText(getIntent().getStringExtra("title"));

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the first page arrives through setNewData in onRefresh.
        mAdapter = new CpListAdapter(this, null);
        rvContent.setAdapter(mAdapter);
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        // The adapter calls onLoadMoreRequested when the last row scrolls into view.
        mAdapter.setOnLoadMoreListener(this, rvContent);
        // The spinner is shown by hand because calling onRefresh directly does not show it;
        // onFinish hides it again.
        setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Back to the first page, pn 0. After two load-mores the offset is 20, so without this
        // reset a pull-to-refresh would ask for items 20 to 29.
        mOffset = 0;
        OkGo.<CpIndexModel>get(URL)
                .params("key", "YOUR_JUHE_API_KEY")
                .params("cid", mId)
                .params("pn", mOffset)
                .params("rn", PAGE_SIZE)
                .execute(new JsonCallback<CpIndexModel>() {
                    @Override
                    public void onSuccess(Response<CpIndexModel> response) {
                        CpIndexModel model = response.body();
                        // A response without a result shows its reason and leaves the list as it
                        // was.
                        if (model.getResult() == null) {
                            T.showShort(CaiPuListActivity.this, model.getReason());
                            return;
                        }
                        mAdapter.setNewData(model.getResult().getList());
                    }

                    @Override
                    public void onError(Response<CpIndexModel> response) {
                        T.showShort(CaiPuListActivity.this, response.message());
                    }

                    @Override
                    public void onFinish() {
                        setRefreshing(false);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances before sending: from 0, the first load-more asks for pn 10 and the next for pn
        // 20.
        mOffset += PAGE_SIZE;
        OkGo.<CpIndexModel>get(URL)
                .params("key", "YOUR_JUHE_API_KEY")
                .params("cid", mId)
                .params("pn", mOffset)
                .params("rn", PAGE_SIZE)
                .execute(new JsonCallback<CpIndexModel>() {
                    @Override
                    public void onSuccess(Response<CpIndexModel> response) {
                        CpIndexModel model = response.body();
                        // An empty or missing list means there are no more pages; loadMoreEnd
                        // marks the end so the footer stops asking again.
                        if (model.getResult() != null && model.getResult().getList() != null
                                && model.getResult().getList().size() > 0) {
                            mAdapter.addData(model.getResult().getList());
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Response<CpIndexModel> response) {
                        T.showShort(CaiPuListActivity.this, response.message());
                        // The failed page is asked for again when the last row shows again.
                        mOffset -= PAGE_SIZE;
                        mAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Posting runs the spinner change on the view's message queue, so the call from onCreate takes
     * effect once the layout is attached.
     */
    public void setRefreshing(final boolean refreshing) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }
}
