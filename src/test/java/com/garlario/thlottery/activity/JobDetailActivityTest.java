/*
 * Walks from the job home screen through the job list to the first job's detail. It checks that
 * every detail field shows its label with its value, and that the call icon opens the dialer with
 * the job's phone. Under Robolectric a click only records the next intent, so each screen is built
 * by hand from the intent its predecessor recorded. idle() runs between steps so loaded data
 * reaches the views before they are read. MainJzActivityTest.launch supplies the first screen.
 */
package com.garlario.thlottery.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobDetailActivityTest extends ApiTest {

    /**
     * Reads a TextView's whole shown text, label included, so each assertion pins both the label
     * and the value.
     */
    private static String text(JobDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void hotJobShowsEveryFieldAndCallDialsItsPhone() {
        MainJzActivity main = MainJzActivityTest.launch();
        // The intent this tile records must target JobListActivity; it is read back below with
        // getNextStartedActivity.
        main.findViewById(R.id.rl_model2).performClick();
        idle();
        JobListActivity list = Robolectric.buildActivity(JobListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_content);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the list must be filled and laid out by the idle call above.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        JobDetailActivity detail = Robolectric.buildActivity(JobDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        assertEquals("周末超市促销员", text(detail, R.id.tv_name));
        assertEquals("2019-05-22", text(detail, R.id.id_time));
        assertEquals("已有10参加", text(detail, R.id.id_play_num));
        assertEquals("资薪待遇: 150元/天", text(detail, R.id.id_monney));
        assertEquals("工作时间: 周六、周日 9:00-18:00", text(detail, R.id.id_work_time));
        assertEquals("招聘人数：10", text(detail, R.id.id_people_num));
        assertEquals("电话：13800000033", text(detail, R.id.id_phone));
        assertEquals("在超市门口介绍新品饮料，引导顾客试饮。", text(detail, R.id.id_work_desc));
        assertEquals("公司名称：鲜丰食品有限公司", text(detail, R.id.tv_company_name));
        assertEquals("规模：20-99人", text(detail, R.id.id_company_size));
        assertEquals("性质：民营企业", text(detail, R.id.id_company_type));
        assertEquals("行业：快消品", text(detail, R.id.id_company_hangye));
        assertEquals("地址：东区大润超市一楼", text(detail, R.id.id_company_address));
        assertEquals("区域性食品经销商。", text(detail, R.id.id_company_desc));

        // The number dialed must be the one shown in id_phone, without its label.
        detail.findViewById(R.id.iv_to_call).performClick();
        idle();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000033", dial.getDataString());
    }
}
