package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.LotteryLists.balls;
import static com.garlario.thlottery.LotteryLists.hasRows;
import static com.garlario.thlottery.LotteryLists.list;
import static com.garlario.thlottery.LotteryLists.page;
import static com.garlario.thlottery.LotteryLists.row;
import static com.garlario.thlottery.LotteryLists.rowNamed;
import static com.garlario.thlottery.LotteryLists.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.Main17Activity;
import com.garlario.thlottery.activity.Main8Activity;
import com.garlario.thlottery.activity.Main9Activity;
import com.garlario.thlottery.activity.MainActivity;
import com.garlario.thlottery.model.showapi.LotteryCurrentModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The lottery home pages: 44-6 types, then each domestic type's current draw from 44-3. */
@RunWith(RobolectricTestRunner.class)
public class LatestDrawsTest extends ApiTest {

    /** The 12 types of 44-6 not issued abroad (powerball and megamillions are). */
    private static final Set<String> DOMESTIC = new HashSet<>(Arrays.asList("双色球", "超级大乐透", "福彩3D", "七乐彩",
            "排列3", "排列5", "七星彩", "广东11选5", "山东11选5", "江苏快3", "安徽快3", "重庆时时彩"));
    /** The trend lists stop at the first nine of them. */
    private static final Set<String> FIRST_NINE = new HashSet<>(Arrays.asList("双色球", "超级大乐透", "福彩3D", "七乐彩",
            "排列3", "排列5", "七星彩", "广东11选5", "山东11选5"));
    private static final List<String> SSQ_2025077 = Arrays.asList("12", "18", "23", "29", "30", "33", "11");

    @Test
    public void mainHomeListsEachDomesticTypesDrawWithIconAndTrendTabTheFirstNine() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = list(page(activity, Home3Fragment.class).getView());
        waitUntil(hasRows(home, 1 + 12 + 1));
        assertEquals(DOMESTIC, names(home, 1, 12));
        assertIcons(home);
        View ssq = rowNamed(home, 1, 12, R.id.tv_title_type, "双色球");
        assertEquals("第2025077期", text(ssq, R.id.tv_open_serial));
        assertEquals("开奖日期:2025-06-29 21:15:00", text(ssq, R.id.tv_open_time));
        assertEquals(SSQ_2025077, balls(ssq.findViewById(R.id.ll_number)));

        RecyclerView trend = list(page(activity, TrendFragment.class).getView());
        waitUntil(hasRows(trend, 9));
        assertEquals(FIRST_NINE, names(trend, 0, 8));
    }

    @Test
    public void home8And9ShowTheSsqDrawInTheHeaderAboveNineDraws() throws Exception {
        assertSsqHeader(Robolectric.buildActivity(Main8Activity.class).setup().get(), Home8Fragment.class);
        assertSsqHeader(Robolectric.buildActivity(Main9Activity.class).setup().get(), Home9Fragment.class);
    }

    @Test
    public void main17HomeGridAndTrendTabListTheDraws() throws Exception {
        Main17Activity activity = Robolectric.buildActivity(Main17Activity.class).setup().get();
        RecyclerView grid = list(page(activity, Home4Fragment.class).getView());
        waitUntil(hasRows(grid, 12));
        assertEquals(DOMESTIC, names(grid, 0, 11));
        assertIcons(grid);
        RecyclerView trend = list(page(activity, TrendFragment.class).getView());
        waitUntil(hasRows(trend, 9));
        assertEquals(FIRST_NINE, names(trend, 0, 8));
    }

    private void assertSsqHeader(FragmentActivity activity, Class<? extends Fragment> type) throws Exception {
        View view = page(activity, type).getView();
        RecyclerView rows = list(view);
        waitUntil(hasRows(rows, 9));
        assertEquals(FIRST_NINE, names(rows, 0, 8));
        assertEquals("第2025077期", text(view, R.id.tv_qi));
        assertEquals("2025-06-29 21:15:00", text(view, R.id.tv_time));
        assertEquals(SSQ_2025077, balls(view.findViewById(R.id.ll_open)));
    }

    private static Set<String> names(RecyclerView list, int from, int to) {
        Set<String> names = new HashSet<>();
        for (int i = from; i <= to; i++) {
            names.add(text(row(list, i), R.id.tv_title_type));
        }
        assertEquals("one row per type", to - from + 1, names.size());
        return names;
    }

    @SuppressWarnings("unchecked")
    private static void assertIcons(RecyclerView list) {
        for (LotteryCurrentModel.ShowapiResBodyBean.ResultBean draw
                : ((BaseQuickAdapter<LotteryCurrentModel.ShowapiResBodyBean.ResultBean, ?>) list.getAdapter()).getData()) {
            assertNotEquals(draw.getName(), 0, draw.getImageid());
        }
    }
}
