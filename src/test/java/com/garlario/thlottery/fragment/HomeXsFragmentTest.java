/*
 * Robolectric tests that start MainXsActivity against handlers registered on the inherited server,
 * and check how HomeXsFragment's lists react to failed or refused showapi answers. Each test
 * registers its routes before building the activity, because setup() starts the first loads at
 * once. It then polls with waitUntil. Where nothing visible changes, it sleeps and idles the main
 * looper so late callbacks land before the assertions. The English-list test shares AtomicInteger
 * counters between the handlers and its polls. The other two tests feed the REFUSED envelope to
 * the first English load and to an idiom typed into the tab's dialog.
 */
package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.StudyLists.fragment;
import static com.garlario.thlottery.StudyLists.hasRows;
import static com.garlario.thlottery.StudyLists.page;
import static com.garlario.thlottery.StudyLists.row;
import static com.garlario.thlottery.StudyLists.tap;
import static com.garlario.thlottery.StudyLists.toastIs;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import apiserver.ApiServer;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainXsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class HomeXsFragmentTest extends ApiTest {

    /**
     * Host for both showapi routes used here: "/1211-1" serves the English list and "/1196-2"
     * answers the idiom search.
     */
    private static final String HOST = "route.showapi.com";

    /** showapi's answer to a call its service refused: an envelope without showapi_res_body. */
    static final ApiServer.Handler REFUSED = new ApiServer.Handler() {
        @Override
        public String handle(ApiServer.Request req) {
            return "{\"showapi_res_code\":-2,\"showapi_res_error\":\"签名错误\"}";
        }
    };

    /**
     * The English list's second call (its first next page) fails; every other call gives 10 sentences. The hidden
     * book grid (here with no books) asks for no next page meanwhile.
     */
    @Test
    public void aFailedEnglishPageIsAskedForAgain() throws Exception {
        // Counts every request to the English route; it is atomic so the count written by the
        // handler is seen by the waitUntil polls.
        final AtomicInteger calls = new AtomicInteger();
        server.route(HOST, "/1211-1", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                // Call 1 is the first load and call 2 the first next page, so only that page
                // fails; call 3, the retry, succeeds again.
                if (calls.incrementAndGet() == 2) {
                    throw new IllegalStateException("down");
                }
                // Each successful answer repeats the first 10 items of english.json, so every page
                // adds 10 rows: 10 after the first load, 20 after the retry.
                JsonArray data = new JsonArray();
                JsonArray all = ApiServer.readJson("showapi/study/english.json").getAsJsonArray();
                for (int i = 0; i < 10; i++) {
                    data.add(all.get(i));
                }
                JsonObject body = new JsonObject();
                body.add("data", data);
                // Wrapped like a real answer: code 0 and the items under showapi_res_body.data.
                JsonObject answer = new JsonObject();
                answer.addProperty("showapi_res_code", 0);
                answer.add("showapi_res_body", body);
                return answer.toString();
            }
        });
        final AtomicInteger bookPages = new AtomicInteger();
        server.route("api.douban.com", "/v2/book/search", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) {
                // A start of "0" is the book grid's first page; any other start is a next-page
                // request, and the test requires none.
                if (!"0".equals(req.param("start"))) {
                    bookPages.incrementAndGet();
                }
                return "{\"books\":[]}";
            }
        });
        // setup() runs the activity through create, start and resume, so the first English request
        // is already on its way.
        MainXsActivity activity = Robolectric.buildActivity(MainXsActivity.class).setup().get();
        final RecyclerView english = (RecyclerView) page(activity, HomeXsFragment.class).findViewById(R.id.rv_content2);
        waitUntil(hasRows(english, 10));
        // Binding row 9, the last one, asks for the next page, which is call 2 and fails.
        row(english, 9);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return calls.get() == 2;
            }
        });
        // The wait lets the failed call's callback run; the list must still hold exactly 10 rows,
        // with nothing added or duplicated.
        Thread.sleep(500);
        idle();
        assertEquals(10, english.getAdapter().getItemCount());
        // back to the top and down again: with no view cache the last row is bound anew
        english.setItemViewCacheSize(0);
        row(english, 0);
        row(english, 9);
        // At least 20 rows means that binding the last row again asked for the failed page once
        // more and that page arrived.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return english.getAdapter().getItemCount() >= 20;
            }
        });
        // the hidden book grid was not paged with it
        Thread.sleep(500);
        // By now any paging of the grid would have reached its handler, so a count of 0 shows it
        // was left alone.
        idle();
        assertEquals(0, bookPages.get());
    }

    @Test
    public void aFirstAnswerWithoutResultLeavesTheListEmpty() throws Exception {
        // Counts the first load only, so the test knows when the refused answer has been sent.
        final AtomicInteger calls = new AtomicInteger();
        server.route(HOST, "/1211-1", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                calls.incrementAndGet();
                // Reuses REFUSED, so the answer has an error code and no showapi_res_body to read
                // rows from.
                return REFUSED.handle(req);
            }
        });
        MainXsActivity activity = Robolectric.buildActivity(MainXsActivity.class).setup().get();
        HomeXsFragment home = fragment(activity, HomeXsFragment.class);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return calls.get() == 1;
            }
        });
        // After the answer is sent, the sleep and idle give its handling time to finish; the list
        // must stay at 0 rows.
        Thread.sleep(500);
        idle();
        assertEquals(0, ((RecyclerView) home.getView().findViewById(R.id.rv_content2)).getAdapter().getItemCount());
    }

    @Test
    public void anIdiomAnswerWithoutResultShowsNotFound() throws Exception {
        // Every idiom lookup gets the refused envelope.
        server.route(HOST, "/1196-2", REFUSED);
        MainXsActivity activity = Robolectric.buildActivity(MainXsActivity.class).setup().get();
        // Tapping the first tab opens an input dialog, which getLatestDialog then returns.
        tap(page(activity, HomeXsFragment.class).findViewById(R.id.ll_tab1));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText("温故知新");
        // Confirming sends the typed idiom; the refused answer must end in the not-found toast and
        // not in a crash.
        tap(input.findViewById(R.id.tv_confirm));
        waitUntil(toastIs("没有找到相关成语"));
    }
}
