/*
 * Robolectric tests of the basketball match detail screen, built on the open, text and cell
 * helpers of the football test. The first test checks the head with points per quarter, both
 * teams' records and their handicap tables, whose data rows are compared as whole lines through
 * row. The second checks that a team without past matches hides the content.
 */
package com.garlario.thlottery.activity;

import static com.garlario.thlottery.activity.ScoreDetailActivityTest.cell;
import static com.garlario.thlottery.activity.ScoreDetailActivityTest.open;
import static com.garlario.thlottery.activity.ScoreDetailActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ScoreDetailBasketballActivityTest extends ApiTest {

    /** Head with the points per quarter, both teams' records and their handicap tables. */
    @Test
    public void basketballRowShowsHeadQuartersRecordsAndHandicaps() throws Exception {
        // Match "b2001" fills all four tables.
        final Activity activity = open(ScoreDetailBasketballActivity.class, "b2001");
        final ViewGroup guestPan = (ViewGroup) activity.findViewById(R.id.table_guest_pan);
        final ViewGroup guestRecord = (ViewGroup) activity.findViewById(R.id.table_guest_record);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The guest tables are waited on as well as the score, since they may be filled
                // after the head.
                return text(activity, R.id.tv_score).equals("83 : 73") && guestPan.getChildCount() > 0 && guestRecord.getChildCount() > 0;
            }
        });
        // The points per quarter for each side are joined by "-" and the two sides by " : ".
        assertEquals("28-25-30 : 22-27-24", text(activity, R.id.tv_score_small));
        assertEquals("凯尔特人", text(activity, R.id.tv_group2_name));
        ViewGroup homeRecord = (ViewGroup) activity.findViewById(R.id.table_home_record);
        // The home team's record has five data rows after the title and column-name rows.
        assertEquals(5, homeRecord.getChildCount() - 2);
        assertEquals("勇士", cell(homeRecord, 0, 2).getText().toString());
        assertEquals("胜", cell(homeRecord, 0, 5).getText().toString());
        assertEquals(4, guestRecord.getChildCount() - 2);
        ViewGroup homePan = (ViewGroup) activity.findViewById(R.id.table_home_pan);
        // The handicap table has three data rows, for home games, away games and all games.
        assertEquals(3, homePan.getChildCount() - 2);
        assertEquals("主场 1 1 1 33% 0 3 0%", row(homePan, 0));
        // The "全部" row is row 2, the last data row.
        assertEquals("全部 3 1 1 20% 1 4 20%", row(homePan, 2));
        assertEquals("客场 1 1 0 50% 1 1 50%", row(guestPan, 1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_content).getVisibility());
    }

    /** One team without past matches: the "no data" view replaces the whole content. */
    @Test
    public void teamWithoutRecordHidesTheContent() throws Exception {
        // Match "b2003" has one team without past matches.
        final Activity activity = open(ScoreDetailBasketballActivity.class, "b2003");
        final ViewGroup homePan = (ViewGroup) activity.findViewById(R.id.table_home_pan);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The wait also needs the home handicap table to be filled, so the check that the
                // guest table stays empty is not made too early.
                return activity.findViewById(R.id.ll_emply_data).getVisibility() == View.VISIBLE && homePan.getChildCount() > 0;
            }
        });
        assertEquals(View.GONE, activity.findViewById(R.id.ll_content).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.table_guest_record).getVisibility());
        // The guest handicap table gets no rows at all, not even its title and column names.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.table_guest_pan)).getChildCount());
    }

    /** The cells of one data row, joined by spaces. */
    private static String row(ViewGroup table, int row) {
        StringBuilder text = new StringBuilder(cell(table, row, 0).getText());
        // Starting at column 1 after the first cell puts a space between cells; for "主场", 1, 1, 1,
        // "33%", 0, 3 and "0%" the result is "主场 1 1 1 33% 0 3 0%".
        for (int i = 1; i < ((ViewGroup) table.getChildAt(2 + row)).getChildCount(); i++) {
            text.append(' ').append(cell(table, row, i).getText());
        }
        return text.toString();
    }
}
