/*
 * Copies the banner and book-list views that HoRecommentFragment declares with @Bind out of its
 * layout into its fields, and clears them on unbind.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garlario.thlottery.R;

public class HoRecommentFragment$$ViewBinder<T extends HoRecommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails if the id is absent instead of returning null; the quoted field name is used in that
    // failure.
    view = finder.findRequiredView(source, R.id.rv_book, "field 'rvBook'");
    target.rvBook = finder.castView(view, R.id.rv_book, "field 'rvBook'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields releases the views of the old layout.
    target.rvBook = null;
    target.banner = null;
  }
}
