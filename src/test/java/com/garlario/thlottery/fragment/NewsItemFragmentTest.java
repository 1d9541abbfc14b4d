package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.fragment.NewsFootFragmentTest.failNextPageOnce;
import static com.garlario.thlottery.fragment.NewsFootFragmentTest.showLastRowUntilAskedAgain;
import static com.garlario.thlottery.fragment.NewsLists.hasRows;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class NewsItemFragmentTest extends ApiTest {

    private static RecyclerView list(FragmentActivity host) {
        return (RecyclerView) host.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_content);
    }

    /** The category's page shown in a screen; csxw has 4 news, jc 17. */
    private static ActivityController<FragmentActivity> show(String categoryId) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new NewsItemFragment(categoryId)).commitNow();
        return controller;
    }

    /** The system recreates the screen, e.g. after a rotation, and with it the page. */
    @Test
    public void aRecreatedPageLoadsItsCategory() throws Exception {
        ActivityController<FragmentActivity> controller = show("csxw");
        waitUntil(hasRows(list(controller.get()), 4));
        controller.recreate();
        waitUntil(hasRows(list(controller.get()), 4));
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        AtomicInteger failed = failNextPageOnce(server);
        RecyclerView list = list(show("jc").get());
        waitUntil(hasRows(list, 15));
        showLastRowUntilAskedAgain(list, failed);
        waitUntil(hasRows(list, 17));
    }
}
