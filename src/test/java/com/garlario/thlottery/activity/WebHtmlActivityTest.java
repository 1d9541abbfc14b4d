package com.garlario.thlottery.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/**
 * Opens the news list for category csxw, waits for its 4 rows, taps the second and checks that the
 * started intent carries id 1020. It then builds WebHtmlActivity from that same intent and waits
 * for the article title to load. Finally it checks the title and that the info line begins with
 * the category title that was given to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class WebHtmlActivityTest extends ApiTest {

    @Test
    public void newsRowOpensItsArticle() throws Exception {
        Intent start = new Intent().putExtra("categoryId", "csxw").putExtra("title", "彩市新闻");
        NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class, start).setup().get();
        final RecyclerView list = (RecyclerView) news.findViewById(R.id.rv_content);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == 4;
            }
        });
        // Position 1 is the second row; findViewHolderForAdapterPosition returns null for a row
        // that is not laid out, so at least two rows must be on screen.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(news).getNextStartedActivity();
        assertEquals("1020", intent.getStringExtra("id"));

        // The article is built from the captured intent, so the extras the list put in it, the id
        // and the category title read back on tv_info, are what the article gets.
        WebHtmlActivity article = Robolectric.buildActivity(WebHtmlActivity.class, intent).setup().get();
        final TextView title = (TextView) article.findViewById(R.id.tv_news_title);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return title.getText().length() > 0;
            }
        });
        assertEquals("彩民幸运中得千万大奖 现身领奖称坚持守号", title.getText().toString());
        // Only the first space-separated part of tv_info, the category title, is compared; the
        // rest of the line is not checked.
        assertEquals("彩市新闻", ((TextView) article.findViewById(R.id.tv_info)).getText().toString().split(" ")[0]);
    }
}
