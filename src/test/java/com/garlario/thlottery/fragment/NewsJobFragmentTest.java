/*
 * Robolectric tests for NewsJobFragment on MainJzActivity's third tab. Its news list route is
 * served from jianzhibag/news.json by pageIndex and pageSize: 8 rows, then 2, then an empty page.
 * openNews sets the fields main, news and list that waitForRows, showLast and show then use, so it
 * must run first in each test that uses them. show makes the list lay out at once and idles so a
 * next-page request posted while binding can finish. The tests cover paging and opening an
 * article, the end of paging and a refresh, a retry after a failed page, and the error shown when
 * every load fails.
 */
package com.garlario.thlottery.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainJzActivity;
import com.garlario.thlottery.activity.MainJzActivityTest;
import com.garlario.thlottery.activity.WebHtml2Activity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class NewsJobFragmentTest extends ApiTest {

    private static final String HOST = "api.jianzhibag.com";
    private static final String PATH = "/newmessage/getList";

    private MainJzActivity main;
    private NewsJobFragment news;
    private RecyclerView list;

    /** Starts the app, opens the news tab and waits for the list to hold count rows. */
    private void openNews(int count) throws Exception {
        // launch and page are MainJzActivityTest helpers that start the app and return the current
        // tab's fragment.
        main = MainJzActivityTest.launch();
        main.findViewById(R.id.ll_tab3).performClick();
        idle();
        news = (NewsJobFragment) MainJzActivityTest.page(main);
        list = (RecyclerView) news.getView().findViewById(R.id.rv_content);
        waitForRows(count);
    }

    private void waitForRows(final int count) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Exact count, not a minimum, so an unexpected extra page makes the wait fail.
                return list.getAdapter().getItemCount() == count;
            }
        });
    }

    /** Scrolls the last row into view, as the user does to get the next page. */
    private void showLast() throws Exception {
        show(list.getAdapter().getItemCount() - 1);
    }

    private void show(int position) throws Exception {
        // scrollToPosition only asks for a layout; measuring and laying out at the list's own size
        // binds the rows now, and binding the last row is what asks for the next page.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // 10 rounds of idling and a 30 ms sleep give a request started by binding time to answer
        // and post its rows back.
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(30);
        }
    }

    private static String text(View parent, int id) {
        // Trimmed because the comparison should not depend on padding spaces in the bound text.
        return ((TextView) parent.findViewById(id)).getText().toString().trim();
    }

    /** The news page the request asks for (pageIndex, pageSize), as the stand-in answers it. */
    private static String newsPage(ApiServer.Request req) throws IOException {
        // ApiServer.page cuts the page out of the array, with defaults of page 1 and 10 a page;
        // with 8 a page, page 2 holds the last 2 items and page 3 none.
        JsonObject data = new JsonObject();
        data.add("list", ApiServer.page(ApiServer.readJson("jianzhibag/news.json").getAsJsonArray(),
                req.intParam("pageIndex", 1), req.intParam("pageSize", 10)));
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body.toString();
    }

    @Test
    public void newsLoadsPageByPageAndAnItemOpensItsText() throws Exception {
        openNews(8);
        // The spinner must be off once the first page is shown.
        assertFalse(((SwipeRefreshLayout) news.getView().findViewById(R.id.refresh_layout)).isRefreshing());
        assertEquals("暑期兼职需警惕的五类骗局", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
        showLast();
        waitForRows(10);
        // Shows the new last row so row 8, the first item of page 2, can be read.
        showLast();
        View row = list.findViewHolderForAdapterPosition(8).itemView;
        assertEquals("模特礼仪兼职入门须知", text(row, R.id.tv_title));

        // The tap starts an activity; its intent is replayed into WebHtml2Activity, whose screen
        // must show the article's title, time and text.
        row.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        WebHtml2Activity web = Robolectric.buildActivity(WebHtml2Activity.class, intent).setup().get();
        View screen = web.getWindow().getDecorView();
        assertEquals("模特礼仪兼职入门须知", text(screen, R.id.tv_news_title));
        assertEquals("2019-06-10", text(screen, R.id.tv_time));
        assertEquals("需准备个人照片，注意核实活动主办方资质。", text(screen, R.id.tv_content));
    }

    @Test
    public void anEmptyPageEndsPagingAndRefreshStartsOverFromPageOne() throws Exception {
        final List<String> asked = Collections.synchronizedList(new ArrayList<String>());
        server.route(HOST, PATH, new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                // Records each request as "pageIndex/pageSize" in order; the list is synchronized
                // because the handler adds to it while the test reads it.
                asked.add(req.param("pageIndex") + "/" + req.param("pageSize"));
                return newsPage(req);
            }
        });
        openNews(8);
        showLast();
        waitForRows(10);
        // Showing the last of 10 rows asks for page 3, which is empty.
        showLast();
        // back to the top and down again: with no view cache the last row is bound anew
        list.setItemViewCacheSize(0);
        show(0);
        showLast();
        // With no cache the last row is bound again, yet no fourth request is made and the count
        // stays 10: the empty page ended paging.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("1/8", "2/8", "3/8"), asked);

        // pulled down at the top of the list, as a user does
        show(0);
        // onRefresh is called directly with the list at the top; the list must go back to 8 rows
        // from page 1, and paging must start again with page 2.
        news.onRefresh();
        waitForRows(8);
        showLast();
        waitForRows(10);
        assertEquals(Arrays.asList("1/8", "2/8", "3/8", "1/8", "2/8"), asked);
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        final List<String> asked = Collections.synchronizedList(new ArrayList<String>());
        server.route(HOST, PATH, new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                // The second request, page 2, throws; the others are served normally.
                asked.add(req.param("pageIndex"));
                if (asked.size() == 2) {
                    throw new IllegalStateException("down");
                }
                return newsPage(req);
            }
        });
        openNews(8);
        showLast();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return asked.size() == 2;
            }
        });
        // Back to the top without a view cache, so the next showLast binds the last row anew and
        // asks for page 2 again.
        show(0);
        list.setItemViewCacheSize(0);
        showLast();
        waitForRows(10);
        // Only the first three requests are checked, since a request for page 3 may follow once
        // the 10 rows are shown.
        assertEquals(Arrays.asList("1", "2", "2"), asked.subList(0, 3));
    }

    @Test
    public void aFailedLoadShowsTheErrorAndStopsTheSpinner() throws Exception {
        server.route(HOST, PATH, new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                // Every request fails, including the first load, which runs before the news tab is
                // opened.
                throw new IllegalStateException("down");
            }
        });
        main = MainJzActivityTest.launch();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.findViewById(android.support.design.R.id.snackbar_text) != null;
            }
        });
        // The snackbar shows the failed response's status text.
        assertEquals("Internal Server Error", text(main.getWindow().getDecorView(), android.support.design.R.id.snackbar_text));
        main.findViewById(R.id.ll_tab3).performClick();
        idle();
        news = (NewsJobFragment) MainJzActivityTest.page(main);
        // After the failure the list holds no rows and the spinner is off.
        assertEquals(0, ((RecyclerView) news.getView().findViewById(R.id.rv_content)).getAdapter().getItemCount());
        assertFalse(((SwipeRefreshLayout) news.getView().findViewById(R.id.refresh_layout)).isRefreshing());
    }
}
