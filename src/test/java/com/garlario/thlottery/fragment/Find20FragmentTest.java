package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.LotteryLists.page;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.ChartsActivity;
import com.garlario.thlottery.activity.Main20Activity;
import com.garlario.thlottery.activity.OcrActivity;
import com.garlario.thlottery.activity.TrendActivity;
import com.garlario.thlottery.activity.TrickActivity;
import com.garlario.thlottery.activity.trendanalysis.RandomNumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Find20FragmentTest extends ApiTest {

    @Test
    public void eachTileOpensItsScreen() {
        Main20Activity activity = Robolectric.buildActivity(Main20Activity.class).setup().get();
        activity.findViewById(R.id.ll_tab2).performClick();
        idle();
        View find = page(activity, Find20Fragment.class).getView();
        int[] tiles = {R.id.rl_open_view, R.id.rl_trick_view, R.id.rl_charts_view, R.id.rl_four_view, R.id.rl_duihao};
        Class<?>[] screens = {TrendActivity.class, TrickActivity.class, ChartsActivity.class, RandomNumActivity.class,
                OcrActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            find.findViewById(tiles[i]).performClick();
            idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (screens[i] == RandomNumActivity.class) {
                assertEquals("ssq", intent.getStringExtra("code"));
            }
        }
    }
}
