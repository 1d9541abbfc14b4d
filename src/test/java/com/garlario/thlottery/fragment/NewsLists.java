package com.garlario.thlottery.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.Callable;

/** Looks into the news screens of the tests: pages of a host, rows of a list. */
final class NewsLists {

    /**
     * Not meant to be instantiated; the class only holds static helpers.
     */
    private NewsLists() {
    }

    /** The page of the given class among the host's fragments. */
    static <F extends Fragment> F page(FragmentActivity host, Class<F> type) {
        // The first fragment of the type wins if the host holds several.
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Fails the test here rather than returning null, so a missing page is reported by its
        // class name.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * True only once the list has an adapter with exactly count rows. An unset adapter reads as
     * false instead of throwing.
     */
    static Callable<Boolean> hasRows(final RecyclerView list, final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        };
    }

    /** Scrolls to the last row, which binds it (and so asks for the next page). */
    static void showLastRow(RecyclerView list) {
        // An empty adapter gives position -1, which has no view holder, so this throws.
        row(list, list.getAdapter().getItemCount() - 1);
    }

    /** The row at the position, scrolled to and laid out. */
    static View row(RecyclerView list, int position) {
        // Measuring and laying out by hand at the list's own size makes the scroll take effect
        // now. Without it the holder lookup below returns null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
