/*
 * Robolectric tests that drive the recipe start screen through its search, category and nearby
 * tabs. Each test builds MainCpActivity and reaches the views inside a tab through page(i). It
 * clicks, then waits for background loads with waitForRows or idle. Where a click starts another
 * screen, the test takes the started Intent from the shadow activity and builds that activity from
 * the same Intent, so the extras are checked end to end. The activity field must be set before
 * page is called.
 */
package com.garlario.thlottery.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.FragPagerAdapter;
import com.garlario.thlottery.fragment.NearbyMapFragment;
import com.garlario.thlottery.model.litepal.CaipuBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class MainCpActivityTest extends ApiTest {

    /**
     * Set at the start of each test; page reads it, so it must be assigned before any page call.
     */
    private MainCpActivity activity;

    /** The view of the pager's page (tab) i. */
    private View page(int i) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_content);
        // The result is non-null only if the fragment that getItem returns is the one the pager
        // has attached and laid out; otherwise its view does not exist yet.
        return ((FragPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Both conditions are needed: an item count above zero means the data arrived, and a child
     * count above zero means the rows have been laid out, so getChildAt can be used right after.
     */
    static void waitForRows(final RecyclerView list) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0;
            }
        });
    }

    @Test
    public void searchTabListsMatchesAndOpensRecipeWithItsData() throws Exception {
        activity = Robolectric.buildActivity(MainCpActivity.class).setup().get();
        View home = page(0);
        ((EditText) home.findViewById(R.id.et_search)).setText("鸡");
        // The search runs on the button click, not on the text change, so typing alone loads
        // nothing.
        home.findViewById(R.id.tv_search).performClick();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_content);
        waitForRows(list);
        // Three recipes match the search term; only the first two rows are checked by title.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("宫保鸡丁", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("白切鸡", text(list.getChildAt(1), R.id.tv_title));

        // Tapping the second row passes the whole CaipuBean under "data", so the detail screen can
        // show it without asking for the recipe again.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaiPuDetail2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("白切鸡", ((CaipuBean) intent.getSerializableExtra("data")).getTitle());
        CaiPuDetail2Activity detail = Robolectric.buildActivity(CaiPuDetail2Activity.class, intent).setup().get();
        // Lets the detail screen's posted work finish before its title and material list are read.
        idle();
        assertEquals("白切鸡", text(detail.getWindow().getDecorView(), R.id.tv_title));
        // The chosen recipe has exactly one material row.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_material)).getAdapter().getItemCount());
    }

    @Test
    public void categoryTabOpensCategoryListThenRecipeById() throws Exception {
        activity = Robolectric.buildActivity(MainCpActivity.class).setup().get();
        activity.findViewById(R.id.ll_tab2).performClick();
        // The tab click moves the pager to index 1; idle lets the page switch settle before the
        // index is read.
        idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_content)).getCurrentItem());
        View classes = page(1);
        RecyclerView left = (RecyclerView) classes.findViewById(R.id.rv_left);
        RecyclerView right = (RecyclerView) classes.findViewById(R.id.rv_right);
        // Only the right list is waited on; the left list is read right after and is expected to
        // be filled by then.
        waitForRows(right);
        assertEquals(3, left.getAdapter().getItemCount());
        assertEquals("菜系", text(left.getChildAt(1), R.id.tv_name));
        View group = right.getChildAt(0);
        assertEquals("菜式菜品", text(group, R.id.tv_title));
        // Each group row in the right list holds its own nested RecyclerView of categories.
        RecyclerView children = (RecyclerView) group.findViewById(R.id.rv_content);
        assertEquals("家常菜", text(children.getChildAt(0), R.id.tv_main));

        children.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaiPuListActivity.class.getName(), intent.getComponent().getClassName());
        // The category is passed by its id as the string "1" together with its title, unlike the
        // search tab, which passes the whole bean.
        assertEquals("1", intent.getStringExtra("mId"));
        assertEquals("家常菜", intent.getStringExtra("title"));

        // The list screen loads the recipes for that id and uses the passed title as its heading.
        CaiPuListActivity listActivity = Robolectric.buildActivity(CaiPuListActivity.class, intent).setup().get();
        RecyclerView recipes = (RecyclerView) listActivity.findViewById(R.id.rv_content);
        waitForRows(recipes);
        assertEquals("家常菜", text(listActivity.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("红烧肉", text(recipes.getChildAt(0), R.id.tv_title));
        recipes.getChildAt(0).performClick();
        intent = shadowOf(listActivity).getNextStartedActivity();
        assertEquals(CaiPuDetail2Activity.class.getName(), intent.getComponent().getClassName());
        // From the category list the detail screen gets only the recipe id "201".
        assertEquals("201", intent.getStringExtra("id"));
    }

    @Test
    public void nearbyTabShowsItsStaticPage() {
        activity = Robolectric.buildActivity(MainCpActivity.class).setup().get();
        activity.findViewById(R.id.ll_tab4).performClick();
        idle();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_content);
        // The fourth tab maps to pager index 3.
        assertEquals(3, pager.getCurrentItem());
        assertEquals(NearbyMapFragment.class, ((FragPagerAdapter) pager.getAdapter()).getItem(3).getClass());
        // The selected tab's label takes the tab_sel_color resource.
        assertEquals(activity.getResources().getColor(R.color.tab_sel_color),
                ((TextView) activity.findViewById(R.id.tv_tab4)).getCurrentTextColor());
        // the page is its title bar only
        ViewGroup nearby = (ViewGroup) page(3);
        // The title bar is the page's only child, and the title text is its first child.
        assertEquals(1, nearby.getChildCount());
        assertEquals("附近", ((TextView) ((ViewGroup) nearby.getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
