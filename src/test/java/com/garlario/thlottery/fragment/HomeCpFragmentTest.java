/*
 * Checks the search on MainCpActivity's first page. The three searches run in a fixed order on one
 * screen. A name with no match shows the no-data text "没有找到相关菜谱" with an empty list. "蛋" fills the
 * list with 3 rows and hides that text. A name of only spaces is refused with a toast.
 */
package com.garlario.thlottery.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainCpActivity;
import com.garlario.thlottery.adapter.FragPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class HomeCpFragmentTest extends ApiTest {

    @Test
    public void searchWithoutMatchShowsNoDataAndEmptyNameIsRefused() throws Exception {
        MainCpActivity activity = Robolectric.buildActivity(MainCpActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_content);
        View home = ((FragPagerAdapter) pager.getAdapter()).getItem(0).getView();
        EditText name = (EditText) home.findViewById(R.id.et_search);
        // Read from inside the callbacks below, hence final.
        final TextView noData = (TextView) home.findViewById(R.id.tv_no_data);
        final RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_content);

        name.setText("火星");
        home.findViewById(R.id.tv_search).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "没有找到相关菜谱".equals(noData.getText().toString());
            }
        });
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());

        // The second search must hide the no-data text left by the first one, so the order of the
        // steps matters.
        name.setText("蛋");
        home.findViewById(R.id.tv_search).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() > 0;
            }
        });
        assertEquals(View.GONE, noData.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());

        // Two spaces count as an empty name, so the input is trimmed before it is checked.
        name.setText("  ");
        home.findViewById(R.id.tv_search).performClick();
        // No request is awaited here; idle() only runs the click so that the toast exists.
        idle();
        assertEquals("请输入菜名", ShadowToast.getTextOfLatestToast());
        // Still 3: the refused search keeps the rows of the "蛋" search rather than clearing them.
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
