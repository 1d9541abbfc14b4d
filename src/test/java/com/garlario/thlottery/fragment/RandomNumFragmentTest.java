/*
 * Exercises the ssq random-number screen. start builds RandomNumActivity with code ssq, checks its
 * one initial group and picks a count from the spinner; groups then reads the adapter's list of
 * group strings. The tests feed accelerometer events through the shadow SensorManager and use the
 * copy and clear buttons. They also pass a base-number choice through CodeBaseSelectActivity,
 * handing its result back by hand. assertGroup cuts strings at fixed offsets, so each group must
 * be six two-digit reds joined by commas, a plus, then a two-digit blue.
 */
package com.garlario.thlottery.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.SensorEventBuilder.newBuilder;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.garlario.thlottery.LotteryPages;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.trendanalysis.CodeBaseSelectActivity;
import com.garlario.thlottery.activity.trendanalysis.RandomNumActivity;
import com.garlario.thlottery.adapter.TicketGroupListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 随机摇号 (ssq): a group is 6 different reds of 01-33 rising, then 1 blue of 01-16. */
@RunWith(RobolectricTestRunner.class)
public class RandomNumFragmentTest extends LotteryPages {

    /**
     * Kept so that a test can pause, stop and restart the screen after setup.
     */
    private ActivityController<RandomNumActivity> screen;
    private RandomNumActivity activity;

    /** A hard jerk (over 17 on an axis) shakes out new groups; the phone at rest does not. */
    @Test
    public void fiftyGroupsByTheRuleCopyClearAndShake() {
        // The accelerometer is added to the shadow manager before start(5), so it already exists
        // while the activity is being set up.
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        start(5);
        for (String group : groups()) {
            // The pattern \d\d accepts any two-digit blue; assertGroup checks the 1 to 16 range
            // separately.
            assertGroup(group, "\\d\\d");
        }
        activity.findViewById(R.id.tvCopy).performClick();
        assertEquals("已经复制到剪切板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text joins the groups with newlines in list order; the 50 lines match the 50
        // groups that spinner selection 5 produces.
        assertTrue(copied.startsWith(groups().get(0) + "\n" + groups().get(1) + "\n"));
        assertEquals(50, copied.split("\n").length);
        activity.findViewById(R.id.tvClear).performClick();
        assertEquals(0, groups().size());
        // Gravity alone (9.8 on y) stays under the threshold and adds nothing. 25 on z exceeds it
        // and brings back 50 groups, so the chosen count survives the clear.
        shadowOf(sensors).sendSensorEventToListeners(newBuilder(accelerometer, new float[]{0, 9.8f, 0}).build());
        assertEquals(0, groups().size());
        shadowOf(sensors).sendSensorEventToListeners(newBuilder(accelerometer, new float[]{0, 9.8f, 25}).build());
        assertEquals(50, groups().size());
    }

    /** One hard shake, a few jerks above 17 in a row, shakes once; the stopped screen does not listen. */
    @Test
    public void aHardShakeShakesOnceAndTheStoppedScreenLetsTheSensorGo() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        start(3);
        // A second jerk with no time passing leaves the groups unchanged; only after the looper
        // idles 100 ms does another jerk give a different list.
        List<String> shaken = jerk(sensors, accelerometer);
        assertEquals(shaken, jerk(sensors, accelerometer));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> again = jerk(sensors, accelerometer);
        assertNotEquals(shaken, again);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // While the screen is stopped a jerk changes nothing; after restart, start and resume it
        // regenerates again.
        screen.pause().stop();
        assertEquals(again, jerk(sensors, accelerometer));
        screen.restart().start().resume();
        assertNotEquals(again, jerk(sensors, accelerometer));
    }

    /**
     * Sends one event with z at 25 and returns a copy, so the snapshot stays fixed if the list
     * from getCodeGroups changes later.
     */
    private List<String> jerk(SensorManager sensors, Sensor accelerometer) {
        shadowOf(sensors).sendSensorEventToListeners(newBuilder(accelerometer, new float[]{0, 9.8f, 25}).build());
        return new ArrayList<>(groups());
    }

