package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.StudyLists.page;
import static com.garlario.thlottery.StudyLists.tap;
import static com.garlario.thlottery.StudyLists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainWzwActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslateFragmentTest extends ApiTest {

    /** The word list has 读书 → reading; a text it lacks takes the error path: logged, the last result stays. */
    @Test
    public void typedTextIsTranslatedAndTextTheListLacksLeavesTheLastResult() {
        MainWzwActivity activity = Robolectric.buildActivity(MainWzwActivity.class).setup().get();
        tap(activity.findViewById(R.id.ll_tab3));
        View view = page(activity.getSupportFragmentManager(), TranslateFragment.class).getView();
        EditText input = (EditText) view.findViewById(R.id.et_contet);
        shadowOf(activity).setCurrentFocus(input); // the user's tap on the input

        input.setText(" ");
        tap(view.findViewById(R.id.tv_submit));
        assertEquals("请输入要翻译的内容", ShadowToast.getTextOfLatestToast());

        input.setText("读书");
        tap(view.findViewById(R.id.tv_submit));
        assertEquals("reading", text(view, R.id.tv_content));

        int toasts = ShadowToast.shownToastCount();
        input.setText("火星文");
        tap(view.findViewById(R.id.tv_submit));
        assertEquals("reading", text(view, R.id.tv_content));
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(ShadowLog.getLogsForTag("thlottery").size() > 0);
    }
}
