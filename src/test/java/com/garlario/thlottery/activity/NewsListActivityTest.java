package com.garlario.thlottery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest extends ApiTest {

    /** The JSONP request fails: a snackbar shows, the spinner stops and the list stays empty. */
    @Test
    public void withoutServerTheRefreshEndsWithNoRows() throws Exception {
        server.stop();
        Intent start = new Intent().putExtra("categoryId", "jc").putExtra("title", "竞彩");
        final NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class, start).setup().get();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return news.findViewById(android.support.design.R.id.snackbar_text) != null;
            }
        });
        idle();
        assertFalse(((SwipeRefreshLayout) news.findViewById(R.id.refresh_layout)).isRefreshing());
        assertEquals(0, ((RecyclerView) news.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }
}
