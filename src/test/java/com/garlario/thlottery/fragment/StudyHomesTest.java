/*
 * Covers the HomeXs and HomeWzw2 home screens, their idiom and translate dialogs, and the
 * translate tab, using the StudyLists helpers to reach pages and rows and to read what was
 * launched. Lists and banners fed by requests are awaited with waitUntil before they are read.
 * Dialogs are reached through ShadowDialog.getLatestDialog, so each step works on whichever dialog
 * opened last; translate depends on the translate dialog having just been opened.
 */
package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.StudyLists.fragment;
import static com.garlario.thlottery.StudyLists.hasRows;
import static com.garlario.thlottery.StudyLists.page;
import static com.garlario.thlottery.StudyLists.row;
import static com.garlario.thlottery.StudyLists.started;
import static com.garlario.thlottery.StudyLists.startedUrl;
import static com.garlario.thlottery.StudyLists.tap;
import static com.garlario.thlottery.StudyLists.text;
import static com.garlario.thlottery.StudyLists.toastIs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainWzwActivity;
import com.garlario.thlottery.activity.MainXsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

/** HomeXsFragment, HomeWzw2Fragment, their idiom and translate dialogs, TranslateFragment. */
@RunWith(RobolectricTestRunner.class)
public class StudyHomesTest extends ApiTest {

    /** 10 sentences a call, more at the list's end, 10 again on refresh; q=经典 finds 7 books, one page. */
    @Test
    public void homeXsListsLoadMoreAndRefreshAndItsTilesOpenTheirScreens() throws Exception {
        MainXsActivity activity = Robolectric.buildActivity(MainXsActivity.class).setup().get();
        HomeXsFragment home = fragment(activity, HomeXsFragment.class);
        RecyclerView english = (RecyclerView) home.getView().findViewById(R.id.rv_content2);
        RecyclerView books = (RecyclerView) home.getView().findViewById(R.id.rv_content1);
        waitUntil(hasRows(english, 10));
        // Reaching row 9, the last of the first 10, makes the list fetch the next 10, hence the
        // wait for 20.
        row(english, 9);
        waitUntil(hasRows(english, 20));
        row(english, 0);
        // Refresh replaces the 20 rows with a fresh first page of 10.
        home.onRefresh();
        waitUntil(hasRows(english, 10));
        tap(home.getView().findViewById(R.id.ll_model_book));
        waitUntil(hasRows(books, 7));
        assertEquals("红楼梦", text(row(books, 0), R.id.tv_title));
        // Reaching the last of the 7 books must not add rows. The sleep and idle give any stray
        // load time to land before the count is checked.
        row(books, 6);
        Thread.sleep(500);
        idle();
        assertEquals(7, books.getAdapter().getItemCount());

        tap(home.getView().findViewById(R.id.ll_tab2));
        // The launched screen is compared by its class name relative to the package.
        assertEquals(".activity.DongManActivity", started(activity));
        tap(home.getView().findViewById(R.id.rl_to_search));
        assertEquals(".activity.SearchActivity", started(activity));
        tap(home.getView().findViewById(R.id.ll_tab_translate));
        assertEquals("study", translate("学习"));
    }

