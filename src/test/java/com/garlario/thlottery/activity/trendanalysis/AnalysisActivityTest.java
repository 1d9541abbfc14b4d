package com.garlario.thlottery.activity.trendanalysis;

import static com.garlario.thlottery.LotteryLists.answered;
import static com.garlario.thlottery.LotteryLists.hasRows;
import static com.garlario.thlottery.LotteryLists.list;
import static com.garlario.thlottery.LotteryLists.row;
import static com.garlario.thlottery.LotteryLists.rowNamed;
import static com.garlario.thlottery.LotteryLists.startNext;
import static com.garlario.thlottery.LotteryLists.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.TrendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The four analyses, each computed from the lottery's last 30 draws (44-2). */
@RunWith(RobolectricTestRunner.class)
public class AnalysisActivityTest extends ApiTest {

    /** ssq 2025077 is 12 18 23 29 30 33 + 11; over the 30 draws red 20 came up 10 times, blue 04 never. */
    @Test
    public void eachAnalysisLinkOfADrawRowListsItsFigure() throws Exception {
        TrendActivity trend = Robolectric.buildActivity(TrendActivity.class).setup().get();
        waitUntil(hasRows(list(trend), 9));
        View ssq = rowNamed(list(trend), 0, 8, R.id.tv_title_type, "双色球");

        assertEquals(Arrays.asList("2025077", "12 18 23 29 30 33", "24.17"),
                cells(open(trend, ssq, R.id.tvAvgAnalysis, AvgAnalysisActivity.class, "双色球均值分析", 30), 0));
        assertEquals("145", cells(open(trend, ssq, R.id.tvSumAnalysis, SumAnalysisActivity.class, "双色球和值分析", 30), 0).get(2));
        assertEquals("3:3", cells(open(trend, ssq, R.id.tvParityTrend, ParityTrendActivity.class, "双色球奇偶走势", 30), 0).get(2));
        Activity rate = open(trend, ssq, R.id.tvNumRate, CodeRateActivity.class, "双色球号码频率", 33 + 16);
        assertEquals(Arrays.asList("红 20", "10", "5.6%"), cells(rate, 19));
        assertEquals(Arrays.asList("蓝 04", "0", "0.0%"), cells(rate, 33 + 3));
    }

    /** fc3d 2025181 is 9 7 8; a digit game has one zone of unpadded digits 0 to 9 (5 came up 14 of 90 times). */
    @Test
    public void digitGameFiguresTakeTheDigitsAsOneZone() throws Exception {
        assertEquals("24", cells(start(SumAnalysisActivity.class, "fc3d", 30), 0).get(2));
        assertEquals("2:1", cells(start(ParityTrendActivity.class, "fc3d", 30), 0).get(2));
        Activity rate = start(CodeRateActivity.class, "fc3d", 10);
        assertEquals(Arrays.asList("0", "8", "8.9%"), cells(rate, 0));
        assertEquals(Arrays.asList("5", "14", "15.6%"), cells(rate, 5));
    }

    @Test
    public void unknownCodeListsNothing() throws Exception {
        Activity avg = start(AvgAnalysisActivity.class, "nosuch", -1);
        waitUntil(answered());
        assertEquals(0, list(avg).getAdapter().getItemCount());
    }

    private static Activity open(Activity from, View draw, int link, Class<? extends Activity> type, String title,
                                 int rows) throws Exception {
        draw.findViewById(link).performClick();
        Activity analysis = startNext(from, type);
        assertEquals(title, text(analysis.getWindow().getDecorView(), R.id.tv_title));
        waitUntil(hasRows(list(analysis), rows));
        return analysis;
    }

    private static Activity start(Class<? extends Activity> type, String code, int rows) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("code", code);
        Activity analysis = Robolectric.buildActivity(type, intent).setup().get();
        if (rows >= 0) {
            waitUntil(hasRows(list(analysis), rows));
        }
        return analysis;
    }

    private static List<String> cells(Activity analysis, int position) {
        View row = row(list(analysis), position);
        return Arrays.asList(text(row, R.id.tv_col1), text(row, R.id.tv_col2), text(row, R.id.tv_col3));
    }
}
