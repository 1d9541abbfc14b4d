/*
 * Counts how often each number appears in each zone over the loaded draws, and its share of all
 * numbers drawn in that zone. buildRows looks up the lottery's rule by the "code" extra and
 * pre-fills every number of the zone's range with zero, so numbers that never came up still get a
 * row. Without a rule, only the numbers seen are listed. Rows come zone by zone, in ascending
 * number order from the TreeMap.
 */
package com.garlario.thlottery.activity.trendanalysis;

import com.garlario.thlottery.helper.chartconfig.TicketRegularManager;
import com.garlario.thlottery.model.showapi.ChartsHistoryModel;
import com.garlario.thlottery.model.showapi.TicketRegular;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * 号码频率: how often each number came up over the loaded draws, zone by zone, with its share of
 * all numbers drawn in that zone. A lottery with a known rule lists every number of its range,
 * others the numbers that came up.
 */
public class CodeRateActivity extends BaseAnalysisActivity {

    @Override
    protected String getAnalysisName() {
        return "号码频率";
    }

    @Override
    protected String[] getColumnTitles() {
        return new String[]{"号码", "出现次数", "占比"};
    }

    @Override
    protected List<String[]> buildRows(List<ChartsHistoryModel.ShowapiResBodyBean.ResultBean> draws) {
        String code = getIntent().getStringExtra("code");
        TicketRegular regular = null;
        // The first rule whose code equals the extra is used; if none matches, regular stays null.
        for (TicketRegular item : TicketRegularManager.getTicketDataManager().getTicketRegularList()) {
            if (item.code.equals(code)) {
                regular = item;
                break;
            }
        }
        int zoneCount = 0;
        // The zone count is the largest number of "+"-separated parts in any draw, so draws with a
        // second zone get it counted even without a rule.
        for (ChartsHistoryModel.ShowapiResBodyBean.ResultBean draw : draws) {
            if (draw.getOpenCode() != null) {
                zoneCount = Math.max(zoneCount, draw.getOpenCode().split("\\+").length);
            }
        }
        List<String[]> rows = new ArrayList<>();
        for (int zone = 0; zone < zoneCount; zone++) {
            Map<Integer, Integer> times = new TreeMap<>();
            if (regular != null && zone < regular.range.split("\\+").length) {
                String[] minMax = regular.range.split("\\+")[zone].split("-");
                for (int n = Integer.parseInt(minMax[0].trim()); n <= Integer.parseInt(minMax[1].trim()); n++) {
                    times.put(n, 0);
                }
            }
            int total = 0;
            for (ChartsHistoryModel.ShowapiResBodyBean.ResultBean draw : draws) {
                for (int number : zoneNumbers(draw, zone)) {
                    Integer count = times.get(number);
                    times.put(number, count == null ? 1 : count + 1);
                    total++;
                }
            }
            if (times.isEmpty()) {
                continue;
            }
            // The two-digit format is chosen from the zone's largest number, so a zone reaching 33
            // prints 5 as "05".
            String format = ((TreeMap<Integer, Integer>) times).lastKey() >= 10 ? "%02d" : "%d";
            String prefix = zoneCount == 1 ? "" : (zone == 0 ? "红 " : "蓝 ");
            for (Map.Entry<Integer, Integer> entry : times.entrySet()) {
                // A ranged zone in which nothing was drawn shows "0%" instead of dividing by zero.
                // Otherwise 3 hits among 150 drawn numbers gives "2.0%".
                String share = total == 0 ? "0%" : String.format(Locale.US, "%.1f%%", entry.getValue() * 100.0 / total);
                rows.add(new String[]{prefix + String.format(format, entry.getKey()),
                        String.valueOf(entry.getValue()), share});
            }
        }
        return rows;
    }
}
