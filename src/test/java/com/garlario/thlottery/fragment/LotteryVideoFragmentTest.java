package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.LotteryLists.hasRows;
import static com.garlario.thlottery.LotteryLists.list;
import static com.garlario.thlottery.LotteryLists.page;
import static com.garlario.thlottery.LotteryLists.row;
import static com.garlario.thlottery.LotteryLists.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.Main17Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video tab of Main17Activity: the Bmob seed rows of VideoLottery, newest first. */
@RunWith(RobolectricTestRunner.class)
public class LotteryVideoFragmentTest extends ApiTest {

    @Test
    public void videoTabListsTheNewestVideosEachInItsPlayer() throws Exception {
        Main17Activity activity = Robolectric.buildActivity(Main17Activity.class).setup().get();
        activity.findViewById(R.id.ll_tab2).performClick();
        idle();
        RecyclerView videos = list(page(activity, LotteryVideoFragment.class).getView());
        waitUntil(hasRows(videos, 3));
        String[] titles = {"彩票示例视频：Big Buck Bunny 预告片", "彩票示例视频：Sintel 预告片", "彩票示例视频：W3C 测试短片"};
        String[] urls = {"https://media.w3.org/2010/05/bunny/trailer.mp4", "https://media.w3.org/2010/05/sintel/trailer.mp4",
                "https://media.w3.org/2010/05/video/movie_300.mp4"};
        for (int i = 0; i < 3; i++) {
            View row = row(videos, i);
            JZVideoPlayerStandard player = (JZVideoPlayerStandard) row.findViewById(R.id.video);
            assertEquals(urls[i], player.getCurrentUrl().toString());
            assertEquals(titles[i], player.titleTextView.getText().toString());
            assertEquals(titles[i], text(row, R.id.tv_title));
        }
    }
}
