package com.garlario.thlottery.activity.trendanalysis;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.showapi.ChartsHistoryModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared by the trend analysis screens: loads the last 30 draws of the lottery in the extra "code"
 * (showapi 44-2, as LotteryHistoryFragment does) and lists the rows the subclass computes from
 * them, three columns each. The extra "title" (the lottery's name) heads the title bar.
 */
public abstract class BaseAnalysisActivity extends BaseActivity {

    private AnalysisAdapter mAdapter;
    private String mCode;

    /**
     * The name of the figure, shown after the lottery's name in the title bar.
     */
    protected abstract String getAnalysisName();

    /**
     * The three column headings.
     */
    protected abstract String[] getColumnTitles();

    /**
     * The rows (three texts each) for the loaded draws, newest first.
     */
    protected abstract List<String[]> buildRows(List<ChartsHistoryModel.ShowapiResBodyBean.ResultBean> draws);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend_analysis);
        mCode = getIntent().getStringExtra("code");
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText((title == null ? "" : title) + getAnalysisName());
        // Subclasses must return at least three headings; only the first three are used.
        String[] columns = getColumnTitles();
        ((TextView) findViewById(R.id.tv_col1)).setText(columns[0]);
        ((TextView) findViewById(R.id.tv_col2)).setText(columns[1]);
        ((TextView) findViewById(R.id.tv_col3)).setText(columns[2]);
        findViewById(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rvContent = (RecyclerView) findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty and is filled by setNewData once the draws arrive.
        mAdapter = new AnalysisAdapter(null);
        rvContent.setAdapter(mAdapter);
        getHistoryServerData();
    }

    private void getHistoryServerData() {
        showWaitingDialog("正在加载!");
        OkGo.<ChartsHistoryModel>get("http://route.showapi.com/44-2")
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .params("code", mCode)
                .params("count", 30)
                .params("endTime", "")
                .execute(new JsonCallback<ChartsHistoryModel>() {
                    @Override
                    public void onSuccess(Response<ChartsHistoryModel> response) {
                        ChartsHistoryModel model = response.body();
                        // An unknown code answers without result.
                        if (model != null && model.getShowapi_res_body() != null
                                && model.getShowapi_res_body().getResult() != null) {
                            // Without a result the list stays empty and only the dialog closes.
                            mAdapter.setNewData(buildRows(model.getShowapi_res_body().getResult()));
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success and error alike; on error nothing but the empty list
                        // is shown.
                        hideWaitingDialog();
                    }
                });
    }

    /**
     * The numbers of one zone of a draw's open code ("01,02,03+07": zone 0 is 1, 2, 3); empty when
     * the draw has no such zone.
     */
    protected static List<Integer> zoneNumbers(ChartsHistoryModel.ShowapiResBodyBean.ResultBean draw, int zone) {
        List<Integer> numbers = new ArrayList<>();
        if (draw.getOpenCode() == null) {
            return numbers;
        }
        String[] zones = draw.getOpenCode().split("\\+");
        if (zone >= zones.length) {
            return numbers;
        }
        for (String number : zones[zone].split(",")) {
            // Blank pieces, such as one left by "01,,02" or a trailing comma, are skipped. A piece
            // that is not a number throws NumberFormatException.
            if (number.trim().length() > 0) {
                numbers.add(Integer.parseInt(number.trim()));
            }
        }
        return numbers;
    }

    /**
     * The front zone of the draw's open code as it is written, e.g. "01 02 03".
     */
    protected static String frontText(ChartsHistoryModel.ShowapiResBodyBean.ResultBean draw) {
        // A code without "+" is wholly the front zone.
        return draw.getOpenCode() == null ? "" : draw.getOpenCode().split("\\+")[0].replace(",", " ");
    }

    private static class AnalysisAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {

        AnalysisAdapter(@Nullable List<String[]> data) {
            super(R.layout.item_trend_analysis, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String[] item) {
            // Every row must hold at least three texts.
            helper.setText(R.id.tv_col1, item[0])
                    .setText(R.id.tv_col2, item[1])
                    .setText(R.id.tv_col3, item[2]);
        }
    }
}
