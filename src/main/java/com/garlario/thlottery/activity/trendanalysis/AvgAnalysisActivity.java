/*
 * Fills the shared analysis screen with one row per loaded draw: the issue, its front-zone numbers
 * as written, and their mean to two decimals.
 */
package com.garlario.thlottery.activity.trendanalysis;

import com.garlario.thlottery.model.showapi.ChartsHistoryModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 均值分析: the mean of each draw's front-zone numbers.
 */
public class AvgAnalysisActivity extends BaseAnalysisActivity {

    @Override
    protected String getAnalysisName() {
        return "均值分析";
    }

    @Override
    protected String[] getColumnTitles() {
        return new String[]{"期号", "开奖号码", "均值"};
    }

    @Override
    protected List<String[]> buildRows(List<ChartsHistoryModel.ShowapiResBodyBean.ResultBean> draws) {
        List<String[]> rows = new ArrayList<>();
        for (ChartsHistoryModel.ShowapiResBodyBean.ResultBean draw : draws) {
            List<Integer> numbers = zoneNumbers(draw, 0);
            int sum = 0;
            for (int number : numbers) {
                sum += number;
            }
            // A draw with no front-zone numbers shows "-" instead of dividing by zero. For
            // 01,02,04 the sum 7 over 3 numbers gives "2.33", and Locale.US keeps the decimal
            // point a dot.
            String avg = numbers.isEmpty() ? "-" : String.format(Locale.US, "%.2f", (double) sum / numbers.size());
            rows.add(new String[]{draw.getExpect(), frontText(draw), avg});
        }
        return rows;
    }
}
