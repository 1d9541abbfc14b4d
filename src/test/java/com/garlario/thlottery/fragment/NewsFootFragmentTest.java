package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.fragment.NewsLists.hasRows;
import static com.garlario.thlottery.fragment.NewsLists.page;
import static com.garlario.thlottery.fragment.NewsLists.row;
import static com.garlario.thlottery.fragment.NewsLists.showLastRow;
import static com.garlario.thlottery.fragment.NewsLists.text;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import apiserver.ApiServer;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainFoot2Activity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class NewsFootFragmentTest extends ApiTest {

    @Test
    public void newsTabListsJcNewsAndLoadsTheNextPage() throws Exception {
        MainFoot2Activity activity = Robolectric.buildActivity(MainFoot2Activity.class).setup().get();
        activity.findViewById(R.id.ll_tab3).performClick();
        RecyclerView list = (RecyclerView) page(activity, NewsFootFragment.class).getView().findViewById(R.id.rv_content);
        waitUntil(hasRows(list, 15));
        assertEquals("竞彩周末赛事前瞻：英超焦点战主队状态占优", text(row(list, 0), R.id.tv_title));
        assertEquals("浏览:3000", text(row(list, 0), R.id.tv_watch_num));

        showLastRow(list);
        waitUntil(hasRows(list, 17));
        showLastRow(list);
        assertEquals("竞彩新手常见误区", text(row(list, 15), R.id.tv_title));
    }

    /** Tabs made one after another each load their own category: csxw has 4 news, jc 17. */
    @Test
    public void eachInstanceLoadsItsOwnCategory() throws Exception {
        NewsFootFragment csxw = NewsFootFragment.newInstance("csxw");
        NewsFootFragment.newInstance("jc");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, csxw).commitNow();
        RecyclerView list = (RecyclerView) csxw.getView().findViewById(R.id.rv_content);
        waitUntil(hasRows(list, 4));
        Thread.sleep(500);
        idle();
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        AtomicInteger failed = failNextPageOnce(server);
        MainFoot2Activity activity = Robolectric.buildActivity(MainFoot2Activity.class).setup().get();
        activity.findViewById(R.id.ll_tab3).performClick();
        RecyclerView list = (RecyclerView) page(activity, NewsFootFragment.class).getView().findViewById(R.id.rv_content);
        waitUntil(hasRows(list, 15));
        showLastRowUntilAskedAgain(list, failed);
        waitUntil(hasRows(list, 17));
    }

    /**
     * The qmcai news list answers as its stand-in does (a category's news from offset, 15 of them), but its first
     * call past the first page fails; the count says how many such calls came.
     */
    static AtomicInteger failNextPageOnce(ApiServer server) {
        final AtomicInteger calls = new AtomicInteger();
        server.route("m.qmcai.com", "/support/cmsv2/information/queryContent", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                JsonObject param = JsonParser.parseString(req.param("parameter")).getAsJsonObject();
                int offset = param.get("offset").getAsInt();
                if (offset > 0 && calls.incrementAndGet() == 1) {
                    throw new IllegalStateException("down");
                }
                JsonArray news = new JsonArray();
                for (JsonElement article : ApiServer.readJson("qmcai/articles.json").getAsJsonArray()) {
                    if (article.getAsJsonObject().get("categoryId").equals(param.get("categoryId"))) {
                        news.add(article);
                    }
                }
                return ApiServer.jsonp(req, "{\"data\":{\"dataConfig\":{\"data\":" + ApiServer.slice(news, offset, 15) + "}}}");
            }
        });
        return calls;
    }

    /** Shows the last row until the page past it failed, then leaves the list and shows the last row again. */
    static void showLastRowUntilAskedAgain(RecyclerView list, final AtomicInteger calls) throws Exception {
        showLastRow(list);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return calls.get() == 1;
            }
        });
        Thread.sleep(500);
        idle();
        // back to the top and down again: with no view cache the last row is bound anew
        list.setItemViewCacheSize(0);
        row(list, 0);
        showLastRow(list);
    }
}
