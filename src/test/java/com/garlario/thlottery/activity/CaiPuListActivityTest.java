/*
 * Drives the recipe-category list through its paging. The test starts with a category id and
 * title, waits for a first page of 10 rows, and scrolls to the end to fetch the next page. It then
 * checks that an empty page stops further loading and that a refresh resets the list to page one.
 * A second case uses an unknown category and expects the reason in a toast, an empty list and a
 * stopped spinner. start assigns list, which the helpers read, so start must run first.
 */
package com.garlario.thlottery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class CaiPuListActivityTest extends ApiTest {

    private RecyclerView list;

    private CaiPuListActivity start(String id, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaiPuListActivity.class);
        intent.putExtra("mId", id);
        intent.putExtra("title", title);
        CaiPuListActivity activity = Robolectric.buildActivity(CaiPuListActivity.class, intent).setup().get();
        list = (RecyclerView) activity.findViewById(R.id.rv_content);
        return activity;
    }

    private void waitForCount(final int count) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Requiring a laid-out child as well as the count makes sure rows exist on screen
                // before getChildAt reads them.
                return list.getAdapter().getItemCount() == count && list.getChildCount() > 0;
            }
        });
    }

    /** Title of the last row on screen. */
    private String lastShown() {
        // Takes the last laid-out child, which is the last row on screen, not necessarily the
        // adapter's last item.
        return ((TextView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void scrollingLoadsNextPageUntilTheEndAndRefreshStartsOver() throws Exception {
        // 家常菜 has 11 recipes: pages of 10 and 1
        CaiPuListActivity activity = start("1", "家常菜");
        waitForCount(10);
        // Position 9 is the last row of the first page; reaching it triggers page two, and the
        // count goes from 10 to 11 (10 + 1).
        list.scrollToPosition(9);
        waitForCount(11);
        list.scrollToPosition(10);
        idle();
        assertEquals("紫菜蛋花汤", lastShown());
        // the empty third page ends the paging
        Thread.sleep(500);
        idle();
        assertEquals(11, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        // onRefresh is called directly instead of through a swipe; waiting for 10 shows that page
        // one replaced the 11 rows, and the later scroll back to 11 shows that paging restarted.
        activity.onRefresh();
        waitForCount(10);
        assertEquals("红烧肉", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        list.scrollToPosition(9);
        waitForCount(11);
    }

    @Test
    public void unknownCategoryShowsTheReasonAndStopsRefreshing() throws Exception {
        CaiPuListActivity activity = start("99", "?");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        // The toast carries the reason with the id appended, so id "99" gives "标签ID不存在: 99".
        assertEquals("标签ID不存在: 99", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
        // The spinner must also be off after a failed load, not only after a successful one.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.refresh_layout)).isRefreshing());
    }
}
