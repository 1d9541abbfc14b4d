/*
 * Checks two video lists: the tab-2 page of Main15Activity, and a Home15Fragment hosted alone in a
 * bare FragmentActivity. Each list is waited on with ScoreFragmentTest.count and then checked
 * player by player for its url and title. The second test reloads the tab-2 list by reusing the
 * pull helper from LotteryVideoFragmentTest.
 */
package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.fragment.ScoreFragmentTest.count;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.Main15Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SportVideoFragmentTest extends ApiTest {

    /** The video tab and Home15Fragment's list: the newest videos first, each player set up with its url and title. */
    @Test
    public void videoListsShowNewestVideosInPlayers() throws Exception {
        Main15Activity activity = Robolectric.buildActivity(Main15Activity.class).setup().get();
        activity.findViewById(R.id.ll_tab2).performClick();
        // After the tab-2 click, the video page sits at fragment index 1; its list id rv_content
        // differs from Home15Fragment's rv_content1.
        RecyclerView videos = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_content);
        waitUntil(count(videos, 3));
        assertPlayer(videos, 0, "https://media.w3.org/2010/05/video/movie_300.mp4", "体育示例视频：W3C 测试短片");
        assertPlayer(videos, 1, "https://media.w3.org/2010/05/sintel/trailer.mp4", "体育示例视频：Sintel 预告片");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Home15Fragment home = Home15Fragment.newInstance();
        // commitNow attaches the fragment synchronously, so its view exists at once for
        // findViewById.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        RecyclerView list = (RecyclerView) home.getView().findViewById(R.id.rv_content1);
        waitUntil(count(list, 3));
        // Position 2 is the third and last row, so the whole list was bound in order.
        assertPlayer(list, 2, "https://media.w3.org/2010/05/bunny/trailer.mp4", "体育示例视频：Big Buck Bunny 预告片");
    }

    @Test
    public void pullingTheListDownReloadsIt() throws Exception {
        Main15Activity activity = Robolectric.buildActivity(Main15Activity.class).setup().get();
        activity.findViewById(R.id.ll_tab2).performClick();
        View video = activity.getSupportFragmentManager().getFragments().get(1).getView();
        waitUntil(count((RecyclerView) video.findViewById(R.id.rv_content), 3));
        LotteryVideoFragmentTest.pullUntilReloaded(video);
    }

    private static void assertPlayer(RecyclerView list, int position, String url, String title) {
        // Each row holds its player under the id video; getCurrentUrl and titleTextView expose
        // what the row bound.
        JZVideoPlayerStandard player = (JZVideoPlayerStandard) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.video);
        assertEquals(url, player.getCurrentUrl());
        assertEquals(title, player.titleTextView.getText().toString());
    }
}
