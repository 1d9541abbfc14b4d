/*
 * Robolectric tests of the course video screens against the API stub that ApiTest sets up. The
 * first test covers the category screen's five tabs and the course list of each page, then follows
 * a click through to the detail screen, with its player, author text and related courses. The
 * static helpers rows and text are shared with CourseVideoDetailActivityTest, which imports them.
 * Rows should be read only after rows has returned, because it is what waits for the adapter count
 * and the laid-out children to agree.
 */
package com.garlario.thlottery.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class CourseVideoActivityTest extends ApiTest {

    /** Waits until the list shows count rows and no more are asked for, and returns it. */
    static RecyclerView rows(View root, final int count) throws Exception {
        // rv_content is looked up under the given root, so the same helper serves a fragment's
        // view and an activity's whole decor view.
        final RecyclerView list = (RecyclerView) root.findViewById(R.id.rv_content);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both counts must match. The adapter can hold the items before that many children
                // are laid out, and callers read rows with getChildAt, which only sees laid-out
                // children.
                return list.getAdapter().getItemCount() == count && list.getChildCount() == count;
            }
        });
        // the load-more the last row asked for finds nothing after it
        Thread.sleep(300);
        // Runs the work queued during the pause, so the reply to that last load-more is handled
        // before the count is asserted again.
        idle();
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    /**
     * Returns the shown text of the TextView with this id under row, labels included, so callers
     * compare whole strings.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aCategoryListsItsCoursesAndACourseShowsItsFirstVideoAuthorAndRelatedCourses() throws Exception {
        // setup() takes the activity through create, start and resume, so its pager fragments
        // exist and have views.
        CourseVideoActivity activity = Robolectric.buildActivity(CourseVideoActivity.class).setup().get();
        assertEquals(5, ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount());
        // The fragment manager's list order is taken as tab order: fragment 0 must show four
        // sketch courses and fragment 1 two color courses.
        RecyclerView sketch = rows(activity.getSupportFragmentManager().getFragments().get(0).getView(), 4);
        assertEquals("石膏几何体入门", text(sketch.getChildAt(0), R.id.tv_title));
        assertEquals("1520次播放", text(sketch.getChildAt(0), R.id.tv_hits));
        assertEquals("素描基础线条", text(sketch.getChildAt(3), R.id.tv_title));
        RecyclerView color = rows(activity.getSupportFragmentManager().getFragments().get(1).getView(), 2);
        assertEquals("水粉静物的色调", text(color.getChildAt(0), R.id.tv_title));

        sketch.getChildAt(0).performClick();
        // Under Robolectric the click only records the intent. The detail screen is then built by
        // hand from that same intent, so it carries whatever extras the list row put in.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseVideoDetailActivity.class.getName(), intent.getComponent().getClassName());
        CourseVideoDetailActivity detail = Robolectric.buildActivity(CourseVideoDetailActivity.class, intent).setup().get();
        // 108 is of catalog 1 and teacher 9001: the other courses of either
        RecyclerView related = rows(detail.getWindow().getDecorView(), 4);
        JZVideoPlayerStandard player = (JZVideoPlayerStandard) detail.findViewById(R.id.video);
        assertEquals("立方体的透视", player.titleTextView.getText().toString());
        assertEquals("http://v.meiyuanbang.com/course/108-1.mp4", player.getCurrentUrl());
        assertEquals("简介：中央美院毕业，教素描十年", text(detail.getWindow().getDecorView(), R.id.tv_user_other));
        assertEquals("静物素描的空间", text(related.getChildAt(0), R.id.tv_title));
        assertEquals("速写人物动态", text(related.getChildAt(3), R.id.tv_title));
    }
}
