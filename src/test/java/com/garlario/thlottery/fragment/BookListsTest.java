package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.StudyLists.fragment;
import static com.garlario.thlottery.StudyLists.hasRows;
import static com.garlario.thlottery.StudyLists.page;
import static com.garlario.thlottery.StudyLists.row;
import static com.garlario.thlottery.StudyLists.started;
import static com.garlario.thlottery.StudyLists.tabList;
import static com.garlario.thlottery.StudyLists.tap;
import static com.garlario.thlottery.StudyLists.text;
import static com.garlario.thlottery.StudyLists.toastIs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.BookDetailActivity;
import com.garlario.thlottery.activity.MainWzwActivity;
import com.garlario.thlottery.activity.MainXsActivity;
import com.garlario.thlottery.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Exercises book lists in MainWzwActivity's book tab, MainXsActivity's recommendations and
 * SearchActivity, waiting for rows loaded from the API and checking titles and the detail screen a
 * tapped row starts. One test recreates the activity and checks that the first book tab loads
 * again. Another checks the toasts for a blank keyword and for a search that finds nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BookListsTest extends ApiTest {

    @Test
    public void booksOfTabsRecommendationsAndSearchShowAndOpenTheirDetail() throws Exception {
        // The second tab shows BookFragment, whose own pager holds one list per category tab; tab
        // 0 must show 5 rows.
        MainWzwActivity activity = Robolectric.buildActivity(MainWzwActivity.class).setup().get();
        tap(activity.findViewById(R.id.ll_tab2));
        View books = page(activity, BookFragment.class);
        RecyclerView novels = tabList(books, R.id.view_pager_book, 0);
        waitUntil(hasRows(novels, 5));
        assertEquals("红楼梦", text(row(novels, 0), R.id.tv_title));
        ((TabLayout) books.findViewById(R.id.tab_layout_book)).getTabAt(2).select();
        // Tab 2 is selected before its list is looked up. Tapping its second row must start
        // BookDetailActivity, which is built here from the started intent and shows the name after
        // a label.
        RecyclerView history = tabList(books, R.id.view_pager_book, 2);
        waitUntil(hasRows(history, 3));
        tap(row(history, 1));
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("标题：史记", text(detail.getWindow().getDecorView(), R.id.tv_name));

        // In MainXsActivity the recommendations are on the second tab; tapping row 5, the sixth,
        // must start BookDetailActivity, which started() reports in its short class form.
        MainXsActivity xs = Robolectric.buildActivity(MainXsActivity.class).setup().get();
        tap(xs.findViewById(R.id.ll_tab2));
        RecyclerView recommended = (RecyclerView) page(xs, HoRecommentFragment.class).findViewById(R.id.rv_book);
        waitUntil(hasRows(recommended, 6));
        tap(row(recommended, 5));
        assertEquals(".activity.BookDetailActivity", started(xs));

        // The typed keyword is sent by tapping the search text view, and the results must fill at
        // least 2 rows.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("经济");
        tap(search.findViewById(R.id.tv_search));
        RecyclerView found = (RecyclerView) search.findViewById(R.id.rv_content);
        waitUntil(hasRows(found, 2));
        assertEquals("国富论", text(row(found, 0), R.id.tv_title));
    }

    /** Made anew by the system (e.g. after a rotation), the book tabs list their category again. */
    @Test
    public void recreatedBookTabsListTheirCategoryAgain() throws Exception {
        // setup() runs the full lifecycle; recreate() then destroys and rebuilds the activity with
        // its saved state, as a configuration change does.
        ActivityController<MainWzwActivity> controller = Robolectric.buildActivity(MainWzwActivity.class).setup();
        tap(controller.get().findViewById(R.id.ll_tab2));
        controller.recreate();
        // The tab is tapped again on the new activity, and the list is reached through
        // BookFragment's child fragment manager, whose first fragment is the first tab's page.
        tap(controller.get().findViewById(R.id.ll_tab2));
        Fragment novelsTab = fragment(controller.get(), BookFragment.class).getChildFragmentManager().getFragments().get(0);
        RecyclerView novels = (RecyclerView) novelsTab.getView().findViewById(R.id.rv_content);
        // The list must load its 5 rows again, so the recreated tab has to request its category
        // anew.
        waitUntil(hasRows(novels, 5));
        assertEquals("红楼梦", text(row(novels, 0), R.id.tv_title));
    }

    @Test
    public void searchSaysSoForAnEmptyKeywordOrWhenNothingIsFound() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText keyword = (EditText) search.findViewById(R.id.et_search);
        // A keyword of one space counts as empty: the toast is checked right after the tap, with
        // no wait for a request.
        keyword.setText(" ");
        tap(search.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // This keyword matches nothing, so the toast only comes after the request; the wait covers
        // that delay, and the list must stay empty.
        keyword.setText("火星");
        tap(search.findViewById(R.id.tv_search));
        waitUntil(toastIs("没有找到相关书籍"));
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }
}
