/*
 * Opens the course detail screen directly with the extra "courseId" = "108" and waits for its four
 * related courses. It then clicks the first related course and checks that the same activity now
 * shows course 107's title, video URL, author text and five related courses. rows and text come
 * from CourseVideoActivityTest, so their waiting rules hold here.
 */
package com.garlario.thlottery.activity;

import static com.garlario.thlottery.activity.CourseVideoActivityTest.rows;
import static com.garlario.thlottery.activity.CourseVideoActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CourseVideoDetailActivityTest extends ApiTest {

    @Test
    public void aRelatedCourseReloadsTheScreenWithItsVideoAndItsOwnRelatedCourses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseVideoDetailActivity.class)
                .putExtra("courseId", "108");
        CourseVideoDetailActivity detail = Robolectric.buildActivity(CourseVideoDetailActivity.class, intent).setup().get();
        // The decor view is kept across the click. All checks after it read from this same
        // activity, so the new course must be loaded in place.
        View root = detail.getWindow().getDecorView();
        // 108's four related courses; the first, asserted next, is the one clicked.
        RecyclerView related = rows(root, 4);
        assertEquals("静物素描的空间", text(related.getChildAt(0), R.id.tv_title));

        related.getChildAt(0).performClick();
        // 107 is of catalog 1 and teacher 9002: 108 is now among its related courses, 107 is not
        related = rows(root, 5);
        JZVideoPlayerStandard player = (JZVideoPlayerStandard) detail.findViewById(R.id.video);
        assertEquals("找准比例", player.titleTextView.getText().toString());
        assertEquals("http://v.meiyuanbang.com/course/107-1.mp4", player.getCurrentUrl());
        assertEquals("简介：专注色彩静物教学", text(root, R.id.tv_user_other));
        assertEquals("创作构图的节奏", text(related.getChildAt(0), R.id.tv_title));
        // Row 1 being 108's own course confirms that the related list was rebuilt for 107.
        assertEquals("石膏几何体入门", text(related.getChildAt(1), R.id.tv_title));
    }
}
