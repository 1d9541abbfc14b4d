/*
 * Shows a list screen. A vertical RecyclerView gets a TempAdapter, then a ShowAPI request goes out
 * through OkGo while a waiting dialog is shown. The reply is parsed into LotteryTypeModel. The
 * dialog is hidden in onFinish, which OkGo calls after either success or failure, so the dialog
 * cannot stay up after an error. The return button closes the screen.
 */
package com.garlario.thlottery.activity.god;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.TempAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.showapi.LotteryTypeModel;
import com.garlario.thlottery.widget.IconTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class HuanliActivity extends BaseActivity {
    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;

    private TempAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huanli);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // 1、设置线性布局管理器。
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // 2、设置适配器
        mAdapter = new TempAdapter(null);
        rvContent.setAdapter(mAdapter);

        // The dialog is shown before the request starts and is closed only in onFinish below.
        showWaitingDialog("正在加载!");

        OkGo.<LotteryTypeModel>get("http://route.showapi.com/44-6")
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .execute(new JsonCallback<LotteryTypeModel>() {
                    @Override
                    public void onSuccess(Response<LotteryTypeModel> response) {
                        LotteryTypeModel model = response.body();

                    }

                    @Override
                    public void onFinish() {
                        // Hiding the dialog here rather than in onSuccess covers the failure path
                        // too.
                        hideWaitingDialog();
                    }
                });
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }
}
