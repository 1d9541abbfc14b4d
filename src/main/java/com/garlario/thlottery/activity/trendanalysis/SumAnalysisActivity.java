/*
 * One row per loaded draw: the issue, its front-zone numbers as written, and their sum.
 */
package com.garlario.thlottery.activity.trendanalysis;

import com.garlario.thlottery.model.showapi.ChartsHistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 和值分析: the sum of each draw's front-zone numbers.
 */
public class SumAnalysisActivity extends BaseAnalysisActivity {

    @Override
    protected String getAnalysisName() {
        return "和值分析";
    }

    @Override
    protected String[] getColumnTitles() {
        return new String[]{"期号", "开奖号码", "和值"};
    }

    @Override
    protected List<String[]> buildRows(List<ChartsHistoryModel.ShowapiResBodyBean.ResultBean> draws) {
        List<String[]> rows = new ArrayList<>();
        for (ChartsHistoryModel.ShowapiResBodyBean.ResultBean draw : draws) {
            int sum = 0;
            // zoneNumbers parses each number, so leading zeros do not matter: 03,11,20 sums to 34.
            // A draw with no front zone sums to 0.
            for (int number : zoneNumbers(draw, 0)) {
                sum += number;
            }
            rows.add(new String[]{draw.getExpect(), frontText(draw), String.valueOf(sum)});
        }
        return rows;
    }
}
