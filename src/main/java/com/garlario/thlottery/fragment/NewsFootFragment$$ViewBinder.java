/*
 * Attaches NewsFootFragment's list and refresh layout: bind finds, casts and stores each view by
 * id, failing if one is missing, and unbind sets both fields back to null.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garlario.thlottery.R;

public class NewsFootFragment$$ViewBinder<T extends NewsFootFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
