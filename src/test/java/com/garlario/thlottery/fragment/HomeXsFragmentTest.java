package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.StudyLists.hasRows;
import static com.garlario.thlottery.StudyLists.page;
import static com.garlario.thlottery.StudyLists.row;
import static com.garlario.thlottery.StudyLists.showLastRow;
import static com.garlario.thlottery.StudyLists.started;
import static com.garlario.thlottery.StudyLists.tap;
import static com.garlario.thlottery.StudyLists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainXsActivity;
import com.garlario.thlottery.adapter.EnglishAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeXsFragmentTest extends ApiTest {

    /** English sentences (10 a call) show first; the book tab holds the 7 books of q=经典, one page. */
    @Test
    public void englishAndBookListsRefreshAndStopAtTheEnd() throws Exception {
        MainXsActivity activity = Robolectric.buildActivity(MainXsActivity.class).setup().get();
        HomeXsFragment home = page(activity.getSupportFragmentManager(), HomeXsFragment.class);
        RecyclerView english = (RecyclerView) home.getView().findViewById(R.id.rv_content2);
        RecyclerView books = (RecyclerView) home.getView().findViewById(R.id.rv_content1);
        waitUntil(hasRows(english, 10));
        waitUntil(hasRows(books, 7));
        assertEquals(View.GONE, books.getVisibility());
        EnglishAdapter sentences = (EnglishAdapter) english.getAdapter();
        assertEquals(sentences.getItem(0).getEnglish(), text(row(english, 0), R.id.tv_english));
        assertEquals(sentences.getItem(0).getChinese(), text(row(english, 0), R.id.tv_title));

        tap(home.getView().findViewById(R.id.ll_model_book));
        assertEquals(View.GONE, english.getVisibility());
        assertEquals("红楼梦", text(row(books, 0), R.id.tv_title));
        assertEquals("人民文学出版社", text(row(books, 0), R.id.tv_publisher));
        showLastRow(books);
        Thread.sleep(500);
        idle();
        assertEquals(7, books.getAdapter().getItemCount());

        // a refresh reloads the list shown only
        home.onRefresh();
        waitUntil(hasRows(books, 7));
        tap(home.getView().findViewById(R.id.ll_model_english));
        home.onRefresh();
        waitUntil(hasRows(english, 10));
    }

    @Test
    public void tilesOpenTheirScreensAndDialogs() throws Exception {
        MainXsActivity activity = Robolectric.buildActivity(MainXsActivity.class).setup().get();
        View home = page(activity.getSupportFragmentManager(), HomeXsFragment.class).getView();
        tap(home.findViewById(R.id.ll_tab2));
        assertEquals(".activity.DongManActivity", started(activity));
        tap(home.findViewById(R.id.rl_to_search));
        assertEquals(".activity.SearchActivity", started(activity));
        tap(home.findViewById(R.id.ll_tab1));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));

        tap(home.findViewById(R.id.ll_tab_translate));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("学习");
        tap(dialog.findViewById(R.id.tv_submit));
        assertEquals("study", text(dialog.getWindow().getDecorView(), R.id.tv_content));
    }
}
