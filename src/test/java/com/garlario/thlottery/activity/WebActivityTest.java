package com.garlario.thlottery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void showsTheUrlGivenAndBackStepsBackFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "http://mp.example.cn/s/1");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = (WebView) activity.findViewById(R.id.web_view);
        assertEquals("http://mp.example.cn/s/1", shadowOf(web).getLastLoadedUrl());

        // the page is shown, then a link in it is followed
        shadowOf(web).pushEntryToHistory("http://mp.example.cn/s/1");
        shadowOf(web).pushEntryToHistory("http://mp.example.cn/s/2");
        activity.findViewById(R.id.tv_return).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.tv_return).performClick();
        assertTrue(activity.isFinishing());
    }
}
