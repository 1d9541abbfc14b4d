package com.garlario.thlottery.activity;

import static com.garlario.thlottery.LotteryLists.hasRows;
import static com.garlario.thlottery.LotteryLists.list;
import static com.garlario.thlottery.LotteryLists.page;
import static com.garlario.thlottery.LotteryLists.row;
import static com.garlario.thlottery.LotteryLists.startNext;
import static com.garlario.thlottery.LotteryLists.text;
import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.fragment.TeachFragment;
import com.garlario.thlottery.fragment.TrickFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tips: nine zjt-cp categories with their 5 newest articles; "more" for a category that has more. */
@RunWith(RobolectricTestRunner.class)
public class TrickActivityTest extends ApiTest {

    @Test
    public void tipsShowCategoriesMoreListsACategoryAndRowsOpenTheArticle() throws Exception {
        TrickActivity trick = Robolectric.buildActivity(TrickActivity.class).setup().get();
        TabLayout tabs = (TabLayout) trick.findViewById(R.id.tab_layout);
        assertEquals("技巧提示", tabs.getTabAt(0).getText().toString());
        assertEquals("玩法教学", tabs.getTabAt(1).getText().toString());
        RecyclerView tips = list(page(trick, TrickFragment.class).getView());
        waitUntil(hasRows(tips, 9 + 1));
        waitUntil(hasRows(list(page(trick, TeachFragment.class).getView()), 9));

        // 七乐彩技巧 has 4 articles, 七星彩技巧 5: all shown, no "more"
        assertEquals(View.GONE, row(tips, 5).findViewById(R.id.ll_more).getVisibility());
        assertEquals(4, list(row(tips, 5)).getAdapter().getItemCount());
        assertEquals(View.GONE, row(tips, 4).findViewById(R.id.ll_more).getVisibility());

        View ssq = row(tips, 0);
        assertEquals("双色球技巧", text(ssq, R.id.tv_group_name));
        RecyclerView articles = list(ssq);
        assertEquals(5, articles.getAdapter().getItemCount());
        assertEquals("双色球和值走势怎么看", text(row(articles, 1), R.id.tv_title));
        row(articles, 1).performClick();
        assertEquals("http://www.zjt-cp.com/art/1108.html", startNext(trick, WebActivity.class).getIntent().getStringExtra("url"));

        assertEquals(View.VISIBLE, ssq.findViewById(R.id.ll_more).getVisibility());
        ssq.findViewById(R.id.ll_more).performClick();
        MoreTrickActivity more = startNext(trick, MoreTrickActivity.class);
        waitUntil(hasRows(list(more), 9));
        View oldest = row(list(more), 8);
        assertEquals("阅读：4063", text(oldest, R.id.tv_watch_num));
        oldest.performClick();
        assertEquals("http://www.zjt-cp.com/art/1101.html", startNext(more, WebActivity.class).getIntent().getStringExtra("url"));
    }
}
