/*
 * Shows a vertical list of entries from a remote service, ten per request. getEnglishData resets
 * mPage to 1 and replaces the list with the first batch. When the adapter reaches the end, it
 * calls onLoadMoreRequested, which appends another batch. Load-more outcomes drive the adapter's
 * footer: appended rows mark the load complete, a null body or an empty list ends paging, and an
 * error marks the load failed so it can be retried.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.EnglishAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.study.EnglishModel;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.IconTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class EnglishActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    private EnglishAdapter englishAdapter;
    /**
     * Set to 1 by each full load in getEnglishData and moved up and down by onLoadMoreRequested.
     */
    private int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english);
        // Binding must come before initView, which uses rvContent.
        ButterKnife.bind(this);
        initView();
        getEnglishData();
    }

    private void initView() {
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        englishAdapter = new EnglishAdapter(null);
        // Registers this activity as the listener the adapter calls when the last item comes into
        // view.
        englishAdapter.setOnLoadMoreListener(this, rvContent);
        rvContent.setAdapter(englishAdapter);
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }

    private void getEnglishData() {
        mPage = 1;
        String url = "http://route.showapi.com/1211-1";
        OkGo.<EnglishModel>get(url)
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .params("count", "10")
                .execute(new JsonCallback<EnglishModel>() {
                    @Override
                    public void onSuccess(Response<EnglishModel> response) {
                        EnglishModel model = response.body();
                        // Replaces the current rows, so a repeat call starts the list over.
                        englishAdapter.setNewData(model.getShowapi_res_body().getData());
                    }

                    @Override
                    public void onError(Response<EnglishModel> response) {
                        T.showShort(EnglishActivity.this, response.message());
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // mPage goes up before the request and back down when it fails.
        mPage++;
        String url = "http://route.showapi.com/1211-1";
        OkGo.<EnglishModel>get(url)
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .params("count", "10")
                .execute(new JsonCallback<EnglishModel>() {
                    @Override
                    public void onSuccess(Response<EnglishModel> response) {
                        EnglishModel model = response.body();
                        // Each level is checked in turn, so a missing body, result body or data
                        // list is treated like an empty batch and ends paging instead of throwing.
                        if(model != null && model.getShowapi_res_body() != null && model.getShowapi_res_body().getData() != null) {
                            List<EnglishModel.ShowapiResBodyBean.DataBean> datas = model.getShowapi_res_body().getData();
                            if (datas.size() > 0) {
                                englishAdapter.addData(datas);
                                // Resets the footer so reaching the end again triggers another
                                // request.
                                englishAdapter.loadMoreComplete();
                            } else {
                                englishAdapter.loadMoreEnd();
                            }
                        }else {
                            englishAdapter.loadMoreEnd();
                        }

                    }

                    @Override
                    public void onError(Response<EnglishModel> response) {
                        // Example: mPage at 2 before the request becomes 3, and a failure returns
                        // it to 2.
                        mPage--;
                        // Shows the failed footer, from which the load can be retried.
                        englishAdapter.loadMoreFail();
                        T.showShort(EnglishActivity.this, response.message());
                    }
                });
    }
}
