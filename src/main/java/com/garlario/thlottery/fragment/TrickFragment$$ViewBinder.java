/*
 * Binds TrickFragment's mRvContent to the rv_content view in bind and sets it back to null in
 * unbind, so the view is not held after teardown.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garlario.thlottery.R;

public class TrickFragment$$ViewBinder<T extends TrickFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_content, "field 'mRvContent'");
    target.mRvContent = finder.castView(view, R.id.rv_content, "field 'mRvContent'");
  }

  @Override
  public void unbind(T target) {
    target.mRvContent = null;
  }
}
