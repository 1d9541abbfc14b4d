/*
 * A Robolectric test that opens the video tab of Main17Activity, waits for 3 rows, then reloads
 * the list with a real pull-down gesture. pullUntilReloaded does the pull and is static so it can
 * drive any page that has refresh_layout and rv_content. It sends a sequence of synthetic
 * MotionEvents to the SwipeRefreshLayout and checks that a refresh started. It then calls the end
 * of each child animation by reflection, and waits for the spinner to stop and the rows to come
 * back.
 */
package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.StudyLists.hasRows;
import static com.garlario.thlottery.StudyLists.page;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.Main17Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class LotteryVideoFragmentTest extends ApiTest {

    @Test
    public void pullingTheListDownReloadsIt() throws Exception {
        Main17Activity main17 = Robolectric.buildActivity(Main17Activity.class).setup().get();
        // The second tab holds LotteryVideoFragment; idle lets the tab switch take effect before
        // the page is looked up.
        main17.findViewById(R.id.ll_tab2).performClick();
        idle();
        View video = page(main17, LotteryVideoFragment.class);
        waitUntil(hasRows((RecyclerView) video.findViewById(R.id.rv_content), 3));
        pullUntilReloaded(video);
    }

    /** A finger pulls the page's list down from its top; the spinner turns until the list is loaded again. */
    static void pullUntilReloaded(View page) throws Exception {
        final SwipeRefreshLayout layout = (SwipeRefreshLayout) page.findViewById(R.id.refresh_layout);
        long start = SystemClock.uptimeMillis();
        // The touch is placed at the horizontal centre so it lands inside the layout, and starts
        // at y 10, near the top of the list.
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, 10, 0));
        // 20 moves in 50-pixel steps, each 50 ms later, pull far past the distance needed for a
        // refresh to start on release.
        for (int y = 50; y <= 1000; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(start, start + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start + 1000, MotionEvent.ACTION_UP, x, 1000, 0));
        // Right after the finger lifts the layout must be refreshing, which shows the gesture, not
        // a later call, started the reload.
        assertTrue(layout.isRefreshing());
        // The spinner tells the page once its move into place has been drawn, which Robolectric does not draw:
        // the last frame's end of the move, as View.draw signals it.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        // Only children with a running animation get the end call; the rest have no pending move
        // to finish.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getAnimation() != null) {
                animationEnd.invoke(layout.getChildAt(i));
            }
        }
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !layout.isRefreshing();
            }
        });
        // After the reload the same 3 rows must be back.
        waitUntil(hasRows((RecyclerView) page.findViewById(R.id.rv_content), 3));
    }
}
