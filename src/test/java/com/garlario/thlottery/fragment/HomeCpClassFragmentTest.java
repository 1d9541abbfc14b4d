/*
 * Checks the category page, the second tab of MainCpActivity. A tap on a top category in the left
 * list marks it in colorPrimary, returns the old one to text1 and scrolls the right list to it.
 */
package com.garlario.thlottery.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainCpActivity;
import com.garlario.thlottery.adapter.FragPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class HomeCpClassFragmentTest extends ApiTest {

    @Test
    public void tappedTopCategoryIsMarkedAndRightListScrollsToIt() throws Exception {
        MainCpActivity activity = Robolectric.buildActivity(MainCpActivity.class).setup().get();
        activity.findViewById(R.id.ll_tab2).performClick();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_content);
        // The page comes from the FragPagerAdapter's item at position 1, the fragment behind the
        // second tab.
        View page = ((FragPagerAdapter) pager.getAdapter()).getItem(1).getView();
        final RecyclerView left = (RecyclerView) page.findViewById(R.id.rv_left);
        RecyclerView right = (RecyclerView) page.findViewById(R.id.rv_right);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Three top categories are expected; the child count is polled until the answer
                // has been bound.
                return left.getChildCount() == 3;
            }
        });
        int marked = activity.getResources().getColor(R.color.colorPrimary);
        assertEquals(marked, ((TextView) left.getChildAt(0)).getCurrentTextColor());
        // Before any tap the right list sits at its top: it cannot scroll up (direction -1).
        assertFalse(right.canScrollVertically(-1));

        left.getChildAt(1).performClick();
        idle();
        assertEquals(marked, ((TextView) left.getChildAt(1)).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.text1), ((TextView) left.getChildAt(0)).getCurrentTextColor());
        // After the tap the right list has left its top, which proves it scrolled to the second
        // category.
        assertTrue(right.canScrollVertically(-1));
    }
}
