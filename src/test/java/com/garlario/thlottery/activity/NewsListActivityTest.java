/*
 * Robolectric tests of the news list's error handling: a first load that fails, and a load-more
 * page that fails once and is then asked for again. The second test replaces the server route with
 * a handler that records each requested offset and throws on the second request. It scrolls the
 * list so that binding the last row triggers each load-more, then checks the recorded offsets.
 */
package com.garlario.thlottery.activity;

import static com.garlario.thlottery.StudyLists.hasRows;
import static com.garlario.thlottery.StudyLists.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import apiserver.ApiServer;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest extends ApiTest {

    /** The JSONP request fails: a snackbar shows, the spinner stops and the list stays empty. */
    @Test
    public void withoutServerTheRefreshEndsWithNoRows() throws Exception {
        // The server is stopped before the screen is built, so the very first request fails.
        server.stop();
        Intent start = new Intent().putExtra("categoryId", "jc").putExtra("title", "竞彩");
        final NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class, start).setup().get();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return news.findViewById(android.support.design.R.id.snackbar_text) != null;
            }
        });
        // Runs the work posted after the failure, such as stopping the refresh spinner, before it
        // is checked.
        idle();
        assertFalse(((SwipeRefreshLayout) news.findViewById(R.id.refresh_layout)).isRefreshing());
        assertEquals(0, ((RecyclerView) news.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    /** The first load-more fails; scrolled up and down again, the list asks for the same offset again and shows it. */
    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        final List<Integer> asked = Collections.synchronizedList(new ArrayList<Integer>());
        server.route("m.qmcai.com", "/support/cmsv2/information/queryContent", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                // The offset is read from a JSON object passed in the "parameter" query value.
                int offset = JsonParser.parseString(req.param("parameter")).getAsJsonObject().get("offset").getAsInt();
                asked.add(offset);
                // Only the second request fails, which is the first load-more at offset 15; every
                // later request succeeds.
                if (asked.size() == 2) {
                    throw new IllegalStateException("down");
                }
                // Returns 15 articles from the offset on, wrapped as JSONP in an envelope with
                // errorCode "0000".
                String data = ApiServer.slice(ApiServer.readJson("qmcai/articles.json").getAsJsonArray(), offset, 15).toString();
                return ApiServer.jsonp(req, "{\"errorCode\":\"0000\",\"data\":{\"dataConfig\":{\"data\":" + data + "}}}");
            }
        });
        Intent start = new Intent().putExtra("categoryId", "jc").putExtra("title", "竞彩");
        final NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class, start).setup().get();
        final RecyclerView list = (RecyclerView) news.findViewById(R.id.rv_content);
        // With no view cache, a row scrolled out of view is bound again when it comes back, which
        // lets the last row trigger the load-more once more.
        list.setItemViewCacheSize(0);
        // The first page fills 15 rows, positions 0 to 14.
        waitUntil(hasRows(list, 15));
        // Binding the last row starts the load-more that fails.
        row(list, 14);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return news.findViewById(android.support.design.R.id.snackbar_text) != null;
            }
        });
        // back to the top and down again: the last row is bound anew
        row(list, 0);
        row(list, 14);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Thirty rows mean the retried page of 15 has been appended to the first 15.
                return list.getAdapter().getItemCount() >= 30;
            }
        });
        // The first three requests are the first page, the failed page and its retry at the same
        // offset; later requests may follow, so only these are compared.
        assertEquals(Arrays.asList(0, 15, 15), asked.subList(0, 3));
    }
}