    /** The banner holds the news found by title 经典阅读 (8 of them), at most maxResult 7. */
    @Test
    public void homeWzw2BannerAndTilesOpenTheirScreens() throws Exception {
        MainWzwActivity activity = Robolectric.buildActivity(MainWzwActivity.class).setup().get();
        View home = page(activity, HomeWzw2Fragment.class);
        final BGABanner banner = (BGABanner) home.findViewById(R.id.banner);
        // The banner is not a RecyclerView, so hasRows does not apply; its item count is polled
        // directly until it reaches the cap of 7 out of 8 results.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return banner.getItemCount() == 7;
            }
        });
        assertEquals("经典阅读｜重读《红楼梦》", text(banner.getItemView(0), R.id.tv_title));
        // Tapping the first banner item must launch a screen carrying that news item's url.
        tap(banner.getItemView(0));
        assertEquals("http://news.example.cn/n/1.html", startedUrl(activity));

        RecyclerView tags = (RecyclerView) home.findViewById(R.id.rv_tag);
        // Tag row 2 opens the health screen; tag row 0 opens the translate dialog used at the end.
        tap(row(tags, 2));
        assertEquals(".activity.HealthActivity", started(activity));
        tap(home.findViewById(R.id.ll_model_english));
        assertEquals(".activity.EnglishActivity", started(activity));
        tap(home.findViewById(R.id.ll_model_dongman));
        assertEquals(".activity.DongManActivity", started(activity));
        tap(row(tags, 0));
        assertEquals("hello", translate("你好"));
    }

    @Test
    public void idiomShowsItsExplanationAndEmptyOrUnknownInputTheMessage() throws Exception {
        MainXsActivity activity = Robolectric.buildActivity(MainXsActivity.class).setup().get();
        tap(page(activity, HomeXsFragment.class).findViewById(R.id.ll_tab1));
        // Kept so the test can tell when a result dialog replaces the input dialog.
        final Dialog input = ShadowDialog.getLatestDialog();
        EditText word = (EditText) input.findViewById(R.id.et_content);
        // Input of only spaces counts as empty and gets the toast at once, without a request.
        word.setText("  ");
        tap(input.findViewById(R.id.tv_confirm));
        assertEquals("请输入成语", ShadowToast.getTextOfLatestToast());
        word.setText("画龙点睛");
        tap(input.findViewById(R.id.tv_confirm));
        // An unknown idiom is answered by a toast only after the request returns, so the test
        // waits instead of checking at once.
        waitUntil(toastIs("没有找到相关成语"));

        word.setText("温故知新");
        tap(input.findViewById(R.id.tv_confirm));
        // A found idiom opens a new dialog, so the wait ends once the latest dialog is no longer
        // the input.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != input;
            }
        });
        View desc = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("温故知新", text(desc, R.id.tv_lucky_color));
        assertEquals("温习旧的知识，从而得到新的理解和体会。", text(desc, R.id.tv_money_txt));
    }

    /** The word list has 读书 → reading; a text it lacks takes the error path: logged, the last result stays. */
    @Test
    public void translateTabTranslatesAndTextTheListLacksLeavesTheLastResult() {
        MainWzwActivity activity = Robolectric.buildActivity(MainWzwActivity.class).setup().get();
        tap(activity.findViewById(R.id.ll_tab3));
        View view = page(activity, TranslateFragment.class);
        EditText input = (EditText) view.findViewById(R.id.et_contet);
        shadowOf(activity).setCurrentFocus(input); // the user's tap on the input
        input.setText(" ");
        tap(view.findViewById(R.id.tv_submit));
        assertEquals("请输入要翻译的内容", ShadowToast.getTextOfLatestToast());
        input.setText("读书");
        tap(view.findViewById(R.id.tv_submit));
        assertEquals("reading", text(view, R.id.tv_content));

        // Counting toasts before the failing call shows the error path adds none; it only logs,
        // checked as the last entry under tag thlottery.
        int toasts = ShadowToast.shownToastCount();
        input.setText("火星文");
        tap(view.findViewById(R.id.tv_submit));
        assertEquals("reading", text(view, R.id.tv_content));
        assertEquals(toasts, ShadowToast.shownToastCount());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("thlottery");
        assertEquals("requestId", logs.get(logs.size() - 1).msg);
    }

    /** What the translate dialog shows for the text. */
    private static String translate(String text) {
        // Reads whichever dialog opened last, so callers must have just opened the translate
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        tap(dialog.findViewById(R.id.tv_submit));
        return text(dialog.getWindow().getDecorView(), R.id.tv_content);
    }
}
