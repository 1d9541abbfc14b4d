/*
 * Opens the recipe-detail screen for id "202" and checks how the loaded data fills its views.
 * These are the title and description, two ingredient lists whose rows each join a name and an
 * amount, and a numbered list of steps. Loading is asynchronous, so the test waits before reading
 * anything: the steps list must have an adapter and laid-out rows, and the picture must have a
 * drawable.
 */
package com.garlario.thlottery.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class CaiPuDetail2ActivityTest extends ApiTest {

    /**
     * The cast is unchecked: a missing id throws NullPointerException and a view that is not a
     * TextView throws ClassCastException, and either one fails the test.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Row i of a list as "name amount". */
    private static String row(RecyclerView list, int i) {
        // getChildAt counts laid-out children, not adapter positions, so row i must be on screen;
        // reading row 6 of the seven seasonings relies on all seven being laid out.
        View row = list.getChildAt(i);
        return text(row, R.id.tv_name) + " " + text(row, R.id.tv_dosage);
    }

    @Test
    public void recipeByIdShowsIntroIngredientsSplitIntoNameAndAmountAndSteps() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaiPuDetail2Activity.class);
        intent.putExtra("id", "202");
        // setup() runs create, start, resume and visible, so the load has already begun when it
        // returns.
        final CaiPuDetail2Activity activity = Robolectric.buildActivity(CaiPuDetail2Activity.class, intent).setup().get();
        final RecyclerView steps = (RecyclerView) activity.findViewById(R.id.rv_step);
        final ImageView picture = (ImageView) activity.findViewById(R.id.iv_image);
        // the picture comes through Glide from the stand-in's picture host
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The adapter, its rows and the picture can arrive at different times, so all
                // three are checked; asserting after only one of them could read empty views.
                return steps.getAdapter() != null && steps.getChildCount() > 0 && picture.getDrawable() != null;
            }
        });
        // The decor view is the window's root, so findViewById from it reaches views in any part
        // of the layout.
        View root = activity.getWindow().getDecorView();
        assertEquals("宫保鸡丁", text(root, R.id.tv_title));
        assertEquals("鸡肉鲜嫩、花生香脆，糊辣荔枝味的经典川菜。", text(root, R.id.tv_desc));

        RecyclerView material = (RecyclerView) activity.findViewById(R.id.rv_material);
        // Counts come from the adapter while texts come from laid-out rows: 2 main ingredients
        // here, and 7 seasonings below.
        assertEquals(2, material.getAdapter().getItemCount());
        assertEquals("鸡胸肉 300g", row(material, 0));
        assertEquals("花生米 50g", row(material, 1));
        RecyclerView burden = (RecyclerView) activity.findViewById(R.id.rv_burden);
        assertEquals(7, burden.getAdapter().getItemCount());
        assertEquals("干辣椒 10个", row(burden, 0));
        assertEquals("淀粉 适量", row(burden, 6));

        assertEquals(4, steps.getAdapter().getItemCount());
        // The step label is numbered from 1 and ends with a colon, while the step text keeps its
        // own "4." prefix.
        assertEquals("步骤 1:", text(steps.getChildAt(0), R.id.tv_step));
        assertEquals("4.加葱段，倒入碗汁翻匀，最后放花生米出锅。", text(steps.getChildAt(3), R.id.tv_desc));
    }
}
