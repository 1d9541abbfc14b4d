package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.LotteryLists.balls;
import static com.garlario.thlottery.LotteryLists.column;
import static com.garlario.thlottery.LotteryLists.hasRows;
import static com.garlario.thlottery.LotteryLists.list;
import static com.garlario.thlottery.LotteryLists.page;
import static com.garlario.thlottery.LotteryLists.row;
import static com.garlario.thlottery.LotteryLists.rowNamed;
import static com.garlario.thlottery.LotteryLists.startNext;
import static com.garlario.thlottery.LotteryLists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.ChartsActivity;
import com.garlario.thlottery.activity.ChartsHistoryActivity;
import com.garlario.thlottery.activity.Main17Activity;
import com.garlario.thlottery.activity.Main20Activity;
import com.garlario.thlottery.activity.Main8Activity;
import com.garlario.thlottery.activity.Main9Activity;
import com.garlario.thlottery.activity.MainActivity;
import com.garlario.thlottery.activity.OcrActivity;
import com.garlario.thlottery.activity.TrendActivity;
import com.garlario.thlottery.activity.TrickActivity;
import com.garlario.thlottery.activity.trendanalysis.ParityTrendActivity;
import com.garlario.thlottery.activity.trendanalysis.RandomNumActivity;
import com.garlario.thlottery.model.showapi.LotteryCurrentModel.ShowapiResBodyBean.ResultBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The lottery pages of the start screens: latest draws (44-6, 44-3), history (44-2), tiles, videos. */
@RunWith(RobolectricTestRunner.class)
public class LotteryHomeTest extends ApiTest {

    /** The 44-6 types not issued abroad (12), of which the trend lists take the first nine. */
    private static final List<String> NINE = Arrays.asList("双色球", "超级大乐透", "福彩3D", "七乐彩", "排列3", "排列5",
            "七星彩", "广东11选5", "山东11选5");
    private static final List<String> SSQ = Arrays.asList("12", "18", "23", "29", "30", "33", "11");

