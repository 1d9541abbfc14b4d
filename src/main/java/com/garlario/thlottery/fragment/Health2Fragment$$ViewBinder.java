/*
 * Binds Health2Fragment's tab layout and view pager from the inflated view, and clears both fields
 * on unbind.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garlario.thlottery.R;

/**
 * ButterKnife binder for Health2Fragment: its tab layout and pager.
 */
public class Health2Fragment$$ViewBinder<T extends Health2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.tab_layout_health2, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout_health2, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager_health2, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager_health2, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the fragment's references to the old view.
    target.tabLayout = null;
    target.viewPager = null;
  }
}
