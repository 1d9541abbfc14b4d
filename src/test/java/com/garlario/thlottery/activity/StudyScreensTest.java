/*
 * Checks four list screens for the rows they show and for the address a tapped row starts. It also
 * checks that paging stops once a page comes back empty, and that WebActivity loads its url extra
 * and steps back through its history before closing. Each test builds its activities with
 * Robolectric and waits with waitUntil for rows that load asynchronously before it asserts on text
 * read by view id through the StudyLists helpers.
 */
package com.garlario.thlottery.activity;

import static com.garlario.thlottery.StudyLists.hasRows;
import static com.garlario.thlottery.StudyLists.page;
import static com.garlario.thlottery.StudyLists.row;
import static com.garlario.thlottery.StudyLists.scrolledTo;
import static com.garlario.thlottery.StudyLists.startedUrl;
import static com.garlario.thlottery.StudyLists.tabList;
import static com.garlario.thlottery.StudyLists.tap;
import static com.garlario.thlottery.StudyLists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.fragment.Health2Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** EnglishActivity, DongManActivity, HealthActivity, MainXsActivity's Health2Fragment and WebActivity. */
@RunWith(RobolectricTestRunner.class)
public class StudyScreensTest extends ApiTest {

    @Test
    public void englishComicsAndHealthListsShowTheirItemsAndRowsOpenTheirPages() throws Exception {
        // EnglishActivity first shows 10 rows; reaching row 9, the last of them, must make it load
        // a second page for 20 in all.
        RecyclerView english = (RecyclerView) Robolectric.buildActivity(EnglishActivity.class).setup().get()
                .findViewById(R.id.rv_content);
        waitUntil(hasRows(english, 10));
        row(english, 9);
        waitUntil(hasRows(english, 20));

        // The wait for 8 rows means row 7, the last of them, exists before its name is read and it
        // is tapped.
        DongManActivity comics = Robolectric.buildActivity(DongManActivity.class).setup().get();
        RecyclerView list = (RecyclerView) comics.findViewById(R.id.rv_content);
        waitUntil(scrolledTo(list, 8));
        assertEquals("钱家骏", text(row(list, 7), R.id.tv_name));
        tap(row(list, 7));
        assertEquals("http://comic.example.cn/c/1008.html", startedUrl(comics));

        // The second tab is selected before its list is looked up; the first row of that tab's
        // list must start its own article.
        HealthActivity health = Robolectric.buildActivity(HealthActivity.class).setup().get();
        ((TabLayout) health.findViewById(R.id.tab_layout2)).getTabAt(1).select();
        list = tabList(health.getWindow().getDecorView(), R.id.view_pager2, 1);
        waitUntil(hasRows(list, 1));
        assertEquals("红肉、动物肝脏和深绿色蔬菜都富含铁。", text(row(list, 0), R.id.tv_desc));
        tap(row(list, 0));
        assertEquals("http://health.example.cn/a/201.html", startedUrl(health));

        // In MainXsActivity the fourth tab holds Health2Fragment, whose own pager's first tab must
        // list at least 5 rows.
        MainXsActivity xs = Robolectric.buildActivity(MainXsActivity.class).setup().get();
        tap(xs.findViewById(R.id.ll_tab4));
        list = tabList(page(xs, Health2Fragment.class), R.id.view_pager_health2, 0);
        waitUntil(hasRows(list, 5));
        tap(row(list, 0));
        assertEquals("http://health.example.cn/a/101.html", startedUrl(xs));
    }

    /** Comics: 8, 6 a page; health type 1: 6, 5 a page. The empty page after the last ends the paging. */
    @Test
    public void pagedListsLoadPageByPageAndStopAtTheEnd() throws Exception {
        RecyclerView comics = (RecyclerView) Robolectric.buildActivity(DongManActivity.class).setup().get()
                .findViewById(R.id.rv_content);
        HealthActivity health = Robolectric.buildActivity(HealthActivity.class).setup().get();
        RecyclerView weightLoss = tabList(health.getWindow().getDecorView(), R.id.view_pager2, 0);
        waitUntil(scrolledTo(comics, 8));
        waitUntil(scrolledTo(weightLoss, 6));
        // Once both lists reach their totals (8 comics, 6 health), the sleep and idle leave time
        // for any further page to arrive. The counts must still be 8 and 6, which shows the empty
        // page ended the paging.
        Thread.sleep(500);
        idle();
        assertEquals(8, comics.getAdapter().getItemCount());
        assertEquals(6, weightLoss.getAdapter().getItemCount());
        assertEquals("瘦身别忘了力量训练", text(row(weightLoss, 5), R.id.tv_title));
    }

    @Test
    public void webPageShowsTheUrlGivenAndBackStepsBackFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "http://mp.example.cn/s/1");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.web_view));
        assertEquals("http://mp.example.cn/s/1", web.getLastLoadedUrl());
        // the page is shown, then a link in it is followed
        web.pushEntryToHistory("http://mp.example.cn/s/1");
        // With two entries in the history, the first tap on the return view must call goBack once
        // and keep the activity. The second tap must finish it instead.
        web.pushEntryToHistory("http://mp.example.cn/s/2");
        activity.findViewById(R.id.tv_return).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.tv_return).performClick();
        assertTrue(activity.isFinishing());
    }
}
