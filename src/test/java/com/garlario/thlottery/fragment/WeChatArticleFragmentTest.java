/*
 * Opens the articles page in MainWzwActivity through the ll_tab4 tab and reads the list of each
 * keyword tab from the view pager. The first tab must end with exactly three rows, newest first.
 * Tapping its last row must start that article's address. Selecting the second tab must fill its
 * own list with two rows.
 */
package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.StudyLists.hasRows;
import static com.garlario.thlottery.StudyLists.page;
import static com.garlario.thlottery.StudyLists.row;
import static com.garlario.thlottery.StudyLists.scrolledTo;
import static com.garlario.thlottery.StudyLists.startedUrl;
import static com.garlario.thlottery.StudyLists.tabList;
import static com.garlario.thlottery.StudyLists.tap;
import static com.garlario.thlottery.StudyLists.text;
import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainWzwActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeChatArticleFragmentTest extends ApiTest {

    /** 学习 is found in 3 articles (newest first), 英语 in 2; the empty page 2 ends the paging. */
    @Test
    public void eachKeywordTabListsItsArticlesAndARowOpensIt() throws Exception {
        MainWzwActivity activity = Robolectric.buildActivity(MainWzwActivity.class).setup().get();
        tap(activity.findViewById(R.id.ll_tab4));
        View articles = page(activity, WeChatArticleFragment.class);
        // Index 0 is the first keyword tab, 学习, whose list is read from the pager.
        RecyclerView study = tabList(articles, R.id.view_pager_wechat, 0);
        // Scrolling to row 3 only shows that three rows arrived. The pause and idle() let any
        // further page request land, so a fourth row would break the count check.
        waitUntil(scrolledTo(study, 3));
        Thread.sleep(500);
        idle();
        assertEquals(3, study.getAdapter().getItemCount());
        assertEquals("学习之余要运动", text(row(study, 0), R.id.tv_title));
        // Row 2 is the oldest of the three articles, and its address is the one expected.
        tap(row(study, 2));
        assertEquals("http://mp.example.cn/s/1", startedUrl(activity));

        ((TabLayout) articles.findViewById(R.id.tab_layout_wechat)).getTabAt(1).select();
        // The second tab's list is looked up only after the tab is selected.
        RecyclerView english = tabList(articles, R.id.view_pager_wechat, 1);
        waitUntil(hasRows(english, 2));
        assertEquals("背单词的好方法", text(row(english, 0), R.id.tv_title));
    }
}
