/*
 * Wires Home15Fragment's banner and rv_content1 fields from the source view using required
 * lookups, so binding fails if either id is missing. unbind sets both fields back to null.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garlario.thlottery.R;

public class Home15Fragment$$ViewBinder<T extends Home15Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.rv_content1, "field 'rvContent1'");
    target.rvContent1 = finder.castView(view, R.id.rv_content1, "field 'rvContent1'");
  }

  @Override public void unbind(T target) {
    target.banner = null;
    target.rvContent1 = null;
  }
}
