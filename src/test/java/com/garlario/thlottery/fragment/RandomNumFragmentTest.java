package com.garlario.thlottery.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.trendanalysis.CodeBaseSelectActivity;
import com.garlario.thlottery.activity.trendanalysis.RandomNumActivity;
import com.garlario.thlottery.adapter.TicketGroupListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** 随机摇号 for ssq: 6 different reds of 1-33 in order, then 1 blue of 1-16. */
@RunWith(RobolectricTestRunner.class)
public class RandomNumFragmentTest {

    @Test
    public void countShakeCopyAndClear() {
        RandomNumActivity activity = start();
        assertEquals(1, groups(activity).size());
        ((Spinner) activity.findViewById(R.id.spGenerateCount)).setSelection(5);
        idle();
        assertEquals(50, groups(activity).size());
        List<String> before = new ArrayList<>(groups(activity));
        activity.findViewById(R.id.tvShake).performClick();
        assertEquals(50, groups(activity).size());
        assertNotEquals(before, groups(activity));

        activity.findViewById(R.id.tvCopy).performClick();
        assertEquals("已经复制到剪切板", ShadowToast.getTextOfLatestToast());
        String copied = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(50, copied.split("\n").length);
        assertTrue(copied.startsWith(groups(activity).get(0) + "\n" + groups(activity).get(1) + "\n"));

        activity.findViewById(R.id.tvClear).performClick();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvNumberResult)).getAdapter().getItemCount());
    }

    @Test
    public void everyGroupFollowsTheRule() {
        RandomNumActivity activity = start();
        ((Spinner) activity.findViewById(R.id.spGenerateCount)).setSelection(5);
        idle();
        for (String group : groups(activity)) {
            assertGroup(group, "", "");
        }
    }

    /** 05 and 09 red, 12 blue chosen: the choice shows and every group keeps them; a second blue is refused. */
    @Test
    public void chosenBaseNumbersComeBackAndEveryGroupKeepsThem() {
        RandomNumActivity activity = start();
        activity.findViewById(R.id.llNumberBase).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RandomNumFragment.REQUEST_NUMBER_BASE, request.requestCode);
        CodeBaseSelectActivity select = Robolectric.buildActivity(CodeBaseSelectActivity.class, request.intent).setup().get();
        ViewGroup zones = (ViewGroup) select.findViewById(R.id.ll_zones);
        assertTrue(tap(zones.getChildAt(1), "09") && tap(zones.getChildAt(1), "05"));
        assertTrue(tap(zones.getChildAt(3), "12") && tap(zones.getChildAt(3), "13"));
        assertEquals("最多选择1个", ShadowToast.getTextOfLatestToast());
        select.findViewById(R.id.tv_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());

        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        idle();
        assertEquals("05 09 X X X X 12 ", ((TextView) activity.findViewById(R.id.tvChooseNum)).getText().toString());
        ((Spinner) activity.findViewById(R.id.spGenerateCount)).setSelection(3);
        idle();
        assertEquals(10, groups(activity).size());
        for (String group : groups(activity)) {
            assertGroup(group, "05,09", "12");
        }
    }

    private static RandomNumActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RandomNumActivity.class).putExtra("code", "ssq");
        RandomNumActivity activity = Robolectric.buildActivity(RandomNumActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static List<String> groups(Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvNumberResult);
        return ((TicketGroupListAdapter) list.getAdapter()).getCodeGroups();
    }

    /** "r,r,r,r,r,r+b": reds two-digit, different, rising, 01-33, holding reds; blue 01-16, equal to blue if given. */
    private static void assertGroup(String group, String reds, String blue) {
        assertTrue(group, group.matches("(\\d\\d,){5}\\d\\d\\+\\d\\d"));
        String[] numbers = group.split("\\+")[0].split(",");
        int last = 0;
        for (String number : numbers) {
            int n = Integer.parseInt(number);
            assertTrue(group, n > last && n <= 33);
            last = n;
        }
        int b = Integer.parseInt(group.split("\\+")[1]);
        assertTrue(group, b >= 1 && b <= 16);
        for (String red : reds.isEmpty() ? new String[0] : reds.split(",")) {
            assertTrue(group, ("," + group.split("\\+")[0] + ",").contains("," + red + ","));
        }
        assertTrue(group, blue.isEmpty() || group.endsWith("+" + blue));
    }

    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
