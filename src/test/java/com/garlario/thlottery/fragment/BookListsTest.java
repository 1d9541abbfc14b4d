package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.StudyLists.hasRows;
import static com.garlario.thlottery.StudyLists.page;
import static com.garlario.thlottery.StudyLists.row;
import static com.garlario.thlottery.StudyLists.tabList;
import static com.garlario.thlottery.StudyLists.tap;
import static com.garlario.thlottery.StudyLists.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.BookDetailActivity;
import com.garlario.thlottery.activity.MainWzwActivity;
import com.garlario.thlottery.activity.MainXsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** BookFragment (MainWzwActivity) and HoRecommentFragment (MainXsActivity): douban books by keyword. */
@RunWith(RobolectricTestRunner.class)
public class BookListsTest extends ApiTest {

    @Test
    public void eachCategoryTabListsItsBooksAndABookOpensItsDetail() throws Exception {
        MainWzwActivity activity = Robolectric.buildActivity(MainWzwActivity.class).setup().get();
        tap(activity.findViewById(R.id.ll_tab2));
        View books = page(activity.getSupportFragmentManager(), BookFragment.class).getView();
        ViewPager pager = (ViewPager) books.findViewById(R.id.view_pager_book);
        RecyclerView novels = tabList(pager, 0);
        waitUntil(hasRows(novels, 5));
        assertEquals("红楼梦", text(row(novels, 0), R.id.tv_title));

        ((TabLayout) books.findViewById(R.id.tab_layout_book)).getTabAt(2).select();
        RecyclerView history = tabList(pager, 2);
        waitUntil(hasRows(history, 3));
        assertEquals("万历十五年", text(row(history, 2), R.id.tv_title));

        tap(row(history, 1));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        assertEquals("标题：史记", text(detail.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("出版社：中华书局", text(detail.getWindow().getDecorView(), R.id.tv_publisher));
        assertEquals("副标题：全十册", text(detail.getWindow().getDecorView(), R.id.tv_subtitle));
    }

    @Test
    public void recommendedBooksListTheBooksOfTheirKeyword() throws Exception {
        MainXsActivity activity = Robolectric.buildActivity(MainXsActivity.class).setup().get();
        tap(activity.findViewById(R.id.ll_tab2));
        RecyclerView books = (RecyclerView) page(activity.getSupportFragmentManager(), HoRecommentFragment.class)
                .getView().findViewById(R.id.rv_book);
        waitUntil(hasRows(books, 6));
        assertEquals("薛兆丰经济学讲义", text(row(books, 5), R.id.tv_title));
        tap(row(books, 5));
        assertEquals(BookDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
