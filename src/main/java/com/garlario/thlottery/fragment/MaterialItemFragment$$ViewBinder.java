/*
 * Binds the material grid and its pull-to-refresh container: bind looks up rv_content and
 * refresh_layout in the source, casts each into rvContent and refreshLayout, and fails when either
 * id is missing. unbind clears both fields so no views stay referenced.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.garlario.thlottery.R;

public class MaterialItemFragment$$ViewBinder<T extends MaterialItemFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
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
