/*
 * Starts the article-work screen under Robolectric and checks that it builds four tabs. The first
 * tab's page must list two lessons in order. Tapping the second lesson must start the
 * picture-detail screen, with the lesson title and image address as string extras.
 */
package com.garlario.thlottery.activity;

import static com.garlario.thlottery.activity.CourseVideoActivityTest.rows;
import static com.garlario.thlottery.activity.CourseVideoActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleWorkActivityTest extends ApiTest {

    @Test
    public void aTypeShowsItsLessonsAndALessonOpensItsPicture() throws Exception {
        ArticleWorkActivity activity = Robolectric.buildActivity(ArticleWorkActivity.class).setup().get();
        assertEquals(4, ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount());
        // The first fragment held by the manager is taken as the first tab's page, and its lessons
        // are then read from laid-out rows in screen order.
        RecyclerView lessons = rows(activity.getSupportFragmentManager().getFragments().get(0).getView(), 2);
        assertEquals("跟着画：苹果", text(lessons.getChildAt(0), R.id.tv_title));
        assertEquals("跟着画：陶罐", text(lessons.getChildAt(1), R.id.tv_title));

        // getNextStartedActivity pops the intent the shadow recorded, so it reads the start caused
        // by this tap only once.
        lessons.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("跟着画", intent.getStringExtra("title"));
        assertEquals("http://img.meiyuanbang.com/pic/sketch.png", intent.getStringExtra("imgUrl"));
    }
}
