/*
 * Robolectric tests for the category list pages of the health, course video and material screens
 * and for the lottery history screen, each built from its activity with setup() against the
 * inherited server. Two helpers serve all tests: list finds a page's rv_content list, and atLeast
 * polls for a minimum row count while the adapter may still be unset. The tests cover a next page
 * that fails once and is asked for again, an answer without data, and screens the system
 * recreates. The row counts and titles checked come from the category data described in the class
 * comment.
 */
package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.StudyLists.hasRows;
import static com.garlario.thlottery.StudyLists.page;
import static com.garlario.thlottery.StudyLists.row;
import static com.garlario.thlottery.StudyLists.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import apiserver.ApiServer;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.ChartsHistoryActivity;
import com.garlario.thlottery.activity.CourseVideoActivity;
import com.garlario.thlottery.activity.HealthActivity;
import com.garlario.thlottery.activity.MaterialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * The category pages of HealthActivity, CourseVideoActivity and MaterialActivity, and ChartsHistoryActivity's
 * LotteryHistoryFragment. Health type 1 has 6 articles, 5 a page; course catalog 1 has 4 courses (108 to 104);
 * material level 1 has 3 pictures (506 to 502).
 */
@RunWith(RobolectricTestRunner.class)
public class ItemFragmentsTest extends ApiTest {

    /**
     * Takes rv_content from the view that page returns for the host's fragment of the given type.
     */
    private static RecyclerView list(FragmentActivity host, Class<? extends Fragment> type) {
        return (RecyclerView) page(host, type).findViewById(R.id.rv_content);
    }

    /**
     * Returns a poll for waitUntil. The null check keeps early polls, made before the adapter is
     * set, from throwing. ">=" accepts lists that have already gained a further page.
     */
    private static Callable<Boolean> atLeast(final RecyclerView list, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() >= count;
            }
        };
    }

    /** The page after each first page fails once: shown again, the last row asks for that page again. */
    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        // Each FailOnce is given a host, a path and a parameter with its value; the value picks
        // the request that fails: page 2 for health, and the lastid or lasttid the next course or
        // material page continues from.
        FailOnce health = new FailOnce(server, "route.showapi.com", "/90-87", "page", "2", "tid", "page");
        FailOnce courses = new FailOnce(server, "api.meiyuanbang.com", "/v3/course/list", "lastid", "104",
                "f_catalog_id", "rn", "lastid");
        FailOnce materials = new FailOnce(server, "api.meiyuanbang.com", "/v1_3/material/getnew", "lasttid", "502",
                "f_catalog_id", "mlevel", "rn", "lasttid");
        // The weight-loss list must ask again for its failed page, then reach 6 rows: 5 from page
        // 1 and 1 from page 2, so row 5 is that last article.
        RecyclerView weightLoss = list(Robolectric.buildActivity(HealthActivity.class).setup().get(),
                HealthItem2Fragment.class);
        waitUntil(health.askedAgain(weightLoss));
        waitUntil(hasRows(weightLoss, 6));
        assertEquals("瘦身别忘了力量训练", text(row(weightLoss, 5), R.id.tv_title));
        // The course and material lists are only checked for asking again after their failed page.
        waitUntil(courses.askedAgain(list(Robolectric.buildActivity(CourseVideoActivity.class).setup().get(),
                CourseVideoItemFragment.class)));
        waitUntil(materials.askedAgain(list(Robolectric.buildActivity(MaterialActivity.class).setup().get(),
                MaterialItemFragment.class)));
        // stop is called only after all three lists have retried.
        health.stop();
        courses.stop();
        materials.stop();
    }

    @Test
    public void anAnswerWithoutDataShowsNoPictures() throws Exception {
        // errno 0 with no data field at all.
        server.route("api.meiyuanbang.com", "/v1_3/material/getnew", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) {
                return "{\"errno\":0}";
            }
        });
        final MaterialActivity activity = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        // The spinner stopping shows that the empty answer has been handled; only then is the row
        // count of 0 meaningful.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !((SwipeRefreshLayout) page(activity, MaterialItemFragment.class)
                        .findViewById(R.id.refresh_layout)).isRefreshing();
            }
        });
        assertEquals(0, list(activity, MaterialItemFragment.class).getAdapter().getItemCount());
    }

    /** Made anew by the system (e.g. after a rotation), each screen shows its category again. */
    @Test
    public void recreatedScreensShowTheirCategoryAgain() throws Exception {
        // setup().recreate() destroys the activity and builds a new one, so each list comes from a
        // fragment that must find its category again.
        RecyclerView weightLoss = list(Robolectric.buildActivity(HealthActivity.class).setup().recreate().get(),
                HealthItem2Fragment.class);
        RecyclerView sketch = list(Robolectric.buildActivity(CourseVideoActivity.class).setup().recreate().get(),
                CourseVideoItemFragment.class);
        RecyclerView pictures = list(Robolectric.buildActivity(MaterialActivity.class).setup().recreate().get(),
                MaterialItemFragment.class);
        // The history screen needs the title and code extras; the code picks which lottery's draws
        // are loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChartsHistoryActivity.class)
                .putExtra("title", "双色球").putExtra("code", "ssq");
        ChartsHistoryActivity history = Robolectric.buildActivity(ChartsHistoryActivity.class, intent).setup()
                .recreate().get();
        // Runs pending main-looper work so the recreated history screen has its list before
        // findViewById.
        idle();
        RecyclerView draws = (RecyclerView) history.findViewById(R.id.rv_content);
        // atLeast rather than hasRows: with 5 articles a page, the list may already show 6.
        waitUntil(atLeast(weightLoss, 5));
        waitUntil(hasRows(sketch, 4));
        waitUntil(hasRows(pictures, 3));
        // The history list holds one row on top of 30.
        waitUntil(hasRows(draws, 1 + 30));
        assertEquals("晚饭七分饱，减重更轻松", text(row(weightLoss, 0), R.id.tv_title));
        assertEquals("石膏几何体入门", text(row(sketch, 0), R.id.tv_title));
        assertEquals("石膏头像范画", text(row(pictures, 0), R.id.tv_title));
    }
}
