/*
 * Wires BookDetailActivity's views into its fields. bind resolves eight required ids from the
 * source, casts each into the matching field and routes clicks on the return control to
 * onViewClicked. unbind then nulls those eight fields so the activity no longer references the
 * views.
 */
package com.garlario.thlottery.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.widget.IconTextView;
import com.garlario.thlottery.widget.RoundImageView;

public class BookDetailActivity$$ViewBinder<T extends BookDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing tv_return id reports both
    // uses in findRequiredView's error.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'");
    // Clicks go through a debouncing listener, so a burst of taps on the return control calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // ivImage is declared as RoundImageView in the activity; castView fails if the layout's
    // iv_image is of another type.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_publisher, "field 'tvPublisher'");
    target.tvPublisher = finder.castView(view, R.id.tv_publisher, "field 'tvPublisher'");
    view = finder.findRequiredView(source, R.id.tv_pages, "field 'tvPages'");
    target.tvPages = finder.castView(view, R.id.tv_pages, "field 'tvPages'");
    view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'tvSubtitle'");
    target.tvSubtitle = finder.castView(view, R.id.tv_subtitle, "field 'tvSubtitle'");
    view = finder.findRequiredView(source, R.id.tv_catalog, "field 'tvCatalog'");
    target.tvCatalog = finder.castView(view, R.id.tv_catalog, "field 'tvCatalog'");
    view = finder.findRequiredView(source, R.id.tv_summary, "field 'tvSummary'");
    target.tvSummary = finder.castView(view, R.id.tv_summary, "field 'tvSummary'");
  }

  @Override public void unbind(T target) {
    target.tvReturn = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvPublisher = null;
    target.tvPages = null;
    target.tvSubtitle = null;
    target.tvCatalog = null;
    target.tvSummary = null;
  }
}
