/*
 * Runs one test per start screen listed in screens(). Each row gives the activity's simple name,
 * the id of its ViewPager, the ids of its tab-bar views and the page index each tab selects, and
 * the runner passes them to the constructor in that order. The test first checks that the package
 * manager lists the activity for the launcher intent, then builds it with that intent. It clicks
 * each tab, found by tab() outside the pager, and checks the pager's current item and that the
 * adapter's fragment for it is added and has a view. It ends with two back key presses: the first
 * must show the toast, the second must finish the activity.
 */
package com.garlario.thlottery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Each start screen opens as the launcher opens it, each tab shows its page, and two back presses
 * close the app.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class StartScreensTest extends ApiTest {

    /**
     * Ids of the numbered tab-bar views, in order; tabs(n) takes the first n of them.
     */
    private static final int[] TABS = {R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5};

    /**
     * The name template "{0}" labels each run with the activity name. Each tabIds array must be as
     * long as its pages array, because the test reads pages[i] for the i-th tab, e.g. the
     * MainFoot1Activity row skips ll_tab3 and sends ll_tab2 to page 3.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"MainActivity", R.id.viewpager, new int[]{R.id.ll_home, R.id.ll_news, R.id.ll_post, R.id.ll_user}, new int[]{0, 1, 2, 3}},
                {"Main8Activity", R.id.vp_content, tabs(3), new int[]{0, 1, 2}},
                {"Main9Activity", R.id.vp_content, tabs(5), new int[]{0, 1, 2, 3, 4}},
                {"Main15Activity", R.id.vp_content, tabs(5), new int[]{0, 1, 2, 3, 4}},
                {"Main17Activity", R.id.vp_content, tabs(4), new int[]{0, 1, 2, 3}},
                {"Main20Activity", R.id.vp_content, tabs(3), new int[]{0, 1, 2}},
                {"MainChActivity", R.id.vp_content, tabs(5), new int[]{0, 1, 2, 3, 4}},
                {"MainCpActivity", R.id.vp_content, tabs(5), new int[]{0, 1, 2, 3, 4}},
                {"MainFoot1Activity", R.id.vp_content, new int[]{R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab4, R.id.ll_tab5}, new int[]{0, 3, 2, 1}},
                {"MainFoot2Activity", R.id.view_pager, tabs(4), new int[]{0, 1, 2, 3}},
                {"MainJzActivity", R.id.vp_content, tabs(4), new int[]{0, 1, 2, 3}},
                {"MainWzwActivity", R.id.vp_content, tabs(5), new int[]{0, 1, 2, 3, 4}},
                {"MainXsActivity", R.id.vp_content, tabs(5), new int[]{0, 1, 2, 3, 4}},
        });
    }

    /** The tab bar's view with this id: pages inside the pager may use the same ids. */
    private static View tab(View view, int id, ViewPager pager) {
        // The view itself is checked before its children, so a match on the starting view is
        // returned without searching further.
        if (view.getId() == id) {
            return view;
        }
        // Descends depth-first in child order but never into the pager, and returns the first
        // match. When nothing matches it returns null, and the caller's performClick then throws a
        // NullPointerException.
        if (view instanceof ViewGroup && view != pager) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tab(((ViewGroup) view).getChildAt(i), id, pager);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Arrays.copyOf keeps the first count ids; a count above TABS.length would pad the array with
     * 0 ids.
     */
    private static int[] tabs(int count) {
        return Arrays.copyOf(TABS, count);
    }

    /**
     * One row of screens(), kept for the single test method.
     */
    private final String name;
    private final int pagerId;
    private final int[] tabIds;
    private final int[] pages;

    public StartScreensTest(String name, int pagerId, int[] tabIds, int[] pages) {
        this.name = name;
        this.pagerId = pagerId;
        this.tabIds = tabIds;
        this.pages = pages;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void opensFromLauncherShowsEachTabAndExitsOnDoubleBack() throws Exception {
        // The class name is the application package plus ".activity." plus the simple name, so
        // every listed screen must live in that subpackage, e.g. MainActivity becomes
        // <package>.activity.MainActivity.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        ComponentName component = new ComponentName(pkg, pkg + ".activity." + name);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        List<String> launchable = new ArrayList<>();
        // Collects the class name of every activity in the package that answers MAIN with the
        // LAUNCHER category, so the assertion fails for a screen that is not declared as a
        // launcher entry.
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0)) {
            launchable.add(info.activityInfo.name);
        }
        assertTrue(launchable.contains(component.getClassName()));

        // The class is loaded by its name and started with a copy of the launch intent aimed at
        // it, so it sees the same action and category a launcher start gives.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        Activity activity = Robolectric.buildActivity(type, new Intent(launch).setComponent(component)).setup().get();
        idle();
        ViewPager pager = activity.findViewById(pagerId);
        // page.isAdded() below only holds if getItem returns the instance the pager attached, so
        // the adapter must hand back its kept fragments rather than build new ones per call.
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        for (int i = 0; i < tabIds.length; i++) {
            tab(activity.getWindow().getDecorView(), tabIds[i], pager).performClick();
            idle();
            assertEquals(pages[i], pager.getCurrentItem());
            Fragment page = adapter.getItem(pages[i]);
            assertTrue(page.isAdded());
            assertNotNull(page.getView());
        }

        // The second press is sent right after the first, so it falls inside whatever window the
        // first press opened.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
