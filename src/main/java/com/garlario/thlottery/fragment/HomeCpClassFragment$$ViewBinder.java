/*
 * Binds HomeCpClassFragment's two RecyclerViews from the inflated view and clears them on unbind.
 * Each id is looked up as a required view, so a layout without rv_left or rv_right fails at bind
 * time with the field name in the message.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garlario.thlottery.R;

/**
 * ButterKnife binder for HomeCpClassFragment: the category list on the left and on the right.
 */
public class HomeCpClassFragment$$ViewBinder<T extends HomeCpClassFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_left, "field 'rvLeft'");
    target.rvLeft = finder.castView(view, R.id.rv_left, "field 'rvLeft'");
    view = finder.findRequiredView(source, R.id.rv_right, "field 'rvRight'");
    target.rvRight = finder.castView(view, R.id.rv_right, "field 'rvRight'");
  }

  /**
   * Nulling both fields leaves the fragment holding no views once its view is gone.
   */
  @Override public void unbind(T target) {
    target.rvLeft = null;
    target.rvRight = null;
  }
}
