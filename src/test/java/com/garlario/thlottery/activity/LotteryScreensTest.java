/*
 * Tests the lottery screens against stubbed draw data, through helpers inherited from LotteryPages
 * such as page, list, row, column, text, balls and the waitUntil conditions. It covers the draw
 * lists on several home variants, the trend tab, a draw's 30-draw history and analysis links, and
 * the figures for a ball game and a digit game. It also covers the draw hall down to one draw's
 * detail, charts and a single result, the video rows, the tips with their articles, and the find
 * page's tiles. Screens reached by a click are taken with startNext; open and start also wait for
 * answered() before anything is read.
 */
package com.garlario.thlottery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayerStandard;

import com.garlario.thlottery.LotteryPages;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.trendanalysis.AvgAnalysisActivity;
import com.garlario.thlottery.activity.trendanalysis.CodeRateActivity;
import com.garlario.thlottery.activity.trendanalysis.ParityTrendActivity;
import com.garlario.thlottery.activity.trendanalysis.RandomNumActivity;
import com.garlario.thlottery.activity.trendanalysis.SumAnalysisActivity;
import com.garlario.thlottery.fragment.Find20Fragment;
import com.garlario.thlottery.fragment.Home3Fragment;
import com.garlario.thlottery.fragment.Home4Fragment;
import com.garlario.thlottery.fragment.Home8Fragment;
import com.garlario.thlottery.fragment.Home9Fragment;
import com.garlario.thlottery.fragment.LotteryVideoFragment;
import com.garlario.thlottery.fragment.TeachFragment;
import com.garlario.thlottery.fragment.TrendFragment;
import com.garlario.thlottery.fragment.TrickFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The lottery screens: draws (showapi 44-6, 44-3, 44-2; jisuapi), analyses, tips (zjt-cp), tiles, videos. */
@RunWith(RobolectricTestRunner.class)
public class LotteryScreensTest extends LotteryPages {

    /** The 12 types of 44-6 not issued abroad: the trend lists take the first nine. */
    private static final List<String> NINE = Arrays.asList("双色球", "超级大乐透", "福彩3D", "七乐彩", "排列3", "排列5",
            "七星彩", "广东11选5", "山东11选5");
    /**
     * The newest ssq draw as balls renders it: six red then the blue, space-separated. It is
     * checked on three home variants.
     */
    private static final String SSQ = "12 18 23 29 30 33 11";

