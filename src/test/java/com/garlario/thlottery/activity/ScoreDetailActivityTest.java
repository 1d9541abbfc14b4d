/*
 * Robolectric tests of the football match detail screen: its head, the head-to-head summary, the
 * record tables and the empty case. open builds a detail screen from a match id. text reads a
 * TextView of the activity. cell reads one table cell, skipping the two leading rows of every
 * table. The basketball test reuses all three.
 */
package com.garlario.thlottery.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ScoreDetailActivityTest extends ApiTest {

    /** Head, head-to-head and both teams' records (even rows striped), and the history lines. */
    @Test
    public void footballRowShowsHeadTablesAndHistory() throws Exception {
        // Match "f1001" has past matches, so every table is filled.
        final Activity activity = open(ScoreDetailActivity.class, "f1001");
        final RecyclerView desc = (RecyclerView) activity.findViewById(R.id.rv_gis_desc);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The wait needs both the head score and the three history lines, which may arrive
                // separately.
                return text(activity, R.id.tv_score).equals("2 : 1") && desc.getChildCount() == 3;
            }
        });
        assertEquals("1 : 2", text(activity, R.id.tv_score_small));
        assertEquals("曼城", text(activity, R.id.tv_group1_name));
        assertEquals("英超第2", text(activity, R.id.tv_guest_rank));
        // The first history line sums up the head-to-head record.
        assertEquals("近2次交锋，曼城1胜1平0负", ((TextView) desc.getChildAt(0).findViewById(R.id.text_view)).getText().toString());

        ViewGroup contrast = (ViewGroup) activity.findViewById(R.id.table_contrast);
        // Child 0 of each table is its title row; child 1 holds the column names.
        assertEquals("曼城 VS 利物浦", ((TextView) contrast.getChildAt(0)).getText().toString());
        // Subtracting 2 leaves the data rows: two past meetings.
        assertEquals(2, contrast.getChildCount() - 2);
        assertEquals("利物浦", cell(contrast, 0, 1).getText().toString());
        assertEquals("平", cell(contrast, 0, 5).getText().toString());
        ViewGroup home = (ViewGroup) activity.findViewById(R.id.table_home_record);
        assertEquals(4, home.getChildCount() - 2);
        assertEquals("阿森纳", cell(home, 0, 2).getText().toString());
        assertEquals("胜", cell(home, 0, 5).getText().toString());
        // Striping by row index: data rows 0 and 2 have a #F5F5F5 background and row 1 is
        // transparent, in every column.
        assertEquals(Color.parseColor("#F5F5F5"), ((ColorDrawable) cell(home, 0, 0).getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) cell(home, 1, 0).getBackground()).getColor());
        assertEquals(Color.parseColor("#F5F5F5"), ((ColorDrawable) cell(home, 2, 3).getBackground()).getColor());
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.table_guest_record)).getChildCount() - 2);
    }

    /** Teams with no past matches: the "no data" view replaces the tables and the history. */
    @Test
    public void matchWithoutPastMatchesShowsNoData() throws Exception {
        // Match "f1002" has teams with no past matches.
        final Activity activity = open(ScoreDetailActivity.class, "f1002");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.findViewById(R.id.ll_emply_data).getVisibility() == View.VISIBLE;
            }
        });
        // Both the tables and the history text are hidden while the "no data" view shows.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_content).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_his_des).getVisibility());
    }

    static Activity open(Class<? extends Activity> type, String matchId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("match_id", matchId);
        // The match id travels as the "match_id" extra.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The cell of data row row (after the title and the column names) in column column. */
    static TextView cell(ViewGroup table, int row, int column) {
        // Row 0 is the third child of the table, after the title and column-name rows; for
        // example, cell(t, 1, 0) reads child 3, column 0.
        return (TextView) ((ViewGroup) table.getChildAt(2 + row)).getChildAt(column);
    }
}
