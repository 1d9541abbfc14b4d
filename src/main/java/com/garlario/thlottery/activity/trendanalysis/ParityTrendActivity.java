/*
 * One row per loaded draw: the issue, its front-zone numbers, and how many of them are odd versus
 * even.
 */
package com.garlario.thlottery.activity.trendanalysis;

import com.garlario.thlottery.model.showapi.ChartsHistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 奇偶走势: how many of each draw's front-zone numbers are odd and how many even, as odd:even.
 */
public class ParityTrendActivity extends BaseAnalysisActivity {

    @Override
    protected String getAnalysisName() {
        return "奇偶走势";
    }

    @Override
    protected String[] getColumnTitles() {
        return new String[]{"期号", "开奖号码", "奇:偶"};
    }

    @Override
    protected List<String[]> buildRows(List<ChartsHistoryModel.ShowapiResBodyBean.ResultBean> draws) {
        List<String[]> rows = new ArrayList<>();
        for (ChartsHistoryModel.ShowapiResBodyBean.ResultBean draw : draws) {
            int odd = 0;
            int even = 0;
            for (int number : zoneNumbers(draw, 0)) {
                // For example, 01,04,07 gives 2 odd and 1 even and shows "2:1". A draw without an
                // open code shows "0:0".
                if (number % 2 == 1) {
                    odd++;
                } else {
                    even++;
                }
            }
            rows.add(new String[]{draw.getExpect(), frontText(draw), odd + ":" + even});
        }
        return rows;
    }
}
