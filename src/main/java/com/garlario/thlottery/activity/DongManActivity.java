/*
 * Shows a paged, three-column staggered grid filled from a remote list service. The first request
 * sends no page number and replaces the adapter's data. Each later request is triggered by the
 * adapter when the end of the grid is reached, asks for the next page and appends it. mPage tracks
 * the last page asked for: it is raised before each load-more request and lowered when one fails,
 * and a missing or empty result ends paging.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.DongmanAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.study.DongmanModel;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.IconTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class DongManActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    private DongmanAdapter dongmanAdapter;
    /**
     * Page of the first load; the first load-more asks for page 2 because the value is raised
     * before it is sent.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dongman);
        // Binding must come before initView, which uses rvContent.
        ButterKnife.bind(this);
        initView();
        getDongmanData();
    }

    private void initView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rvContent.setLayoutManager(layoutManager);
        dongmanAdapter = new DongmanAdapter(null);
        // Registers this activity as the listener the adapter calls when the last item comes into
        // view.
        dongmanAdapter.setOnLoadMoreListener(this, rvContent);
        rvContent.setAdapter(dongmanAdapter);
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }

    private void getDongmanData() {
        String url = "http://route.showapi.com/1079-1";
        OkGo.<DongmanModel>get(url)
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .execute(new JsonCallback<DongmanModel>() {
                    @Override
                    public void onSuccess(Response<DongmanModel> response) {
                        DongmanModel model = response.body();
                        // setNewData replaces whatever the grid held, so this is page one.
                        dongmanAdapter.setNewData(model.getShowapi_res_body().getResult());
                    }

                    @Override
                    public void onError(Response<DongmanModel> response) {
                        T.showShort(DongManActivity.this, response.message());
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        String url = "http://route.showapi.com/1079-1";
        OkGo.<DongmanModel>get(url)
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .params("page", ++mPage)
                .execute(new JsonCallback<DongmanModel>() {
                    @Override
                    public void onSuccess(Response<DongmanModel> response) {
                        DongmanModel model = response.body();
                        // A null or empty page means no more data, so loadMoreEnd stops further
                        // requests; otherwise the rows are appended and loadMoreComplete lets the
                        // next end of the grid trigger again.
                        if (model.getShowapi_res_body().getResult() != null && model.getShowapi_res_body().getResult().size() > 0) {
                            dongmanAdapter.addData(model.getShowapi_res_body().getResult());
                            dongmanAdapter.loadMoreComplete();
                        } else {
                            dongmanAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Response<DongmanModel> response) {
                        T.showShort(DongManActivity.this, response.message());
                        // The failed page is asked for again when the last row shows again.
                        mPage--;
                        dongmanAdapter.loadMoreFail();
                    }
                });
    }
}
