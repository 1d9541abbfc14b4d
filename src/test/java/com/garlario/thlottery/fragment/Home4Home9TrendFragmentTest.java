package com.garlario.thlottery.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.garlario.thlottery.LotteryPages;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.Main17Activity;
import com.garlario.thlottery.activity.Main9Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The latest draws of every domestic type: Home4Fragment's grid, Home9Fragment's list and the TrendFragment tab. */
@RunWith(RobolectricTestRunner.class)
public class Home4Home9TrendFragmentTest extends LotteryPages {

    /** dlt's draw request fails: the other eleven (of the grid) or eight (of the nine asked for) are listed. */
    @Test
    public void aFailedDrawRequestLeavesTheOtherDrawsListed() throws Exception {
        server.route("route.showapi.com", "/44-3", Home3FragmentTest.drawsFailingFor("dlt"));
        Main17Activity main17 = Robolectric.buildActivity(Main17Activity.class).setup().get();
        // The grid asks for twelve types, so dlt's failed request leaves eleven rows rather than
        // an empty grid.
        waitUntil(hasRows(list(page(main17, Home4Fragment.class)), 11));
        RecyclerView trend = list(page(main17, TrendFragment.class));
        // The trend tab asks for nine types; without dlt it must settle at eight rows.
        waitUntil(hasRows(trend, 8));
        // None of the eight rows may carry dlt's title, so a failed type is dropped rather than
        // shown blank.
        assertFalse(column(trend, 0, 7, R.id.tv_title_type).contains("超级大乐透"));
        // Home9Fragment is hosted by Main9Activity, so a separate activity is built; it too must
        // list eight of nine.
        View home9 = page(Robolectric.buildActivity(Main9Activity.class).setup().get(), Home9Fragment.class);
        waitUntil(hasRows(list(home9), 8));
    }

    /** 44-6 names every type twice: the grid shows all 24 domestic draws, each with an icon. */
    @Test
    public void moreTypesThanIconsAreAllShown() throws Exception {
        server.route("route.showapi.com", "/44-6", Home3FragmentTest.typesTwice());
        Main17Activity main17 = Robolectric.buildActivity(Main17Activity.class).setup().get();
        RecyclerView grid = list(page(main17, Home4Fragment.class));
        // With every type named twice, all 24 domestic draws still make rows.
        waitUntil(hasRows(grid, 24));
        // Row 23 is the last of the 24, so a drawable there means the types outnumbering the icons
        // still leaves every row with one.
        assertNotNull(((ImageView) row(grid, 23).findViewById(R.id.iv_type)).getDrawable());
    }
}
