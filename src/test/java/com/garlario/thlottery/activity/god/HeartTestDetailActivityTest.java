package com.garlario.thlottery.activity.god;

import static com.garlario.thlottery.StudyLists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.Callable;

/**
 * Starts HeartTestDetailActivity with test id 2 and a title, and checks that the title is shown at
 * once from the extra. It then waits until the WebView receives content through
 * loadDataWithBaseURL and checks that this content contains an expected question text.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartTestDetailActivityTest extends ApiTest {

    @Test
    public void showsTheContentOfTheTestWithTheGivenId() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeartTestDetailActivity.class)
                .putExtra("id", "2").putExtra("title", "你的压力有多大");
        HeartTestDetailActivity activity = Robolectric.buildActivity(HeartTestDetailActivity.class, intent).setup().get();
        assertEquals("你的压力有多大", text(activity.getWindow().getDecorView(), R.id.tv_title));
        final ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webview));
        // The content arrives asynchronously, so the poll waits for the shadow to record a
        // loadDataWithBaseURL call; content loaded through loadUrl instead would not end the wait.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return web.getLastLoadDataWithBaseURL() != null;
            }
        });
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("最近一周你是否常常失眠"));
    }
}
