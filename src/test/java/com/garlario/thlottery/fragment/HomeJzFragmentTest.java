/*
 * Checks the job home of MainJzActivity against the bundled raw JSON lists, read with
 * FileUtil.readRawContent. Its banner, hot job and promoted list each start JobDetailActivity with
 * the tapped JzModel. Its tiles start JobListActivity with a title and a whole list. home() must
 * run first, because raw() reads through the activity that home() stores. nextDetail() takes the
 * next started intent, so the taps have to be checked in the order they were made.
 */
package com.garlario.thlottery.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.JobDetailActivity;
import com.garlario.thlottery.activity.JobListActivity;
import com.garlario.thlottery.activity.MainJzActivity;
import com.garlario.thlottery.activity.MainJzActivityTest;
import com.garlario.thlottery.helper.ocr.FileUtil;
import com.garlario.thlottery.model.JzModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeJzFragmentTest extends ApiTest {

    private MainJzActivity activity;

    /**
     * Launches through MainJzActivityTest and keeps the activity in the field for raw() and
     * nextDetail().
     */
    private View home() {
        activity = MainJzActivityTest.launch();
        return ((HomeJzFragment) MainJzActivityTest.page(activity)).getView();
    }

    private List<JzModel> raw(int id) {
        return FileUtil.readRawContent(activity, id);
    }

    /**
     * Package-visible and static, so other tests in this package can read a TextView's text with
     * it.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The job a started JobDetailActivity was given. */
    private JzModel nextDetail() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The job travels as a Serializable extra under "data", so it comes back as a JzModel with
        // the same title.
        return (JzModel) intent.getSerializableExtra("data");
    }

    @Test
    public void homeShowsBannerHotJobAndPromotedListAndEachOpensItsJob() {
        View home = home();
        BGABanner banner = (BGABanner) home.findViewById(R.id.banner);
        List<JzModel> top = raw(R.raw.top_grid_data);
        assertEquals(top.size(), banner.getItemCount());
        assertEquals(top.get(1).getTitle(), text(banner.getItemView(1), R.id.tv_title));
        // Clicks whichever page the banner is showing, then compares it with the raw item at that
        // same index, so the check holds on any page.
        banner.getItemView(banner.getCurrentItem()).performClick();
        assertEquals(top.get(banner.getCurrentItem()).getTitle(), nextDetail().getTitle());

        // The hot job is checked by fixed text: "周末超市促销员" at "150元/天".
        assertEquals("周末超市促销员", text(home, R.id.tv_limit_name));
        assertEquals("150元/天", text(home, R.id.tv_limit_monney));
        home.findViewById(R.id.ll_model1).performClick();
        idle();
        assertEquals("周末超市促销员", nextDetail().getTitle());

        RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_content);
        List<JzModel> promoting = raw(R.raw.promoting_data);
        assertEquals(promoting.size(), list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so row 1
        // must be on screen for this to work.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(promoting.get(1).getTitle(), text(row, R.id.tv_title));
        assertEquals(promoting.get(1).getCompanyName(), text(row, R.id.tv_company));
        row.performClick();
        assertEquals(promoting.get(1).getTitle(), nextDetail().getTitle());
    }

    @Test
    public void eachTileAndMoreOpenJobListWithTheirListAndTitle() {
        View home = home();
        // views, lists and titles are parallel arrays of ten: index i names the tile, the raw list
        // it must pass and its title. Adding a tile means adding it to all three arrays at the
        // same index. For example, rl_model3 is index 8, which pairs training_data with the title
        // "校园".
        int[] views = {R.id.ll_tag1, R.id.ll_tag2, R.id.ll_tag3, R.id.ll_tag4, R.id.ll_tag5, R.id.ll_tag6,
                R.id.ll_tag7, R.id.rl_model2, R.id.rl_model3, R.id.tv_more};
        int[] lists = {R.raw.promotion_data, R.raw.shoppers_data, R.raw.etiquette_data, R.raw.promoting_data,
                R.raw.survey_data, R.raw.employee_data, R.raw.campus_data, R.raw.hot_data, R.raw.training_data,
                R.raw.discovery_data};
        String[] titles = {"宣传", "导购员", "模特", "教师", "调查", "小时工", "综合", "热门", "校园", "更多"};
        // Kept after the loop, when it holds the last intent, the one from tv_more, which the rest
        // of the test reuses.
        Intent intent = null;
        for (int i = 0; i < views.length; i++) {
            home.findViewById(views[i]).performClick();
            idle();
            intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(JobListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra("title"));
            List<?> data = (List<?>) intent.getSerializableExtra("data");
            List<JzModel> expected = raw(lists[i]);
            // The sizes and every title must match, so the list passed on has the raw list's
            // length and order.
            assertEquals(expected.size(), data.size());
            for (int j = 0; j < data.size(); j++) {
                assertEquals(expected.get(j).getTitle(), ((JzModel) data.get(j)).getTitle());
            }
        }

        // Built from the tv_more intent, so the list screen shows discovery_data under the title
        // "更多".
        JobListActivity more = Robolectric.buildActivity(JobListActivity.class, intent).setup().get();
        idle();
        List<JzModel> discovery = raw(R.raw.discovery_data);
        assertEquals("更多", text(more.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView list = (RecyclerView) more.findViewById(R.id.rv_content);
        assertEquals(discovery.size(), list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(discovery.get(0).getTitle(), text(row, R.id.tv_title));
        row.performClick();
        // A row of the list screen starts JobDetailActivity with its JzModel, just as the home
        // rows do.
        Intent detail = shadowOf(more).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(discovery.get(0).getTitle(), ((JzModel) detail.getSerializableExtra("data")).getTitle());
    }
}
