package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.StudyLists.hasRows;
import static com.garlario.thlottery.StudyLists.page;
import static com.garlario.thlottery.StudyLists.row;
import static com.garlario.thlottery.StudyLists.tabList;
import static com.garlario.thlottery.StudyLists.tap;
import static com.garlario.thlottery.StudyLists.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainXsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Health2FragmentTest extends ApiTest {

    @Test
    public void healthTabListsTheFirstTypesArticlesAndARowOpensIt() throws Exception {
        MainXsActivity activity = Robolectric.buildActivity(MainXsActivity.class).setup().get();
        tap(activity.findViewById(R.id.ll_tab4));
        ViewPager pager = (ViewPager) page(activity.getSupportFragmentManager(), Health2Fragment.class)
                .getView().findViewById(R.id.view_pager_health2);
        RecyclerView list = tabList(pager, 0);
        waitUntil(hasRows(list, 5));
        assertEquals("晚饭七分饱，减重更轻松", text(row(list, 0), R.id.tv_title));
        tap(row(list, 0));
        assertEquals("http://health.example.cn/a/101.html",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
