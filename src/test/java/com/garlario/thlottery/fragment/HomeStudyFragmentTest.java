/*
 * Checks HomeStudyFragment on its own, hosted in a bare FragmentActivity and added with commitNow
 * so its view exists at once. It waits for both lists. After scrolling to the last book it checks
 * that neither list gained a page. It then drives the translate dialog end to end against the stub
 * server.
 */
package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.StudyLists.hasRows;
import static com.garlario.thlottery.StudyLists.row;
import static com.garlario.thlottery.StudyLists.tap;
import static com.garlario.thlottery.StudyLists.text;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** HomeStudyFragment: the book grid (q=经典 finds 7 books, one page), the English list (10 a call) and the translate dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeStudyFragmentTest extends ApiTest {

    @Test
    public void theBookGridsEndPagesOnlyTheBooksAndTheDialogTranslates() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeStudyFragment home = HomeStudyFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        RecyclerView books = (RecyclerView) home.getView().findViewById(R.id.rv_content1);
        RecyclerView english = (RecyclerView) home.getView().findViewById(R.id.rv_content2);
        waitUntil(hasRows(english, 10));
        waitUntil(hasRows(books, 7));
        // Brings the last book (index 6) into view, which is where a load of the next page would
        // start.
        row(books, 6);
        // The one-second sleep and idle() give such a load time to arrive, so the counts below
        // prove that no second page was added.
        Thread.sleep(1000);
        idle();
        assertEquals(10, english.getAdapter().getItemCount());
        assertEquals(7, books.getAdapter().getItemCount());

        // nothing in the screen has focus
        tap(home.getView().findViewById(R.id.ll_tab_translate));
        // The translate tile opens a dialog, which is taken as the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("学习");
        tap(dialog.findViewById(R.id.tv_submit));
        // "学习" comes back as "study" in the dialog's tv_content.
        assertEquals("study", text(dialog.getWindow().getDecorView(), R.id.tv_content));
    }
}
