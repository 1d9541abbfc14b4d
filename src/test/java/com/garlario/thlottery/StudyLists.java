package com.garlario.thlottery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garlario.thlottery.adapter.FragPagerAdapter;

import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Pages, rows, texts and taps of the study screens' tests. */
public final class StudyLists {

    private StudyLists() {
    }

    public static <F extends Fragment> F fragment(FragmentActivity host, Class<F> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static View page(FragmentActivity host, Class<? extends Fragment> type) {
        return fragment(host, type).getView();
    }

    /** The list (rv_content) of the tab page at index of the pager pagerId. */
    public static RecyclerView tabList(View parent, int pagerId, int index) {
        ViewPager pager = (ViewPager) parent.findViewById(pagerId);
        // This relies on getItem(index) giving the fragment the pager shows, with its view already
        // made.
        return (RecyclerView) ((FragPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.rv_content);
    }

    public static Callable<Boolean> hasRows(final RecyclerView list, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        };
    }

    /** Shows the last row, as a user scrolling down, until the list holds count rows. */
    public static Callable<Boolean> scrolledTo(final RecyclerView list, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // An empty list is left alone; otherwise its last row is bound, which is what a
                // scroll to the end does.
                if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                    row(list, list.getAdapter().getItemCount() - 1);
                }
                return hasRows(list, count).call();
            }
        };
    }

    public static Callable<Boolean> toastIs(final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }

    /** The row at position, scrolled into view (which binds it and may ask for the next page). */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The list is measured at its own current size, unlike LotteryPages.row, so it keeps the
        // screen's layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // This throws NullPointerException when the position has no laid-out holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A tap: the click, then what it posted to the main thread (ButterKnife's clicks wait for that). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity was last asked to start, e.g. ".activity.WebActivity". */
    public static String started(Activity activity) {
        // Each call takes an intent off the queue, so calling startedUrl after started reads the
        // next intent, not the same one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    public static String startedUrl(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getStringExtra("url");
    }
}