    @Test
    public void homesListEveryDomesticDrawWithIconAndTrendTabsTheFirstNine() throws Exception {
        // NINE plus the three provincial types. Sets are compared because row order on the home
        // lists is not asserted.
        HashSet<String> twelve = new HashSet<>(NINE);
        twelve.addAll(Arrays.asList("江苏快3", "安徽快3", "重庆时时彩"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = list(page(main, Home3Fragment.class));
        // One row before and one after the twelve draws, hence 1 + 12 + 1. Only positions 1 to 12
        // are read below.
        waitUntil(hasRows(home, 1 + 12 + 1));
        assertEquals(twelve, new HashSet<>(column(home, 1, 12, R.id.tv_title_type)));
        // The ssq row is found by its title, not by position, since only the set of titles is
        // fixed.
        View ssq = rowNamed(home, 1, 12, R.id.tv_title_type, "双色球");
        assertEquals("第2025077期", text(ssq, R.id.tv_open_serial));
        assertEquals(SSQ, balls(ssq, R.id.ll_number));
        assertIcons(home, 1, 12);
        assertTrendTab(main);

        // Main17's grid has no row before the draws, so the same twelve sit at positions 0 to 11.
        Main17Activity main17 = Robolectric.buildActivity(Main17Activity.class).setup().get();
        RecyclerView grid = list(page(main17, Home4Fragment.class));
        waitUntil(hasRows(grid, 12));
        assertEquals(twelve, new HashSet<>(column(grid, 0, 11, R.id.tv_title_type)));
        assertIcons(grid, 0, 11);
        assertTrendTab(main17);
    }

    @Test
    public void home8And9ShowTheSsqDrawInTheHeaderAboveNineDraws() throws Exception {
        // Both variants are built before either is waited on. Each must list nine draws and show
        // the ssq draw in its own header views, tv_qi and ll_open.
        View home8 = page(Robolectric.buildActivity(Main8Activity.class).setup().get(), Home8Fragment.class);
        View home9 = page(Robolectric.buildActivity(Main9Activity.class).setup().get(), Home9Fragment.class);
        for (View home : new View[]{home8, home9}) {
            waitUntil(hasRows(list(home), 9));
            assertEquals("第2025077期", text(home, R.id.tv_qi));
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
        // The history screen must get dlt from the clicked row; its first draw being 2025078
        // confirms that.
        ChartsHistoryActivity history = startNext(main, ChartsHistoryActivity.class);
        RecyclerView draws = list(history);
        // Row 0 holds the analysis links and rows 1 to 30 the draws, newest first, so row 30 is
        // the 30th newest, 2025049.
        waitUntil(hasRows(draws, 1 + 30));
        assertEquals("第2025078期", text(row(draws, 1), R.id.tv_open_serial));
        assertEquals("06 07 16 19 26 03 04", balls(row(draws, 1), R.id.ll_number));
        assertEquals("第2025049期", text(row(draws, 30), R.id.tv_open_serial));
        // The header's parity link must open the parity trend for the same lottery, as the title
        // names it.
        row(draws, 0).findViewById(R.id.tvParityTrend).performClick();
        assertEquals("超级大乐透奇偶走势", text(startNext(history, ParityTrendActivity.class), R.id.tv_title));
    }

    @Test
    public void find20TilesOpenTheirScreens() {
        Main20Activity main20 = Robolectric.buildActivity(Main20Activity.class).setup().get();
        // ll_tab2 switches to the find page; idle lets the switch settle before the page's
        // fragment is looked up.
        main20.findViewById(R.id.ll_tab2).performClick();
        idle();
        View find = page(main20, Find20Fragment.class);
        int[] tiles = {R.id.rl_open_view, R.id.rl_trick_view, R.id.rl_charts_view, R.id.rl_four_view, R.id.rl_duihao};
        Class<?>[] screens = {TrendActivity.class, TrickActivity.class, ChartsActivity.class, RandomNumActivity.class,
                OcrActivity.class};
        // Each tile must record an intent for its own screen. Only the fourth, RandomNumActivity,
        // carries "code" = "ssq"; the rest carry no code.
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
        // Three seed rows; row 0 must be the newest, which its url and title confirm.
        waitUntil(hasRows(videos, 3));
        JZVideoPlayerStandard player = (JZVideoPlayerStandard) row(videos, 0).findViewById(R.id.video);
        assertEquals("https://media.w3.org/2010/05/bunny/trailer.mp4", player.getCurrentUrl().toString());
        assertEquals("彩票示例视频：Big Buck Bunny 预告片", player.titleTextView.getText().toString());
    }

    /** ssq 2025077 is 12 18 23 29 30 33 + 11; in the 30 draws red 20 came up 10 of 180 times, blue 04 never. */
    @Test
    public void eachAnalysisLinkOfADrawListsItsFigure() throws Exception {
        TrendActivity trend = Robolectric.buildActivity(TrendActivity.class).setup().get();
        waitUntil(hasRows(list(trend), 9));
        View ssq = rowNamed(list(trend), 0, 8, R.id.tv_title_type, "双色球");
        // An analysis row is issue, red balls, then the figure; the blue 11 is left out of every
        // figure below.
        String draw = "2025077|12 18 23 29 30 33|";
        // The reds sum to 12 + 18 + 23 + 29 + 30 + 33 = 145, and 145 / 6 = 24.166…, shown to two
        // places as 24.17. The parity 3:3 is 23, 29, 33 odd against 12, 18, 30 even.
        assertEquals(draw + "24.17", cells(open(trend, ssq, R.id.tvAvgAnalysis, AvgAnalysisActivity.class), 0));
        assertEquals(draw + "145", cells(open(trend, ssq, R.id.tvSumAnalysis, SumAnalysisActivity.class), 0));
        assertEquals(draw + "3:3", cells(open(trend, ssq, R.id.tvParityTrend, ParityTrendActivity.class), 0));
        Activity rate = open(trend, ssq, R.id.tvNumRate, CodeRateActivity.class);
        assertEquals("双色球号码频率", text(rate, R.id.tv_title));
        // One row per red number 1 to 33, then one per blue 1 to 16, so red 20 sits at 19 and blue
        // 04 at 33 + 3.
        assertEquals(33 + 16, list(rate).getAdapter().getItemCount());
        // 30 draws of six reds give 180 red balls; 10 / 180 = 5.55…%, shown to one place as 5.6%.
        assertEquals("红 20|10|5.6%", cells(rate, 19));
        assertEquals("蓝 04|0|0.0%", cells(rate, 33 + 3));
    }

    /** fc3d 2025181 is 9 7 8: a digit game is one zone of the digits 0 to 9 (5 came up 14 of 90 times). */
    @Test
    public void digitGameFiguresTakeTheDigitsAsOneZone() throws Exception {
        // 9 7 8 holds two odd digits, 9 and 7, against one even, so 2:1.
        assertEquals("2025181|9 7 8|2:1", cells(start(ParityTrendActivity.class, "code", "fc3d"), 0));
        Activity rate = start(CodeRateActivity.class, "code", "fc3d");
        // Ten rows, digits 0 to 9, so digit 5 sits at position 5. 30 draws of three digits give
        // 90, and 14 / 90 = 15.55…%, shown as 15.6%.
        assertEquals(10, list(rate).getAdapter().getItemCount());
        assertEquals("5|14|15.6%", cells(rate, 5));
    }

    /** An unknown lottery code or category id lists nothing. */
    @Test
    public void unknownCodeOrCategoryListsNothing() throws Exception {
        // start waits for answered() first, so the zero counts are read after each screen's
        // request has been answered.
        assertEquals(0, list(start(AvgAnalysisActivity.class, "code", "nosuch")).getAdapter().getItemCount());
        assertEquals(0, list(start(LotteryHistoryActivity.class, "caipiaoid", "999")).getAdapter().getItemCount());
    }

    /** 40 picked categories, each once; 七星彩 (17) drew 1 6 3 8 4 7 + 5 in 2025077. */
    @Test
    public void drawHallRowOpensItsHistoryAndADrawItsDetail() throws Exception {
        OpenActivity hall = Robolectric.buildActivity(OpenActivity.class).setup().get();
        waitUntil(hasRows(list(hall), 40));
        // 40 distinct titles across positions 0 to 39 show that each category appears exactly
        // once.
        assertEquals(40, new HashSet<>(column(list(hall), 0, 39, R.id.tv_title)).size());
        // Row 0 must be 七星彩, as the history title asserts.
        row(list(hall), 0).performClick();
        LotteryHistoryActivity history = startNext(hall, LotteryHistoryActivity.class);
        assertEquals("七星彩", text(history, R.id.tv_title));
        waitUntil(hasRows(list(history), 12));
        row(list(history), 0).performClick();
        LotteryDetailActivity detail = startNext(history, LotteryDetailActivity.class);
        assertEquals("第2025077期", text(detail, R.id.tv_issueno));
        assertEquals("开奖日期:2025-06-29", text(detail, R.id.tv_opendate));
        // Six digits and the extra one are rendered as one space-separated string.
        assertEquals("1 6 3 8 4 7 5", balls(detail, R.id.ll_number));
    }

    /** Charts list the types of no area and not from abroad; OpenResultActivity one draw with its links. */
    @Test
    public void chartsListTheNationalTypesAndOpenResultShowsOneDrawWithItsLinks() throws Exception {
        ChartsActivity charts = Robolectric.buildActivity(ChartsActivity.class).setup().get();
        waitUntil(hasRows(list(charts), 7));
        // Seven types, in this fixed order, compared through the list's string form.
        assertEquals("[双色球, 超级大乐透, 福彩3D, 七乐彩, 排列3, 排列5, 七星彩]", column(list(charts), 0, 6, R.id.tv_title)
                .toString());
        // Row 2 is 福彩3D, and its code fc3d must travel as the "code" extra.
        row(list(charts), 2).performClick();
        assertEquals("fc3d", startNext(charts, ChartsHistoryActivity.class).getIntent().getStringExtra("code"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenResultActivity.class).putExtra("code", "dlt");
        OpenResultActivity result = Robolectric.buildActivity(OpenResultActivity.class, intent).setup().get();
        // The result is one draw, not a list, so the test waits for the serial text itself.
        waitUntil(shows(result, R.id.tv_open_serial, "第2025078期"));
        assertEquals("06 07 16 19 26 03 04", balls(result, R.id.ll_number));
        result.findViewById(R.id.tv_history).performClick();
        idle();
        assertEquals("dlt", startNext(result, ChartsHistoryActivity.class).getIntent().getStringExtra("code"));
    }

    /** Nine categories, each with its 5 newest articles; "more" where there are more (ssq 9; 七星彩 5, 七乐彩 4). */
    @Test
    public void tipsShowCategoriesMoreListsACategoryAndRowsOpenTheArticle() throws Exception {
        TrickActivity trick = Robolectric.buildActivity(TrickActivity.class).setup().get();
        RecyclerView tips = list(page(trick, TrickFragment.class));
        // Nine category rows plus one more, while the teach page of the same activity must list
        // nine rows.
        waitUntil(hasRows(tips, 9 + 1));
        waitUntil(hasRows(list(page(trick, TeachFragment.class)), 9));
        // Row 4's category has no more than the five shown articles, so its more link is hidden;
        // row 5's inner list holds only four.
        assertEquals(View.GONE, row(tips, 4).findViewById(R.id.ll_more).getVisibility());
        assertEquals(4, list(row(tips, 5)).getAdapter().getItemCount());
        View ssq = row(tips, 0);
        // ssq has nine articles, but its card shows five. Its row 1 opens 1108, while row 8 of the
        // full list opens 1101.
        assertEquals(5, list(ssq).getAdapter().getItemCount());
        row(list(ssq), 1).performClick();
        assertEquals("http://www.zjt-cp.com/art/1108.html", startNext(trick, WebActivity.class).getIntent()
                .getStringExtra("url"));
        ssq.findViewById(R.id.ll_more).performClick();
        MoreTrickActivity more = startNext(trick, MoreTrickActivity.class);
        waitUntil(hasRows(list(more), 9));
        row(list(more), 8).performClick();
        assertEquals("http://www.zjt-cp.com/art/1101.html", startNext(more, WebActivity.class).getIntent()
                .getStringExtra("url"));
    }

    /**
     * Clicks an analysis link on a draw row, takes the started screen and waits for answered()
     * before returning it, so callers can read its rows at once.
     */
    private static Activity open(Activity from, View draw, int link, Class<? extends Activity> type) throws Exception {
        draw.findViewById(link).performClick();
        Activity analysis = startNext(from, type);
        waitUntil(answered());
        return analysis;
    }

    /** Starts the screen with one extra and waits for its answer. */
    private static Activity start(Class<? extends Activity> type, String extra, String value) throws Exception {
        // The value travels as a String extra, as the screens in these tests read "code" and
        // "caipiaoid".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(extra, value);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        waitUntil(answered());
        return activity;
    }

    private static String cells(Activity analysis, int position) {
        View row = row(list(analysis), position);
        // Joins the three column texts with "|", so a whole row is checked in one assertion.
        return text(row, R.id.tv_col1) + "|" + text(row, R.id.tv_col2) + "|" + text(row, R.id.tv_col3);
    }

    /**
     * Compares the trend tab's nine titles as a set with NINE; used for both MainActivity and
     * Main17Activity.
     */
    private void assertTrendTab(FragmentActivity host) throws Exception {
        RecyclerView trend = list(page(host, TrendFragment.class));
        waitUntil(hasRows(trend, 9));
        assertEquals(new HashSet<>(NINE), new HashSet<>(column(trend, 0, 8, R.id.tv_title_type)));
    }

    /**
     * from and to are both inclusive; each row's type icon must have a drawable set.
     */
    private static void assertIcons(RecyclerView list, int from, int to) {
        for (int i = from; i <= to; i++) {
            assertNotNull(((ImageView) row(list, i).findViewById(R.id.iv_type)).getDrawable());
        }
    }
}
