/*
 * Drives the live tab and the data tab of MainFoot1Activity and waits until each list holds the
 * expected rows before reading them. count builds that wait condition, and SportVideoFragmentTest
 * reuses it. assertRow checks the two names, the home score and that both logo views are visible.
 * Pages are taken by their index in the fragment manager, so the order in which the tabs add
 * fragments matters here.
 */
package com.garlario.thlottery.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainFoot1Activity;
import com.garlario.thlottery.activity.ScoreDetailActivity;
import com.garlario.thlottery.activity.ScoreDetailBasketballActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ScoreFragmentTest extends ApiTest {

    /**
     * Today's unfinished matches with both logos: the arsenal match (guest without a logo) is
     * left out, the pinned one comes first; the switch shows the basketball list.
     */
    @Test
    public void liveAndDataTabsShowTodaysMatchesAndSwitchToBasketball() throws Exception {
        MainFoot1Activity activity = Robolectric.buildActivity(MainFoot1Activity.class).setup().get();
        activity.findViewById(R.id.ll_tab2).performClick();
        // After the tab-2 click, the live page sits at fragment index 3.
        View live = activity.getSupportFragmentManager().getFragments().get(3).getView();
        RecyclerView liveList = (RecyclerView) live.findViewById(R.id.rv_content1);
        waitUntil(count(liveList, 2));
        assertRow(liveList, 0, "巴塞罗那", "[0]", "皇家马德里");
        assertRow(liveList, 1, "曼城", "[2]", "利物浦");
        // Clicking row 1 must start the football detail screen with that match's id as match_id.
        liveList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("f1001", detail.getStringExtra("match_id"));

        activity.findViewById(R.id.ll_tab5).performClick();
        // After the tab-5 click, the data page sits at fragment index 1.
        View data = activity.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView football = (RecyclerView) data.findViewById(R.id.rv_content1);
        RecyclerView basketball = (RecyclerView) data.findViewById(R.id.rv_content2);
        waitUntil(count(football, 2));
        assertRow(football, 1, "曼城", "[2]", "利物浦");
        // The tab-2 switch hides the football list (GONE) and shows the basketball list, which is
        // waited on separately before it is read.
        data.findViewById(R.id.tv_tab2).performClick();
        waitUntil(count(basketball, 2));
        assertEquals(View.GONE, football.getVisibility());
        assertEquals(View.VISIBLE, basketball.getVisibility());
        assertRow(basketball, 0, "湖人", "[83]", "凯尔特人");
        basketball.findViewHolderForAdapterPosition(0).itemView.performClick();
        detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreDetailBasketballActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("b2001", detail.getStringExtra("match_id"));
    }

    static Callable<Boolean> count(final RecyclerView list, final int n) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Besides the item count, requiring laid-out children ensures view holders exist
                // for the positions that assertRow asks for.
                return list.getAdapter() != null && list.getAdapter().getItemCount() == n && list.getChildCount() > 0;
            }
        };
    }

    static void assertRow(RecyclerView list, int position, String home, String homeScore, String guest) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // would throw a NullPointerException unless callers wait with count first.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(home, ((TextView) row.findViewById(R.id.tv_group1_name)).getText().toString());
        assertEquals(homeScore, ((TextView) row.findViewById(R.id.tv_group1_score)).getText().toString());
        assertEquals(guest, ((TextView) row.findViewById(R.id.tv_group2_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_group1).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_group2).getVisibility());
    }
}
