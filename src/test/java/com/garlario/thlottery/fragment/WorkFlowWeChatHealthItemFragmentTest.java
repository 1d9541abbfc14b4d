/*
 * Two tests cover three paged tab lists, reached in ArticleWorkActivity, MainWzwActivity and
 * MainXsActivity. In the first, a FailOnce on the shared server makes each list's second page
 * fail. Each screen is then opened in turn, and the test waits until that page is asked for again
 * from the list. The health list must then grow to six rows. In the second, each page is
 * re-created by the system, and its restored first tab must list the rows of its own type. The
 * helper restored hosts a page alone in a plain FragmentActivity. The helper list takes the first
 * tab's RecyclerView from a fragment manager.
 */
package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.StudyLists.fragment;
import static com.garlario.thlottery.StudyLists.hasRows;
import static com.garlario.thlottery.StudyLists.row;
import static com.garlario.thlottery.StudyLists.scrolledTo;
import static com.garlario.thlottery.StudyLists.tap;
import static com.garlario.thlottery.StudyLists.text;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.ArticleWorkActivity;
import com.garlario.thlottery.activity.MainWzwActivity;
import com.garlario.thlottery.activity.MainXsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The paged tab lists: WorkFlowItemFragment (ArticleWorkActivity, type 1: 2 lessons), WeChatArticleItemFragment
 * (MainWzwActivity's articles, 学习: 3 articles) and HealthItemFragment (MainXsActivity's health, type 1: 5 and 1).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkFlowWeChatHealthItemFragmentTest extends ApiTest {

    /** Each tab's second page fails once: shown again, the last row asks for that page again. */
    @Test
    public void aNextPageThatFailedIsAskedForAgain() throws Exception {
        // Lessons are paged by a lastid, while articles and health are paged by a page number.
        // where limits each failure to the type or keyword the class comment names.
        FailOnce lessons = new FailOnce(server, "api.meiyuanbang.com", "/v3_0_4/lesson/list", "lastid", "603",
                "maintypeid", "lastid", "rn").where("maintypeid", "1");
        FailOnce articles = new FailOnce(server, "api.tianapi.com", "/wxnew", "page", "2",
                "word", "page", "key", "num").where("word", "学习");
        FailOnce health = new FailOnce(server, "route.showapi.com", "/90-87", "page", "2", "tid", "page")
                .where("tid", "1");

        ArticleWorkActivity works = Robolectric.buildActivity(ArticleWorkActivity.class).setup().get();
        waitUntil(lessons.askedAgain(list(works.getSupportFragmentManager())));
        MainWzwActivity wzw = Robolectric.buildActivity(MainWzwActivity.class).setup().get();
        // The articles page must be opened through its tab before its fragment and child manager
        // can be looked up.
        tap(wzw.findViewById(R.id.ll_tab4));
        waitUntil(articles.askedAgain(list(fragment(wzw, WeChatArticleFragment.class).getChildFragmentManager())));
        MainXsActivity xs = Robolectric.buildActivity(MainXsActivity.class).setup().get();
        tap(xs.findViewById(R.id.ll_tab4));
        RecyclerView healthList = list(fragment(xs, Health2Fragment.class).getChildFragmentManager());
        waitUntil(health.askedAgain(healthList));
        // Six rows is five from health page 1 plus one from the retried page 2. Reaching six shows
        // the retry's answer was appended.
        waitUntil(scrolledTo(healthList, 6));
        lessons.stop();
        articles.stop();
        health.stop();
    }

    /** The system re-creates the screens (as after a rotation): each restored tab lists its own type again. */
    @Test
    public void restoredTabsListTheirTypeAgain() throws Exception {
        ActivityController<ArticleWorkActivity> works = Robolectric.buildActivity(ArticleWorkActivity.class).setup();
        // idle() runs before recreate so the first instance has settled. The rows checked
        // afterwards then belong to the re-created screen.
        idle();
        RecyclerView lessons = list(works.recreate().get().getSupportFragmentManager());
        waitUntil(hasRows(lessons, 2));
        assertEquals("跟着画：苹果", text(row(lessons, 0), R.id.tv_title));

        // This page is hosted alone rather than through the main screen's tab, so only its own
        // saved state drives the restored list.
        RecyclerView articles = list(restored(WeChatArticleFragment.newInstance()).getChildFragmentManager());
        waitUntil(scrolledTo(articles, 3));
        assertEquals("学习之余要运动", text(row(articles, 0), R.id.tv_title));

        // Five rows is the first health page of type 1.
        waitUntil(hasRows(list(restored(Health2Fragment.newInstance()).getChildFragmentManager()), 5));
    }

    /** The page alone on a screen that the system then re-creates: the restored page. */
    private static Fragment restored(Fragment page) {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow adds the page synchronously, so it is attached before idle() and the
        // re-creation.
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        // The added page is the only fragment this plain activity holds. Index 0 of the re-created
        // manager is therefore its restored copy.
        return screen.recreate().get().getSupportFragmentManager().getFragments().get(0);
    }

    /** The list of the first tab page the manager holds. */
    private static RecyclerView list(FragmentManager pages) {
        // Index 0 is taken to be the first tab's page. Its view must already exist, or getView
        // returns null and the lookup fails.
        Fragment first = pages.getFragments().get(0);
        return (RecyclerView) first.getView().findViewById(R.id.rv_content);
    }
}
