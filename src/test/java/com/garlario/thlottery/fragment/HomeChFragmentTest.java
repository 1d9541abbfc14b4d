/*
 * Drives MainChActivity's third and fourth tabs in Robolectric against the stub API server that
 * ApiTest provides, and checks the lecture banner, the recommended-course list and which screen
 * each tile starts. openTab builds the activity, switches the pager, waits for the data and checks
 * the first banner page. It then hands the page to the test, which clicks tiles through open().
 * Two tests replace a server route before the activity is built, so its first requests already get
 * the stub answer: an empty recommendation and a lecture without picture.
 */
package com.garlario.thlottery.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.ArticleWorkActivity;
import com.garlario.thlottery.activity.CourseVideoActivity;
import com.garlario.thlottery.activity.CourseVideoDetailActivity;
import com.garlario.thlottery.activity.MainChActivity;
import com.garlario.thlottery.activity.MaterialActivity;
import com.garlario.thlottery.activity.QuestionAnswerActivity;
import com.garlario.thlottery.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/** The home and "more" pages of MainChActivity (third and fourth tabs). */
@RunWith(RobolectricTestRunner.class)
public class HomeChFragmentTest extends ApiTest {

    /**
     * Shared by openTab and open: open() reads started intents from this activity, so each test
     * must assign it before its first open() call.
     */
    private MainChActivity activity;

    /** Selects the tab, waits until the page shows its rows and banner (the lectures of level 4), returns the page. */
    private View openTab(int tabId, int page, final int rows) throws Exception {
        activity = Robolectric.buildActivity(MainChActivity.class).setup().get();
        activity.findViewById(tabId).performClick();
        // Runs the click's queued work so the ViewPager has switched before its current item is
        // checked.
        idle();
        assertEquals(page, ((ViewPager) activity.findViewById(R.id.vp_content)).getCurrentItem());
        // Takes the fragment at the same index as the pager page, so the test relies on the
        // fragment manager holding the pages in pager order.
        final View view = activity.getSupportFragmentManager().getFragments().get(page).getView();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The list is looked up on each poll, and a missing rv_content counts as zero
                // rows; that is what lets the "more" page, called with rows 0, pass this wait.
                RecyclerView list = (RecyclerView) view.findViewById(R.id.rv_content);
                return ((BGABanner) view.findViewById(R.id.banner)).getItemCount() == 3
                        && (list == null ? 0 : list.getChildCount()) == rows;
            }
        });
        BGABanner banner = (BGABanner) view.findViewById(R.id.banner);
        assertEquals("联考素描高分卷解析", ((TextView) banner.getItemView(0).findViewById(R.id.tv_title)).getText());
        // Clicking the first banner page also takes its intent off the started queue, so the tiles
        // a test clicks afterwards read only their own intents.
        assertEquals("https://m.meiyuanbang.com/lecture/3005.html",
                open(banner.getItemView(0), WebActivity.class).getStringExtra("url"));
        return view;
    }

    /** Clicks the view and returns the screen it started. */
    private Intent open(View view, Class<?> expected) {
        view.performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so each call sees the next screen
        // started, in click order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeShowsLecturesAndRecommendedCoursesAndItsTilesOpenTheirScreens() throws Exception {
        View home = openTab(R.id.ll_tab3, 2, 3);
        // The ViewPager's first fragment must be a PostChFragment, which pins the order in which
        // MainChActivity adds its pages.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof PostChFragment);
        // the first group of recommended courses: those of catalog 1
        View first = ((RecyclerView) home.findViewById(R.id.rv_content)).getChildAt(0);
        assertEquals("石膏几何体入门", ((TextView) first.findViewById(R.id.tv_title)).getText());
        assertEquals("王川", ((TextView) first.findViewById(R.id.tv_user_name)).getText());
        // The course row passes its id as a String extra, here "108" for the first course of
        // catalog 1.
        assertEquals("108", open(first, CourseVideoDetailActivity.class).getStringExtra("courseId"));
        open(home.findViewById(R.id.ll_other), MaterialActivity.class);
        open(home.findViewById(R.id.ll_article), ArticleWorkActivity.class);
        open(home.findViewById(R.id.ll_qa), QuestionAnswerActivity.class);
        open(home.findViewById(R.id.tv_more_video), CourseVideoActivity.class);
    }

    /** With no recommended group the course list stays empty. */
    @Test
    public void homeWithNoRecommendedGroupShowsNoCourses() throws Exception {
        // Registered before the activity exists, so the home page's first course request already
        // gets an empty course_recommend array.
        server.route("api.meiyuanbang.com", "/v3/course/recommend", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) {
                return "{\"errno\":0,\"data\":{\"course_recommend\":[]}}";
            }
        });
        activity = Robolectric.buildActivity(MainChActivity.class).setup().get();
        activity.findViewById(R.id.ll_tab3).performClick();
        View home = activity.getSupportFragmentManager().getFragments().get(2).getView();
        // The wait keeps returning false until the loading ProgressDialog has been shown, and ends
        // only once that same dialog is no longer showing, which marks the end of the home page's
        // load.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog instanceof ProgressDialog
                            && "正在加载 !".equals(shadowOf((ProgressDialog) dialog).getMessage())) {
                        return !dialog.isShowing();
                    }
                }
                return false;
            }
        });
        // The adapter's count is checked instead of child views, because an empty list has no
        // children even before its data arrives.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    /** A lecture with no picture still shows its title as a banner page, on home and "more". */
    @Test
    public void aLectureWithoutPictureShowsItsTitleInTheBanners() throws Exception {
        // One lecture whose img array is empty; the banner on both pages must still get one page
        // from it.
        server.route("api.meiyuanbang.com", "/v3_0_2/lecture/list", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) {
                return "{\"errno\":0,\"data\":{\"list\":[{\"newsid\":\"1\",\"title\":\"无图讲座\",\"img\":[]}]}}";
            }
        });
        activity = Robolectric.buildActivity(MainChActivity.class).setup().get();
        activity.findViewById(R.id.ll_tab3).performClick();
        for (final int page : new int[]{2, 3}) {
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // The fragment's view can still be null on the first polls, before the pager
                    // has created that page, hence the null check.
                    View view = activity.getSupportFragmentManager().getFragments().get(page).getView();
                    return view != null && ((BGABanner) view.findViewById(R.id.banner)).getItemCount() == 1;
                }
            });
            // The view is looked up again here because the one found in the wait stays inside the
            // callable.
            BGABanner banner = (BGABanner) activity.getSupportFragmentManager().getFragments().get(page)
                    .getView().findViewById(R.id.banner);
            assertEquals("无图讲座", ((TextView) banner.getItemView(0).findViewById(R.id.tv_title)).getText());
        }
    }

    @Test
    public void moreShowsLecturesAndItsTilesOpenTheirScreens() throws Exception {
        // The "more" page has no course list, so rows 0 makes openTab wait only for the three
        // lectures in the banner.
        View more = openTab(R.id.ll_tab4, 3, 0);
        open(more.findViewById(R.id.ll_video), CourseVideoActivity.class);
        open(more.findViewById(R.id.ll_pic), MaterialActivity.class);
        open(more.findViewById(R.id.ll_speak), ArticleWorkActivity.class);
        open(more.findViewById(R.id.ll_question), QuestionAnswerActivity.class);
    }
}
