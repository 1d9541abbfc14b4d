/*
 * Checks the feedback screen's submit button. Text of only spaces is refused with a toast and the
 * screen stays open. Real text gets the success toast and finishes the activity. Nothing here
 * calls the API stub, so the class does not extend ApiTest.
 */
package com.garlario.thlottery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void emptyFeedbackIsRefusedAndTextIsAccepted() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.et_content)).setText("   ");
        activity.findViewById(R.id.tv_feed_back).performClick();
        // Runs what the click posted to the main thread, so the toast and the finishing state are
        // final before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写您宝贵的反馈内容!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_content)).setText("很好用");
        activity.findViewById(R.id.tv_feed_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("反馈成功!", ShadowToast.getTextOfLatestToast());
        // Finishing is only requested here; isFinishing turns true without the activity being
        // destroyed.
        assertTrue(activity.isFinishing());
    }
}
