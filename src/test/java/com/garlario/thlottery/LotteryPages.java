/*
 * Helpers for the lottery tests, built on the API server set up by ApiTest. Lookups take either an
 * Activity or a View as the parent. Rows are fetched by forcing a fixed layout so that the
 * RecyclerView binds the requested position. The Callable factories build conditions for
 * waitUntil, which polls them while idling the main thread.
 */
package com.garlario.thlottery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Base of the lottery screens' tests: looks into pages, rows, texts and number balls. */
public abstract class LotteryPages extends ApiTest {

    /**
     * Returns the view of the first attached fragment of the type. When none is attached it throws
     * AssertionError naming the type.
     */
    protected static View page(FragmentActivity host, Class<? extends Fragment> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Any parent that is not an Activity is cast to View, so other objects throw
     * ClassCastException.
     */
    private static View find(Object parent, int id) {
        return parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
    }

    /**
     * Expects the list to carry the id rv_content in the given parent.
     */
    protected static RecyclerView list(Object parent) {
        return (RecyclerView) find(parent, R.id.rv_content);
    }

    protected static String text(Object parent, int id) {
        return ((TextView) find(parent, id)).getText().toString();
    }

    /** The numbers of the balls in the number row with the id, e.g. "01 02 03 07". */
    protected static String balls(Object parent, int id) {
        ViewGroup balls = (ViewGroup) find(parent, id);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < balls.getChildCount(); i++) {
            texts.add(text(balls.getChildAt(i), R.id.tv_number));
        }
        return TextUtils.join(" ", texts);
    }

    /**
     * Scrolling alone binds no rows until a layout pass runs, so the list is measured and laid out
     * at a fixed 1080 by 1920 before the holder is read.
     */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Both ends are inclusive, so from 2 to 4 gives three texts. Each row is scrolled into view in
     * turn.
     */
    protected static List<String> column(RecyclerView list, int from, int to, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    /**
     * Returns the first row in the range whose view with the id shows the name. For example, texts
     * A, B, C starting at position 3 and a search for B give the row at position 4.
     */
    protected static View rowNamed(RecyclerView list, int from, int to, int id, String name) {
        return row(list, from + column(list, from, to, id).indexOf(name));
    }

    /**
     * Takes the activity's next started intent and checks that it targets the class. The activity
     * is then built and set up with that same intent, so its extras arrive.
     */
    protected static <A extends Activity> A startNext(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Callable<Boolean> hasRows(final RecyclerView list, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        };
    }

    protected static Callable<Boolean> shows(final Object parent, final int id, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(text(parent, id));
            }
        };
    }

    /** The screen's waiting dialog is gone: its answer has come. */
    protected static Callable<Boolean> answered() {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Reads the latest dialog recorded by Robolectric, so it holds the intended
                // meaning only once the screen has shown its waiting dialog.
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        };
    }
}
