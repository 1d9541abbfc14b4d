/*
 * Loads the draws of one lottery category once, when the screen opens. onCreate reads the extras,
 * sets up an empty list and calls getServerData, which asks the history service for 20 draws and
 * hands them to HistoryLotteryAdapter. A waiting dialog covers the request.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.HistoryLotteryAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.LotteryHistoryModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * The latest draws of one lottery category, given by the extras "caipiaoid" and "title", from
 * jisuapi caipiao/history. A tap on a draw opens LotteryDetailActivity.
 */
public class LotteryHistoryActivity extends BaseActivity {

    private HistoryLotteryAdapter mAdapter;
    /**
     * Category id from the extra "caipiaoid", sent unchanged as the request's caipiaoid parameter.
     */
    private String mCaipiaoid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_history);
        mCaipiaoid = getIntent().getStringExtra("caipiaoid");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rvContent = (RecyclerView) findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts without rows; setNewData fills it when the response arrives.
        mAdapter = new HistoryLotteryAdapter(this, null);
        rvContent.setAdapter(mAdapter);
        getServerData();
    }

    private void getServerData() {
        // The dialog is shown before the request and hidden in onFinish, which runs after success
        // or failure, so it is not left open.
        showWaitingDialog("正在加载!");
        // The parameters ask for 20 draws from start 0, with an empty issueno.
        OkGo.<LotteryHistoryModel>get("http://api.jisuapi.com/caipiao/history")
                .params("appkey", "YOUR_JISUAPI_APPKEY")
                .params("caipiaoid", mCaipiaoid)
                .params("issueno", "")
                .params("start", 0)
                .params("num", 20)
                .execute(new JsonCallback<LotteryHistoryModel>() {
                    @Override
                    public void onSuccess(Response<LotteryHistoryModel> response) {
                        LotteryHistoryModel model = response.body();
                        // An unknown id answers without result.
                        if (model != null && model.getResult() != null) {
                            // Replaces any rows already shown; a null model or result leaves the
                            // list empty.
                            mAdapter.setNewData(model.getResult().getList());
                        }
                    }

                    @Override
                    public void onFinish() {
                        hideWaitingDialog();
                    }
                });
    }
}
