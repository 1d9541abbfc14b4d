/*
 * Connects a NewsItem12Fragment to its layout: bind finds the list and the refresh layout by id in
 * the inflated view and stores them in its fields, and unbind sets both fields back to null.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garlario.thlottery.R;

public class NewsItem12Fragment$$ViewBinder<T extends NewsItem12Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if the layout has no view
    // with this id.
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    target.rvContent = null;
    target.refreshLayout = null;
  }
}
