package com.garlario.thlottery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garlario.thlottery.adapter.FragPagerAdapter;

import java.util.concurrent.Callable;

/** Looks into the study screens of the tests: pages, rows of a list, texts, the screen a tap opened. */
public final class StudyLists {

    private StudyLists() {
    }

    /** The first fragment of the given class among the fragments (and their children) of the manager. */
    public static <F extends Fragment> F page(FragmentManager manager, Class<F> type) {
        if (manager.getFragments() != null) {
            for (Fragment fragment : manager.getFragments()) {
                if (type.isInstance(fragment)) {
                    return type.cast(fragment);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list (rv_content) of the tab page at index in the pager. */
    public static RecyclerView tabList(ViewPager pager, int index) {
        View page = ((FragPagerAdapter) pager.getAdapter()).getItem(index).getView();
        return (RecyclerView) page.findViewById(R.id.rv_content);
    }

    public static Callable<Boolean> hasRows(final RecyclerView list, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        };
    }

    /** Shows the last row again and again, as a user scrolling down, until the list holds count rows. */
    public static Callable<Boolean> scrolledTo(final RecyclerView list, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                    showLastRow(list);
                }
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        };
    }

    /** Scrolls to the last row, which binds it (and so asks for the next page). */
    public static void showLastRow(RecyclerView list) {
        showRow(list, list.getAdapter().getItemCount() - 1);
    }

    private static void showRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    /** The row at position, scrolled into view when it is not bound. */
    public static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            showRow(list, position);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap: the click, then what it posted to the main thread (ButterKnife's clicks wait for that). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The class name of the screen the activity was asked to start last. */
    public static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }
}