    @Test
    public void homesListEveryDomesticDrawWithIconAndTrendTabsTheFirstNine() throws Exception {
        HashSet<String> twelve = new HashSet<>(NINE);
        twelve.addAll(Arrays.asList("江苏快3", "安徽快3", "重庆时时彩"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = list(page(main, Home3Fragment.class));
        waitUntil(hasRows(home, 1 + 12 + 1));
        assertEquals(twelve, new HashSet<>(column(home, 1, 12, R.id.tv_title_type)));
        View ssq = rowNamed(home, 1, 12, R.id.tv_title_type, "双色球");
        assertEquals("第2025077期", text(ssq, R.id.tv_open_serial));
        assertEquals("开奖日期:2025-06-29 21:15:00", text(ssq, R.id.tv_open_time));
        assertEquals(SSQ, balls(ssq, R.id.ll_number));
        assertIcons(home);
        assertTrendTab(main);

        Main17Activity main17 = Robolectric.buildActivity(Main17Activity.class).setup().get();
        RecyclerView grid = list(page(main17, Home4Fragment.class));
        waitUntil(hasRows(grid, 12));
        assertEquals(twelve, new HashSet<>(column(grid, 0, 11, R.id.tv_title_type)));
        assertIcons(grid);
        assertTrendTab(main17);
    }

    @Test
    public void home8And9ShowTheSsqDrawInTheHeaderAboveNineDraws() throws Exception {
        View home8 = page(Robolectric.buildActivity(Main8Activity.class).setup().get(), Home8Fragment.class);
        View home9 = page(Robolectric.buildActivity(Main9Activity.class).setup().get(), Home9Fragment.class);
        for (View home : new View[]{home8, home9}) {
            waitUntil(hasRows(list(home), 9));
            assertEquals(new HashSet<>(NINE), new HashSet<>(column(list(home), 0, 8, R.id.tv_title_type)));
            assertEquals("第2025077期", text(home, R.id.tv_qi));
            assertEquals("2025-06-29 21:15:00", text(home, R.id.tv_time));
            assertEquals(SSQ, balls(home, R.id.ll_open));
        }
    }

    /** dlt's newest draw is 2025078 (06 07 16 19 26 + 03 04), its 30th newest 2025049. */
    @Test
    public void historyLinkOfADrawListsItsLast30DrawsAndTheHeaderItsAnalyses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = list(page(main, Home3Fragment.class));
        waitUntil(hasRows(home, 14));
        rowNamed(home, 1, 12, R.id.tv_title_type, "超级大乐透").findViewById(R.id.tv_history).performClick();
        ChartsHistoryActivity history = startNext(main, ChartsHistoryActivity.class);
        assertEquals("超级大乐透", text(history, R.id.tv_title));
        RecyclerView draws = list(history);
        waitUntil(hasRows(draws, 1 + 30));
        assertEquals("第2025078期", text(row(draws, 1), R.id.tv_open_serial));
        assertEquals(Arrays.asList("06", "07", "16", "19", "26", "03", "04"), balls(row(draws, 1), R.id.ll_number));
        assertEquals("第2025049期", text(row(draws, 30), R.id.tv_open_serial));
        row(draws, 0).findViewById(R.id.tvParityTrend).performClick();
        assertEquals("超级大乐透奇偶走势", text(startNext(history, ParityTrendActivity.class), R.id.tv_title));
    }

    @Test
    public void find20TilesOpenTheirScreens() {
        Main20Activity main20 = Robolectric.buildActivity(Main20Activity.class).setup().get();
        main20.findViewById(R.id.ll_tab2).performClick();
        idle();
        View find = page(main20, Find20Fragment.class);
        int[] tiles = {R.id.rl_open_view, R.id.rl_trick_view, R.id.rl_charts_view, R.id.rl_four_view, R.id.rl_duihao};
        Class<?>[] screens = {TrendActivity.class, TrickActivity.class, ChartsActivity.class, RandomNumActivity.class,
                OcrActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            find.findViewById(tiles[i]).performClick();
            idle();
            Intent intent = shadowOf(main20).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(i == 3 ? "ssq" : null, intent.getStringExtra("code"));
        }
    }

    /** The Bmob seed rows of VideoLottery, newest first, each in a player set up with its url and title. */
    @Test
    public void videoTabShowsTheNewestVideosInTheirPlayers() throws Exception {
        Main17Activity main17 = Robolectric.buildActivity(Main17Activity.class).setup().get();
        main17.findViewById(R.id.ll_tab2).performClick();
        idle();
        RecyclerView videos = list(page(main17, LotteryVideoFragment.class));
        waitUntil(hasRows(videos, 3));
        String[] names = {"Big Buck Bunny 预告片", "Sintel 预告片", "W3C 测试短片"};
        String[] urls = {"bunny/trailer.mp4", "sintel/trailer.mp4", "video/movie_300.mp4"};
        for (int i = 0; i < 3; i++) {
            JZVideoPlayerStandard player = (JZVideoPlayerStandard) row(videos, i).findViewById(R.id.video);
            assertEquals("https://media.w3.org/2010/05/" + urls[i], player.getCurrentUrl().toString());
            assertEquals("彩票示例视频：" + names[i], player.titleTextView.getText().toString());
            assertEquals("彩票示例视频：" + names[i], text(row(videos, i), R.id.tv_title));
        }
    }

    private void assertTrendTab(FragmentActivity host) throws Exception {
        RecyclerView trend = list(page(host, TrendFragment.class));
        waitUntil(hasRows(trend, 9));
        assertEquals(new HashSet<>(NINE), new HashSet<>(column(trend, 0, 8, R.id.tv_title_type)));
    }

    @SuppressWarnings("unchecked")
    private static void assertIcons(RecyclerView list) {
        for (ResultBean draw : ((BaseQuickAdapter<ResultBean, ?>) list.getAdapter()).getData()) {
            assertNotEquals(draw.getName(), 0, draw.getImageid());
        }
    }
}
