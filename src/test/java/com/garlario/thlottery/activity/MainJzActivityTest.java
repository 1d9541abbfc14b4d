/*
 * A Robolectric test that the job start screen shows the right fragment for each tab and colours
 * only the selected tab's label. launch builds the screen from a main/launcher Intent and idles.
 * page reads the fragment at the pager's current index through the adapter.
 */
package com.garlario.thlottery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.FragPagerAdapter;
import com.garlario.thlottery.fragment.HomeJzFragment;
import com.garlario.thlottery.fragment.NewsJobFragment;
import com.garlario.thlottery.fragment.PostJopFragment;
import com.garlario.thlottery.fragment.UserGodFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainJzActivityTest extends ApiTest {

    public static MainJzActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // idle lets the pager and fragment work posted during setup finish before a test reads the
        // pages.
        MainJzActivity activity = Robolectric.buildActivity(MainJzActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The page the pager shows now. */
    public static Object page(MainJzActivity activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_content);
        // Assumes the adapter hands out the same fragment the pager shows for that index.
        return ((FragPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    @Test
    public void eachTabShowsItsPageAndIsHighlighted() {
        MainJzActivity activity = launch();
        assertTrue(page(activity) instanceof HomeJzFragment);
        // Tabs are visited 2, 3, 4, then 1, so the home tab is checked again after it has been
        // left.
        int[] tabs = {R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab1};
        int[] texts = {R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4, R.id.tv_tab1};
        Class<?>[] pages = {PostJopFragment.class, NewsJobFragment.class, UserGodFragment.class, HomeJzFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            idle();
            assertEquals(pages[i], page(activity).getClass());
            for (int t : texts) {
                int colour = ((TextView) activity.findViewById(t)).getCurrentTextColor();
                // Each pass checks all four labels: the label of the tab just clicked must be
                // 0xFFD81E06, and every other label 0xFF9E9E9E.
                assertEquals(t == texts[i] ? 0xFFD81E06 : 0xFF9E9E9E, colour);
            }
        }
    }
}
