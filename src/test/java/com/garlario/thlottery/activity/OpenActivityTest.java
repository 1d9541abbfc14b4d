package com.garlario.thlottery.activity;

import static com.garlario.thlottery.LotteryLists.answered;
import static com.garlario.thlottery.LotteryLists.balls;
import static com.garlario.thlottery.LotteryLists.hasRows;
import static com.garlario.thlottery.LotteryLists.list;
import static com.garlario.thlottery.LotteryLists.row;
import static com.garlario.thlottery.LotteryLists.startNext;
import static com.garlario.thlottery.LotteryLists.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.trendanalysis.CodeRateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The draw hall (jisuapi categories and draws), the charts list (44-6) and one current draw (44-3). */
@RunWith(RobolectricTestRunner.class)
public class OpenActivityTest extends ApiTest {

    /** The hall shows 40 picked categories, each once; 七星彩 (17) drew 1 6 3 8 4 7 + 5 in 2025077. */
    @Test
    public void drawHallRowOpensItsHistoryAndADrawItsDetail() throws Exception {
        OpenActivity hall = Robolectric.buildActivity(OpenActivity.class).setup().get();
        waitUntil(hasRows(list(hall), 40));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            names.add(text(row(list(hall), i), R.id.tv_title));
        }
        assertEquals("each category once", 40, new HashSet<>(names).size());
        row(list(hall), 0).performClick();

        LotteryHistoryActivity history = startNext(hall, LotteryHistoryActivity.class);
        assertEquals("七星彩", text(history.getWindow().getDecorView(), R.id.tv_title));
        waitUntil(hasRows(list(history), 12));
        View draw = row(list(history), 0);
        assertEquals("第2025077期", text(draw, R.id.tv_issueno));
        draw.performClick();

        LotteryDetailActivity detail = startNext(history, LotteryDetailActivity.class);
        View view = detail.getWindow().getDecorView();
        assertEquals("第2025077期", text(view, R.id.tv_issueno));
        assertEquals("开奖日期:2025-06-29", text(view, R.id.tv_opendate));
        assertEquals(Arrays.asList("1", "6", "3", "8", "4", "7", "5"), balls(view.findViewById(R.id.ll_number)));
    }

    @Test
    public void chartsListTheNationalTypesAndARowOpensItsHistory() throws Exception {
        ChartsActivity charts = Robolectric.buildActivity(ChartsActivity.class).setup().get();
        RecyclerView types = list(charts);
        waitUntil(hasRows(types, 7));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            names.add(text(row(types, i), R.id.tv_title));
        }
        assertEquals(Arrays.asList("双色球", "超级大乐透", "福彩3D", "七乐彩", "排列3", "排列5", "七星彩"), names);
        assertEquals("中国福利彩票", text(row(types, 2), R.id.tv_issuer));
        row(types, 2).performClick();
        Intent intent = shadowOf(charts).getNextStartedActivity();
        assertEquals(ChartsHistoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("fc3d", intent.getStringExtra("code"));
        assertEquals("福彩3D", intent.getStringExtra("title"));
    }

    @Test
    public void openResultShowsTheCurrentDrawAndItsLinks() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OpenResultActivity.class)
                .putExtra("code", "dlt").putExtra("title", "超级大乐透");
        final OpenResultActivity result = Robolectric.buildActivity(OpenResultActivity.class, start).setup().get();
        final View view = result.getWindow().getDecorView();
        waitUntil(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(view, R.id.tv_open_serial).equals("第2025078期");
            }
        });
        assertEquals("超级大乐透", text(view, R.id.tv_topbar_title));
        assertEquals("开奖日期:2025-06-30 21:25:00", text(view, R.id.tv_open_time));
        assertEquals(Arrays.asList("06", "07", "16", "19", "26", "03", "04"), balls(view.findViewById(R.id.ll_number)));

        view.findViewById(R.id.tv_history).performClick();
        idle();
        assertEquals("dlt", startNext(result, ChartsHistoryActivity.class).getIntent().getStringExtra("code"));
        view.findViewById(R.id.tvNumRate).performClick();
        idle();
        assertEquals("dlt", startNext(result, CodeRateActivity.class).getIntent().getStringExtra("code"));
    }

    @Test
    public void unknownCategoryShowsNoDraws() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LotteryHistoryActivity.class)
                .putExtra("caipiaoid", "999").putExtra("title", "?");
        LotteryHistoryActivity history = Robolectric.buildActivity(LotteryHistoryActivity.class, start).setup().get();
        waitUntil(answered());
        assertEquals(0, list(history).getAdapter().getItemCount());
    }
}
