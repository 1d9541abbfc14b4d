/*
 * Robolectric tests for NewsFootFragment, on the third tab of MainFoot2Activity and alone in a
 * plain FragmentActivity, against the jc (17 news, 15 a page) and csxw (4 news) categories. They
 * check the first page's rows, loading the next page, that each instance made by newInstance keeps
 * its own category, and that a failed page is asked for again when its last row is shown anew.
 */
package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.fragment.NewsLists.hasRows;
import static com.garlario.thlottery.fragment.NewsLists.page;
import static com.garlario.thlottery.fragment.NewsLists.row;
import static com.garlario.thlottery.fragment.NewsLists.showLastRow;
import static com.garlario.thlottery.fragment.NewsLists.text;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainFoot2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsFootFragmentTest extends ApiTest {

    @Test
    public void newsTabListsJcNewsAndLoadsTheNextPage() throws Exception {
        MainFoot2Activity activity = Robolectric.buildActivity(MainFoot2Activity.class).setup().get();
        activity.findViewById(R.id.ll_tab3).performClick();
        RecyclerView list = (RecyclerView) page(activity, NewsFootFragment.class).getView().findViewById(R.id.rv_content);
        waitUntil(hasRows(list, 15));
        assertEquals("竞彩周末赛事前瞻：英超焦点战主队状态占优", text(row(list, 0), R.id.tv_title));
        // The watch-count label is built from the news item's view count.
        assertEquals("浏览:3000", text(row(list, 0), R.id.tv_watch_num));

        // Showing the last of 15 rows asks for offset 15, which adds the last 2.
        showLastRow(list);
        waitUntil(hasRows(list, 17));
        // Scrolls to the new last row so row 15 is bound before it is read.
        showLastRow(list);
        assertEquals("竞彩新手常见误区", text(row(list, 15), R.id.tv_title));
    }

    /** Tabs made one after another each load their own category: csxw has 4 news, jc 17. */
    @Test
    public void eachInstanceLoadsItsOwnCategory() throws Exception {
        NewsFootFragment csxw = NewsFootFragment.newInstance("csxw");
        // A second instance for jc is made after csxw but never shown; csxw must keep its own
        // category regardless.
        NewsFootFragment.newInstance("jc");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the page at once, so getView is available on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, csxw).commitNow();
        RecyclerView list = (RecyclerView) csxw.getView().findViewById(R.id.rv_content);
        waitUntil(hasRows(list, 4));
        // The wait gives any further load time to land; the list must stay at csxw's 4 rows, with
        // no jc news added.
        Thread.sleep(500);
        idle();
        assertEquals(4, list.getAdapter().getItemCount());
    }

    /** jc's page at offset 15 fails once: shown again, the last row asks for that page again. */
    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        // Only the request for jc's offset 15 fails, and only the first time.
        FailOnce fail = new FailOnce(server, "m.qmcai.com", "/support/cmsv2/information/queryContent", "parameter",
                "\"offset\":15,", "parameter", "callback");
        MainFoot2Activity activity = Robolectric.buildActivity(MainFoot2Activity.class).setup().get();
        activity.findViewById(R.id.ll_tab3).performClick();
        RecyclerView list = (RecyclerView) page(activity, NewsFootFragment.class).getView().findViewById(R.id.rv_content);
        waitUntil(hasRows(list, 15));
        showLastRow(list);
        waitUntil(fail.askedAgain(list));
        waitUntil(hasRows(list, 17));
        fail.stop();
    }
}
