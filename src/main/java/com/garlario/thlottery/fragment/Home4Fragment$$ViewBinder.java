/*
 * Binds the required menu_layout and rv_content views into the fragment's menuLayout and rvContent
 * fields, with ButterKnife failing when either is missing, and clears both on unbind.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garlario.thlottery.R;

public class Home4Fragment$$ViewBinder<T extends Home4Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = finder.findRequiredView(source, R.id.menu_layout, "field 'menuLayout'");
    target.menuLayout = finder.castView(view, R.id.menu_layout, "field 'menuLayout'");
    // The view local is reused for the second lookup.
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
  }

  @Override public void unbind(T target) {
    target.menuLayout = null;
    target.rvContent = null;
  }
}
