package com.garlario.thlottery.activity;

import static com.garlario.thlottery.StudyLists.hasRows;
import static com.garlario.thlottery.StudyLists.row;
import static com.garlario.thlottery.StudyLists.scrolledTo;
import static com.garlario.thlottery.StudyLists.showLastRow;
import static com.garlario.thlottery.StudyLists.tabList;
import static com.garlario.thlottery.StudyLists.tap;
import static com.garlario.thlottery.StudyLists.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** EnglishActivity, DongManActivity and HealthActivity: lists paged from showapi. */
@RunWith(RobolectricTestRunner.class)
public class StudyScreensTest extends ApiTest {

    @Test
    public void englishListAddsTenSentencesAtItsEnd() throws Exception {
        EnglishActivity activity = Robolectric.buildActivity(EnglishActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_content);
        waitUntil(hasRows(list, 10));
        showLastRow(list);
        waitUntil(hasRows(list, 20));
    }

    /** 8 comics, 6 a page: pages 1 and 2, then the empty page 3 ends the paging. */
    @Test
    public void comicsLoadPageByPageUntilTheEndAndARowOpensItsPage() throws Exception {
        DongManActivity activity = Robolectric.buildActivity(DongManActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_content);
        waitUntil(scrolledTo(list, 8));
        Thread.sleep(500);
        idle();
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("九色鹿", text(row(list, 7), R.id.tv_title));
        assertEquals("钱家骏", text(row(list, 7), R.id.tv_name));
        tap(row(list, 7));
        assertEquals("http://comic.example.cn/c/1008.html",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    /** Type 1 has 6 articles, 5 a page; type 2 has one. */
    @Test
    public void healthTabsListTheirTypesArticlesUntilTheEndAndARowOpensIt() throws Exception {
        HealthActivity activity = Robolectric.buildActivity(HealthActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager2);
        RecyclerView first = tabList(pager, 0);
        waitUntil(scrolledTo(first, 6));
        Thread.sleep(500);
        idle();
        assertEquals(6, first.getAdapter().getItemCount());
        assertEquals("瘦身别忘了力量训练", text(row(first, 5), R.id.tv_title));

        ((TabLayout) activity.findViewById(R.id.tab_layout2)).getTabAt(1).select();
        RecyclerView second = tabList(pager, 1);
        waitUntil(hasRows(second, 1));
        assertEquals("红肉、动物肝脏和深绿色蔬菜都富含铁。", text(row(second, 0), R.id.tv_desc));
        tap(row(second, 0));
        assertEquals("http://health.example.cn/a/201.html",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