    /** 09, 05 red and 12 blue chosen come back and every group keeps them; a second blue is refused. */
    @Test
    public void chosenBaseNumbersComeBackAndEveryGroupKeepsThem() {
        start(3);
        activity.findViewById(R.id.llNumberBase).performClick();
        // The click must start the selection screen for a result under REQUEST_NUMBER_BASE; that
        // same intent builds CodeBaseSelectActivity so it sees the screen's extras.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RandomNumFragment.REQUEST_NUMBER_BASE, request.requestCode);
        Activity select = Robolectric.buildActivity(CodeBaseSelectActivity.class, request.intent).setup().get();
        ViewGroup zones = (ViewGroup) select.findViewById(R.id.ll_zones);
        // Zone child 1 holds the reds and child 3 the blues. tap still finds and clicks 13 after
        // 12, but the screen refuses a second blue with a toast.
        assertTrue(tap(zones.getChildAt(1), "09") && tap(zones.getChildAt(1), "05"));
        assertTrue(tap(zones.getChildAt(3), "12") && tap(zones.getChildAt(3), "13"));
        assertEquals("最多选择1个", ShadowToast.getTextOfLatestToast());
        select.findViewById(R.id.tv_confirm).performClick();
        ShadowActivity result = shadowOf(select);
        // The select screen's result code and intent are passed to the number screen as its own
        // result for the original request.
        shadowOf(activity).receiveResult(request.intent, result.getResultCode(), result.getResultIntent());
        idle();
        // The chosen reds are shown sorted (05 before 09), the four open red slots as X, and the
        // blue last.
        assertEquals("05 09 X X X X 12 ", text(activity, R.id.tvChooseNum));
        // 10 groups come from spinner selection 3, which start(3) applied before the base was
        // chosen.
        assertEquals(10, groups().size());
        for (String group : groups()) {
            assertGroup(group, "12", "05", "09");
        }
    }

    /** Starts the screen as its callers do (one group) and picks a count: 3 is 10 groups, 5 is 50. */
    private void start(int count) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RandomNumActivity.class).putExtra("code", "ssq");
        screen = Robolectric.buildActivity(RandomNumActivity.class, intent).setup();
        activity = screen.get();
        idle();
        // Exactly one group must exist before the spinner is touched.
        assertEquals(1, groups().size());
        ((Spinner) activity.findViewById(R.id.spGenerateCount)).setSelection(count);
        idle();
    }

    private List<String> groups() {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvNumberResult);
        return ((TicketGroupListAdapter) list.getAdapter()).getCodeGroups();
    }

    /** The group follows the rule, its blue matches blue, its reds hold reds. */
    private static void assertGroup(String group, String blue, String... reds) {
        // For 01,05,09,12,20,33+12 the regex fixes the shape: the reds are characters 0 to 16, the
        // plus is at 17 and the blue starts at 18.
        assertTrue(group, group.matches("(\\d\\d,){5}\\d\\d\\+" + blue));
        List<String> red = Arrays.asList(group.substring(0, 17).split(","));
        for (int i = 0; i < 6; i++) {
            int n = Integer.parseInt(red.get(i));
            // Each red must be greater than the one before, which enforces rising order and also
            // rules out duplicates.
            assertTrue(group, n >= 1 && n <= 33 && (i == 0 || n > Integer.parseInt(red.get(i - 1))));
        }
        int b = Integer.parseInt(group.substring(18));
        // When no reds are passed, containsAll of an empty list is always true, so only range and
        // order are checked.
        assertTrue(group, b >= 1 && b <= 16 && red.containsAll(Arrays.asList(reds)));
    }

    /**
     * Depth-first search for the first TextView whose text equals the label. It returns
     * performClick's result, so true also means a click listener ran; a non-group view with
     * another text gives false.
     */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
