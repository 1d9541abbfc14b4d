package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.LotteryLists.balls;
import static com.garlario.thlottery.LotteryLists.hasRows;
import static com.garlario.thlottery.LotteryLists.list;
import static com.garlario.thlottery.LotteryLists.page;
import static com.garlario.thlottery.LotteryLists.row;
import static com.garlario.thlottery.LotteryLists.rowNamed;
import static com.garlario.thlottery.LotteryLists.startNext;
import static com.garlario.thlottery.LotteryLists.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.ChartsHistoryActivity;
import com.garlario.thlottery.activity.MainActivity;
import com.garlario.thlottery.activity.trendanalysis.ParityTrendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LotteryHistoryFragmentTest extends ApiTest {

    /** dlt's newest draw is 2025078 (06 07 16 19 26 + 03 04), its 30th newest 2025049. */
    @Test
    public void historyLinkOfADrawRowListsItsLast30DrawsWithAnalysisLinks() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = list(page(activity, Home3Fragment.class).getView());
        waitUntil(hasRows(home, 14));
        rowNamed(home, 1, 12, R.id.tv_title_type, "超级大乐透").findViewById(R.id.tv_history).performClick();

        ChartsHistoryActivity history = startNext(activity, ChartsHistoryActivity.class);
        assertEquals("超级大乐透", text(history.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView draws = list(history);
        waitUntil(hasRows(draws, 1 + 30));
        View newest = row(draws, 1);
        assertEquals("第2025078期", text(newest, R.id.tv_open_serial));
        assertEquals(Arrays.asList("06", "07", "16", "19", "26", "03", "04"), balls(newest.findViewById(R.id.ll_number)));
        assertEquals("第2025049期", text(row(draws, 30), R.id.tv_open_serial));

        row(draws, 0).findViewById(R.id.tvParityTrend).performClick();
        Intent parity = shadowOf(history).getNextStartedActivity();
        assertEquals(ParityTrendActivity.class.getName(), parity.getComponent().getClassName());
        assertEquals("dlt", parity.getStringExtra("code"));
        assertEquals("超级大乐透", parity.getStringExtra("title"));
    }
}
