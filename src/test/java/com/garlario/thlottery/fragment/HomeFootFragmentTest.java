/*
 * Checks the football home pages of Main15Activity and MainFoot2Activity. Both load today's
 * matches from the stub server and show each row as home team, score and away team, via the count
 * and assertRow helpers of ScoreFragmentTest. The two tiles of MainFoot2Activity's home page start
 * NotesActivity and FeedBackActivity.
 */
package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.fragment.ScoreFragmentTest.assertRow;
import static com.garlario.thlottery.fragment.ScoreFragmentTest.count;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.FeedBackActivity;
import com.garlario.thlottery.activity.Main15Activity;
import com.garlario.thlottery.activity.MainFoot2Activity;
import com.garlario.thlottery.activity.NotesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFootFragmentTest extends ApiTest {

    /** The football home pages list today's matches with both logos; the tiles open notes and feedback. */
    @Test
    public void homePagesListTodaysMatchesAndTilesOpenTheirScreens() throws Exception {
        Main15Activity main15 = Robolectric.buildActivity(Main15Activity.class).setup().get();
        // On Main15Activity the first fragment holds the matches in rv_content1, not rv_content.
        RecyclerView list16 = (RecyclerView) main15.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_content1);
        waitUntil(count(list16, 2));
        // The score column is read as "[0]", the text format assertRow compares.
        assertRow(list16, 0, "巴塞罗那", "[0]", "皇家马德里");

        MainFoot2Activity foot2 = Robolectric.buildActivity(MainFoot2Activity.class).setup().get();
        View home = foot2.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_content);
        waitUntil(count(list, 2));
        assertRow(list, 1, "曼城", "[2]", "利物浦");
        home.findViewById(R.id.ll_model_1).performClick();
        // The started activity is read right after the click, so that start happens in the click
        // itself.
        assertEquals(NotesActivity.class.getName(), shadowOf(foot2).getNextStartedActivity().getComponent().getClassName());
        // Same reset as noted below; it lets the second tile's click through so that
        // FeedBackActivity can start.
        idle();
        home.findViewById(R.id.ll_model_2).performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(foot2).getNextStartedActivity().getComponent().getClassName());
        idle(); // lets ButterKnife's debouncing take clicks again (its flag is static)
    }
}
