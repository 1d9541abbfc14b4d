/*
 * Robolectric tests for News2Fragment's two-pane page: the category list rv_left beside the news
 * list rv_right, shown in Main8Activity and Main9Activity. They check that a category tap replaces
 * the news, that paging stops at an empty page, that refresh and a category switch start again
 * from offset 0, and that a failed page is asked for again. Row lookups come from NewsLists.
 * replaced detects a reload by the adapter holding a different data list.
 */
package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.fragment.NewsLists.hasRows;
import static com.garlario.thlottery.fragment.NewsLists.page;
import static com.garlario.thlottery.fragment.NewsLists.row;
import static com.garlario.thlottery.fragment.NewsLists.showLastRow;
import static com.garlario.thlottery.fragment.NewsLists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.Main8Activity;
import com.garlario.thlottery.activity.Main9Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class News2FragmentTest extends ApiTest {

    @Test
    public void categoryTapLoadsThatCategorysNews() throws Exception {
        Main8Activity activity = Robolectric.buildActivity(Main8Activity.class).setup().get();
        // The second tab of Main8Activity shows News2Fragment.
        activity.findViewById(R.id.ll_tab2).performClick();
        View view = page(activity, News2Fragment.class).getView();
        RecyclerView left = (RecyclerView) view.findViewById(R.id.rv_left);
        RecyclerView right = (RecyclerView) view.findViewById(R.id.rv_right);
        // The first category's first page gives 15 rows.
        waitUntil(hasRows(right, 15));
        assertEquals("竞彩周末赛事前瞻：英超焦点战主队状态占优", text(row(right, 0), R.id.tv_title));

        assertEquals("双色球", text(row(left, 3), R.id.tv_title));
        // Tapping the fourth category must leave only its 3 news, each title starting with the
        // category's name.
        row(left, 3).performClick();
        waitUntil(hasRows(right, 3));
        for (int i = 0; i < 3; i++) {
            assertTrue(text(row(right, i), R.id.tv_title).startsWith("双色球"));
        }
    }

    /** jc has 17 news: pages of 15 at offsets 0, 15 (2 news), 30 (none: the end); jz has 4. Refresh and a switch start at 0. */
    @Test
    public void loadMoreStopsAtTheEndAndRefreshOrCategorySwitchStartsAgain() throws Exception {
        Main9Activity activity = Robolectric.buildActivity(Main9Activity.class).setup().get();
        // In Main9Activity the page is the fourth tab.
        activity.findViewById(R.id.ll_tab4).performClick();
        News2Fragment fragment = page(activity, News2Fragment.class);
        RecyclerView left = (RecyclerView) fragment.getView().findViewById(R.id.rv_left);
        RecyclerView right = (RecyclerView) fragment.getView().findViewById(R.id.rv_right);
        waitUntil(hasRows(right, 15));

        // Showing the last row asks for offset 15, which adds 2 rows for 17.
        showLastRow(right);
        waitUntil(hasRows(right, 17));
        assertEquals("竞彩理性投注提醒", text(row(right, 16), R.id.tv_title));
        // Showing row 16 may ask for offset 30; the idle, sleep and idle let that empty answer
        // arrive, and the count must stay 17.
        idle();
        Thread.sleep(500);
        idle();
        assertEquals(17, right.getAdapter().getItemCount());

        // The eighth category replaces the list with its 4 news, from offset 0.
        row(left, 7).performClick();
        waitUntil(hasRows(right, 4));
        assertEquals("竞彩足球：世预赛亚洲区焦点战分析", text(row(right, 0), R.id.tv_title));

        // Keeps the adapter's current data list so the reload can be seen even if it brings the
        // same 4 items.
        List<?> shown = ((BaseQuickAdapter<?, ?>) right.getAdapter()).getData();
        fragment.onRefresh();
        waitUntil(replaced(right, shown));
        assertEquals(4, right.getAdapter().getItemCount());
    }

    /** jc's page at offset 15 fails once: shown again, the last row asks for that page again, not the one after it. */
    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        FailOnce fail = new FailOnce(server, "m.qmcai.com", "/support/cmsv2/information/queryContent", "parameter",
                "\"offset\":15,", "parameter", "callback");
        Main9Activity activity = Robolectric.buildActivity(Main9Activity.class).setup().get();
        activity.findViewById(R.id.ll_tab4).performClick();
        RecyclerView right = (RecyclerView) page(activity, News2Fragment.class).getView().findViewById(R.id.rv_right);
        waitUntil(hasRows(right, 15));
        showLastRow(right);
        waitUntil(fail.askedAgain(right));
        waitUntil(hasRows(right, 17));
        assertEquals("竞彩理性投注提醒", text(row(right, 16), R.id.tv_title));
        fail.stop();
    }

    /**
     * Compares the list objects with != on purpose: a reload holding equal items still counts as
     * replaced.
     */
    private static Callable<Boolean> replaced(final RecyclerView list, final List<?> data) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData() != data;
            }
        };
    }
}
