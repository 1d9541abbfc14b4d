/*
 * Shows the latest draw for one lottery type and links to its history and analysis screens. init
 * reads the "code" and "title" extras from the launching intent, then initView sends an OkGo GET
 * carrying the code. On success, setUI fills the title, issue and date views and splits the open
 * code into red and blue arrays via setupOpenDatas. It then inflates one number item per entry
 * into the number row. Clicks on the history or analysis views forward the same code and title to
 * the chosen screen.
 */
package com.garlario.thlottery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.trendanalysis.AvgAnalysisActivity;
import com.garlario.thlottery.activity.trendanalysis.CodeRateActivity;
import com.garlario.thlottery.activity.trendanalysis.ParityTrendActivity;
import com.garlario.thlottery.activity.trendanalysis.SumAnalysisActivity;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.showapi.LotteryCurrentModel;
import com.garlario.thlottery.widget.IconTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class OpenResultActivity extends BaseActivity {

    @Bind(R.id.tv_return)
    IconTextView mTvReturn;
    @Bind(R.id.tv_topbar_title)
    TextView mTvTopbarTitle;
    @Bind(R.id.tv_open_serial)
    TextView mTvOpenSerial;
    @Bind(R.id.tv_open_time)
    TextView mTvOpenTime;
    @Bind(R.id.ll_number)
    LinearLayout mLlNumber;
    @Bind(R.id.tv_history)
    TextView mTvHistory;
    @Bind(R.id.tvAvgAnalysis)
    TextView mTvAvgAnalysis;
    @Bind(R.id.tvSumAnalysis)
    TextView mTvSumAnalysis;
    @Bind(R.id.tvNumRate)
    TextView mTvNumRate;
    @Bind(R.id.tvParityTrend)
    TextView mTvParityTrend;
    /**
     * Lottery type code from the launching intent; it is sent with the request and passed on to
     * every follow-up screen.
     */
    private String mTypeCode;
    private String mTitle;
    /**
     * Filled by setupOpenDatas; blueNumbers stays null when the open code has no '+' part.
     */
    private String[] redNumbers;
    private String[] blueNumbers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_result);
        // init must run first because initView reads mTypeCode when building the request.
        init();
        initView();
    }

    private void init() {
        mTypeCode = getIntent().getStringExtra("code");
        mTitle = getIntent().getStringExtra("title");
    }

    private void initView() {
        OkGo.<LotteryCurrentModel>get("http://route.showapi.com/44-3")
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .params("code", mTypeCode)
                .params("expect", "")
                .execute(new JsonCallback<LotteryCurrentModel>() {
                    // Only success is handled, with no onError override here, so a failed request
                    // leaves the views as the layout defines them.
                    @Override
                    public void onSuccess(Response<LotteryCurrentModel> response) {
                        LotteryCurrentModel model = response.body();
                        // Expects the body, its showapi_res_body and its result to be present; a
                        // null at any level throws inside this callback.
                        setUI(model.getShowapi_res_body().getResult());
                    }
                });
    }

    private void setUI(LotteryCurrentModel.ShowapiResBodyBean.ResultBean result) {
        mTvTopbarTitle.setText(mTitle);
        // Wraps the issue number and the draw time in fixed Chinese label text.
        mTvOpenSerial.setText("第" + result.getExpect() + "期");
        mTvOpenTime.setText("开奖日期:" + result.getTime());
        // Must run before the loops below, since it fills the redNumbers and blueNumbers arrays
        // they read.
        setupOpenDatas(result.getOpenCode());
        // Clearing the row first keeps a repeated call from appending a second set of numbers.
        mLlNumber.removeAllViews();
        if (redNumbers != null) {
            for (int i = 0; i < redNumbers.length; i++) {
                View view = View.inflate(OpenResultActivity.this, R.layout.item_lottery_number, null);
                TextView tvReferNumber = (TextView) view.findViewById(R.id.tv_number);
                tvReferNumber.setText(redNumbers[i]);
                mLlNumber.addView(view);
            }
        }
        if (blueNumbers != null) {
            for (int i = 0; i < blueNumbers.length; i++) {
                View view = View.inflate(OpenResultActivity.this, R.layout.item_lottery_number, null);
                TextView tvReferNumber = (TextView) view.findViewById(R.id.tv_number);
                // Blue entries reuse the red item layout and differ only by the blue round
                // background. They are added after all red ones, so "01,05+07" shows 01, 05, then
                // a blue 07.
                tvReferNumber.setBackgroundResource(R.drawable.shape_round_number_bg_blue);
                tvReferNumber.setText(blueNumbers[i]);
                mLlNumber.addView(view);
            }
        }
    }

    // Open code looks like "r1,r2,...+b1,b2": red numbers before '+', blue numbers after it
    private void setupOpenDatas(String openResult) {
        // '+' is a regex quantifier and must be escaped. With no '+' in the input, splitString has
        // one element and only redNumbers is assigned.
        String[] splitString = openResult.split("\\+");
        redNumbers = splitString[0].split(",");
        if (splitString.length > 1) {
            blueNumbers = splitString[1].split(",");
        }
    }

    /**
     * One handler serves all six clickable views, dispatched on the view id. The return view
     * finishes the activity; each other view starts its screen with the same code and title
     * extras.
     */
    @OnClick({R.id.tv_return, R.id.tv_history, R.id.tvAvgAnalysis, R.id.tvSumAnalysis, R.id.tvNumRate,R.id.tvParityTrend})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_history:
                intent = new Intent(this, ChartsHistoryActivity.class);
                intent.putExtra("code", mTypeCode);
                intent.putExtra("title", mTitle);
                startActivity(intent);
                break;
            case R.id.tvAvgAnalysis:
                intent = new Intent(this, AvgAnalysisActivity.class);
                intent.putExtra("code", mTypeCode);
                intent.putExtra("title", mTitle);
                startActivity(intent);
                break;
            case R.id.tvSumAnalysis:
                intent = new Intent(this, SumAnalysisActivity.class);
                intent.putExtra("code", mTypeCode);
                intent.putExtra("title", mTitle);
                startActivity(intent);
                break;
            case R.id.tvNumRate:
                intent = new Intent(this, CodeRateActivity.class);
                intent.putExtra("code", mTypeCode);
                intent.putExtra("title", mTitle);
                startActivity(intent);
                break;
            case R.id.tvParityTrend:
                intent = new Intent(this, ParityTrendActivity.class);
                intent.putExtra("code", mTypeCode);
                intent.putExtra("title", mTitle);
                startActivity(intent);
                break;
        }
    }
}
