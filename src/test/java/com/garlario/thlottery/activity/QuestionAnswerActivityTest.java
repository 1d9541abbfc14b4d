package com.garlario.thlottery.activity;

import static com.garlario.thlottery.activity.CourseVideoActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import apiserver.ApiServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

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
public class QuestionAnswerActivityTest extends ApiTest {

    /**
     * Set by each test before scrollToEnd() or row() are used.
     */
    private RecyclerView list;

    /**
     * Scrolls to the last row, which asks for the next page, and waits until there are at least count rows: the
     * next page may already follow when the first one fits on the screen.
     */
    private void scrollToEnd(final int count) throws Exception {
        // Scrolls to the last adapter position, so the list must already hold at least one row.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() >= count;
            }
        });
    }

    /** The row at the adapter position, scrolled into view. */
    private View row(int position) {
        list.scrollToPosition(position);
        idle();
        // Null if the position was not laid out, which is why idle() runs after the scroll.
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void questionsOpenTheirPageInTheWebScreen() throws Exception {
        QuestionAnswerActivity activity = Robolectric.buildActivity(QuestionAnswerActivity.class).setup().get();
        list = (RecyclerView) activity.findViewById(R.id.rv_content);
        // A page holds 10 questions, so 10 rows mean the first page is in.
        scrollToEnd(10);
        View first = row(0);
        assertEquals("素描怎么起形", text(first, R.id.tv_title));
        assertEquals("观看:10", text(first, R.id.tv_watch_num));
        assertEquals("素描", text(first, R.id.tv_tag));
        first.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // The web screen gets the question's page URL built from its id, here 212.
        assertEquals("https://m.meiyuanbang.com/qa/212.html", intent.getStringExtra("url"));
    }

    @Test
    public void loadMoreContinuesAfterTheLastQuestionAndStopsAtTheEnd() throws Exception {
        QuestionAnswerActivity activity = Robolectric.buildActivity(QuestionAnswerActivity.class).setup().get();
        list = (RecyclerView) activity.findViewById(R.id.rv_content);
        scrollToEnd(10);
        // The second page adds only two questions, giving 12 in all.
        scrollToEnd(12);
        assertEquals("透视一点两点怎么分", text(row(10), R.id.tv_title));
        assertEquals("高光要不要留白", text(row(11), R.id.tv_title));
        // the page after the last question is empty: load more ends and nothing is added
        scrollToEnd(12);
        // There is no change to wait for, so the sleep gives the empty page's request time to
        // answer before the count is checked.
        Thread.sleep(300);
        idle();
        assertEquals(12, list.getAdapter().getItemCount());

        // pull to refresh starts again from the first page: its rows replace the shown ones (the short list then
        // asks for the next page again)
        final BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Kept to compare by reference. The refresh installs a new list, so a count alone could
        // not tell the refresh had landed.
        final List<?> shown = adapter.getData();
        activity.onRefresh();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter.getData() != shown;
            }
        });
        assertEquals("素描怎么起形", text(row(0), R.id.tv_title));
    }

    /** The first load-more fails; scrolled up and down again, the list asks for the same page again and shows it. */
    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        final List<String> asked = Collections.synchronizedList(new ArrayList<String>());
        server.route("api.meiyuanbang.com", "/v3_0_2/qa/list", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                // The first request carries no lastid; it is treated as the empty cursor.
                String lastid = req.param("lastid") == null ? "" : req.param("lastid");
                asked.add(lastid);
                // Only the second request fails, which is the first load-more.
                if (asked.size() == 2) {
                    throw new IllegalStateException("down");
                }
                // the ten questions after the cursor, newest first
                JsonArray page = new JsonArray();
                for (JsonElement question : ApiServer.readJson("meiyuanbang/qa.json").getAsJsonArray()) {
                    int catid = question.getAsJsonObject().get("catid").getAsInt();
                    // The cursor is a catid. A page takes up to 10 questions whose catid is below
                    // lastid, in file order.
                    if (page.size() < 10 && (lastid.isEmpty() || catid < Integer.parseInt(lastid))) {
                        page.add(question);
                    }
                }
                return "{\"errno\":0,\"data\":" + page + "}";
            }
        });
        final QuestionAnswerActivity activity = Robolectric.buildActivity(QuestionAnswerActivity.class).setup().get();
        list = (RecyclerView) activity.findViewById(R.id.rv_content);
        // Without cached views, scrolling away and back rebinds the last row, and that rebind
        // triggers the load-more again.
        list.setItemViewCacheSize(0);
        scrollToEnd(10);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.findViewById(android.support.design.R.id.snackbar_text) != null;
            }
        });
        // back to the top and down again: the last row is bound anew
        row(0);
        scrollToEnd(12);
        assertEquals("高光要不要留白", text(row(11), R.id.tv_title));
        // The cursor goes from none to "203", and the retry sends "203" again. The failed page
        // never moves the cursor on.
        assertEquals(Arrays.asList("", "203", "203"), asked.subList(0, 3));
    }
}
