/*
 * Tests recovery from a failed page in the English sentence list. A custom route on the stub
 * server answers ten sentences on the first call and throws on the second. It answers ten again on
 * the third and an empty list after that. The list must show the error toast, then ask for the
 * same page again once its last row is shown anew, ending with 20 rows after exactly three
 * requests.
 */
package com.garlario.thlottery.activity;

import static com.garlario.thlottery.StudyLists.hasRows;
import static com.garlario.thlottery.StudyLists.row;
import static com.garlario.thlottery.StudyLists.toastIs;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import apiserver.ApiServer;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class EnglishActivityTest extends ApiTest {

    /** The first load-more fails; scrolled up and down again, the list asks for the page again and shows it. */
    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        // Counts requests, so the handler can choose its reply by call number and the test can
        // assert the total.
        final AtomicInteger asked = new AtomicInteger();
        server.route("route.showapi.com", "/1211-1", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                // Call 1 fills the first ten rows, so call 2 is the first load-more, the one made
                // to fail.
                if (asked.incrementAndGet() == 2) {
                    throw new IllegalStateException("down");
                }
                // ten sentences for the first page and the page asked for again, then none
                String data = ApiServer.slice(ApiServer.readJson("showapi/study/english.json").getAsJsonArray(), 0,
                        asked.get() <= 3 ? 10 : 0).toString();
                return "{\"showapi_res_code\":0,\"showapi_res_body\":{\"data\":" + data + "}}";
            }
        });
        RecyclerView english = (RecyclerView) Robolectric.buildActivity(EnglishActivity.class).setup().get()
                .findViewById(R.id.rv_content);
        // With no view cache, a row that leaves the screen and comes back is bound again instead
        // of being reused, so row 9 triggers its load-more a second time.
        english.setItemViewCacheSize(0);
        waitUntil(hasRows(english, 10));
        row(english, 9);
        // The exception in the handler reaches the screen as this toast, and the list stays at ten
        // rows.
        waitUntil(toastIs("Internal Server Error"));
        row(english, 0);
        row(english, 9);
        waitUntil(hasRows(english, 20));
        // The first page, the failed load-more and its retry.
        assertEquals(3, asked.get());
    }
}
