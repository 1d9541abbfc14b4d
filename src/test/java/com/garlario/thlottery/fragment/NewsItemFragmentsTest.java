package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.fragment.NewsLists.hasRows;
import static com.garlario.thlottery.fragment.NewsLists.showLastRow;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The qmcai news pages NewsItemFragment and NewsItem12Fragment, each run through the same cases. */
@RunWith(RobolectricTestRunner.class)
public class NewsItemFragmentsTest extends ApiTest {

    private static RecyclerView list(FragmentActivity host) {
        // Each host holds only the one page added by show, so index 0 is that page.
        return (RecyclerView) host.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_content);
    }

    /** The category's page shown in a screen; csxw has 4 news, jc 17. */
    private static ActivityController<FragmentActivity> show(Fragment page) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow puts the page's view in place before the caller looks up its list.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        return controller;
    }

    /** The system recreates the screen, e.g. after a rotation, and with it the page of csxw. */
    private static void aRecreatedPageLoadsItsCategory(Fragment csxw) throws Exception {
        ActivityController<FragmentActivity> controller = show(csxw);
        waitUntil(hasRows(list(controller.get()), 4));
        // The system restores the page without its one-argument constructor, so the category must
        // survive on its own. The list is looked up again on the new activity.
        controller.recreate();
        waitUntil(hasRows(list(controller.get()), 4));
    }

    /** The page of jc at offset 15 fails once: shown again, the last row asks for that page again. */
    private void aFailedPageIsAskedForAgain(Fragment jc) throws Exception {
        FailOnce fail = new FailOnce(server, "m.qmcai.com", "/support/cmsv2/information/queryContent", "parameter",
                "\"offset\":15,", "parameter", "callback");
        RecyclerView list = list(show(jc).get());
        waitUntil(hasRows(list, 15));
        showLastRow(list);
        waitUntil(fail.askedAgain(list));
        waitUntil(hasRows(list, 17));
        fail.stop();
    }

    @Test
    public void aRecreatedNewsItemPageLoadsItsCategory() throws Exception {
        aRecreatedPageLoadsItsCategory(new NewsItemFragment("csxw"));
    }

    @Test
    public void aRecreatedNewsItem12PageLoadsItsCategory() throws Exception {
        aRecreatedPageLoadsItsCategory(new NewsItem12Fragment("csxw"));
    }

    @Test
    public void aFailedNewsItemPageIsAskedForAgain() throws Exception {
        aFailedPageIsAskedForAgain(new NewsItemFragment("jc"));
    }

    @Test
    public void aFailedNewsItem12PageIsAskedForAgain() throws Exception {
        aFailedPageIsAskedForAgain(new NewsItem12Fragment("jc"));
    }
}
