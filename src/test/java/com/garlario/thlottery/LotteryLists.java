package com.garlario.thlottery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Looks into the lottery screens of the tests: pages, list rows, number balls. */
public final class LotteryLists {

    private LotteryLists() {
    }

    /** The page of the given class among the host's fragments. */
    public static <F extends Fragment> F page(FragmentActivity host, Class<F> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static RecyclerView list(View parent) {
        return (RecyclerView) parent.findViewById(R.id.rv_content);
    }

    public static RecyclerView list(Activity activity) {
        return list(activity.getWindow().getDecorView());
    }

    public static Callable<Boolean> hasRows(final RecyclerView list, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        };
    }

    /** The waiting dialog the screen showed is gone (its answer has come). */
    public static Callable<Boolean> answered() {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        };
    }

    /** The row at the adapter position, scrolled to and laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row among positions from..to whose view nameId shows name. */
    public static View rowNamed(RecyclerView list, int from, int to, int nameId, String name) {
        for (int i = from; i <= to; i++) {
            if (name.equals(text(row(list, i), nameId))) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The texts of the number balls in the view's ll_number (or the given group). */
    public static List<String> balls(View group) {
        List<String> texts = new ArrayList<>();
        ViewGroup balls = (ViewGroup) group;
        for (int i = 0; i < balls.getChildCount(); i++) {
            texts.add(text(balls.getChildAt(i), R.id.tv_number));
        }
        return texts;
    }

    /** Starts the screen the activity last asked for, as Android would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A startNext(Activity from, Class<A> type) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
