/*
 * Checks the "tt" news home of Main20Activity and the jc news banners of three other hosts, all
 * fed by the stub server and read through the NewsLists helpers. The first test follows a category
 * tile into NewsListActivity by building that screen from the captured intent. The second test
 * checks how a section fills its three slots by its number of news. One test stops the server to
 * see the error path. The same newest jc news heads both the 头条 section and every banner.
 */
package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.fragment.NewsLists.hasRows;
import static com.garlario.thlottery.fragment.NewsLists.page;
import static com.garlario.thlottery.fragment.NewsLists.row;
import static com.garlario.thlottery.fragment.NewsLists.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.Main15Activity;
import com.garlario.thlottery.activity.Main20Activity;
import com.garlario.thlottery.activity.MainFoot1Activity;
import com.garlario.thlottery.activity.MainFoot2Activity;
import com.garlario.thlottery.activity.NewsListActivity;
import com.garlario.thlottery.activity.WebHtmlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends ApiTest {

    /** The "tt" home answer: banner of the 4 newest jc news; sections 头条 3, 双色球 3, 大乐透 3, 福彩3D 2, 彩市新闻 1. */
    @Test
    public void homeShowsBannerTilesAndSectionsAndATileOpensItsNewsList() throws Exception {
        Main20Activity activity = Robolectric.buildActivity(Main20Activity.class).setup().get();
        View view = page(activity, HomeFragment.class).getView();
        RecyclerView list = (RecyclerView) view.findViewById(R.id.rv_content);
        // Six rows for five sections: the sections start at row 1, as the 头条 check below shows.
        waitUntil(hasRows(list, 6));
        assertEquals(4, ((BGABanner) view.findViewById(R.id.banner)).getItemCount());
        RecyclerView tiles = (RecyclerView) view.findViewById(R.id.rv_news_type);
        assertEquals(9, tiles.getAdapter().getItemCount());
        // The tile at index 3 carries categoryId "ssq", and its title is passed on as "双色球".
        row(tiles, 3).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("ssq", intent.getStringExtra("categoryId"));
        // Built from the captured intent, so the list screen gets the same extras the tile sent.
        NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class, intent).setup().get();
        assertEquals("双色球", text(news.getWindow().getDecorView(), R.id.tv_title));
        // Three rows, the same number as the 双色球 section of the home answer.
        waitUntil(hasRows((RecyclerView) news.findViewById(R.id.rv_content), 3));

        assertEquals("头条", text(row(list, 1), R.id.tv_category_title));
        // The first 头条 title is the same news that heads every jc banner in the last test.
        assertEquals("竞彩周末赛事前瞻：英超焦点战主队状态占优", text(row(list, 1), R.id.tv_title_1));
    }

    /** A section shows its news in slot 1 (one), slots 2 and 3 (two) or slots 1 to 3 (three or more). */
    @Test
    public void sectionsFillTheirSlotsByTheNumberOfNews() throws Exception {
        Main20Activity activity = Robolectric.buildActivity(Main20Activity.class).setup().get();
        RecyclerView list = (RecyclerView) page(activity, HomeFragment.class).getView().findViewById(R.id.rv_content);
        waitUntil(hasRows(list, 6));

        // 福彩3D has two news, so slot 1 is hidden and the second news lands in slot 3.
        View two = row(list, 4);
        assertEquals("福彩3D", text(two, R.id.tv_category_title));
        assertEquals(View.GONE, two.findViewById(R.id.rl_item_1).getVisibility());
        assertEquals("福彩3D和值玩法介绍", text(two, R.id.tv_title_3));
        two.findViewById(R.id.rl_item_3).performClick();
        // A slot passes its news id as the "id" extra; here the second 福彩3D news, 1017.
        assertEquals("1017", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));

        View one = row(list, 5);
        // 彩市新闻 has one news, so only slot 1 shows.
        assertEquals(View.VISIBLE, one.findViewById(R.id.rl_item_1).getVisibility());
        assertEquals(View.GONE, one.findViewById(R.id.rl_item_2).getVisibility());
        assertEquals("全国彩票销售数据发布：上半年销量稳步增长", text(one, R.id.tv_title_1));
    }

    @Test
    public void homeWithoutServerSaysNetworkError() throws Exception {
        // With the server stopped every request fails, and the page answers with the toast "网络出错".
        server.stop();
        Main20Activity activity = Robolectric.buildActivity(Main20Activity.class).setup().get();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "网络出错".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        RecyclerView list = (RecyclerView) page(activity, HomeFragment.class).getView().findViewById(R.id.rv_content);
        // Even with no data the adapter keeps one item.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** MainFoot2Activity, HomeFoot1Fragment and Home16Fragment show the 4 newest jc news; a tap opens one. */
    @Test
    public void jcBannersShowTheNewestFourAndOpenTheTappedOne() throws Exception {
        Class<?>[] hosts = {MainFoot2Activity.class, MainFoot1Activity.class, Main15Activity.class};
        for (Class<?> host : hosts) {
            // The cast is unchecked because the host comes from a Class<?> array; each of the
            // three is built as a FragmentActivity.
            @SuppressWarnings("unchecked")
            final FragmentActivity activity = Robolectric.buildActivity((Class<FragmentActivity>) host).setup().get();
            final BGABanner banner = (BGABanner) activity.findViewById(R.id.banner);
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return banner.getItemCount() == 4;
                }
            });
            // idle() after the wait runs what is still posted before the first banner page is
            // read.
            idle();
            // The host's simple name is the assert message, so a failure names the screen it
            // failed on.
            assertEquals(host.getSimpleName(), "竞彩周末赛事前瞻：英超焦点战主队状态占优",
                    text(banner.getItemView(0), R.id.tv_title));
            banner.getItemView(0).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebHtmlActivity.class.getName(), intent.getComponent().getClassName());
            // The newest jc news has id "1001", and WebHtmlActivity gets that id.
            assertEquals("1001", intent.getStringExtra("id"));
        }
    }
}
