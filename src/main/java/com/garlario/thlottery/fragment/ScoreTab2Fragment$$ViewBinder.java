/*
 * Wires ScoreTab2Fragment's rvContent field to the rv_content view in bind and sets it back to
 * null in unbind, so the fragment does not keep the view after teardown.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garlario.thlottery.R;

public class ScoreTab2Fragment$$ViewBinder<T extends ScoreTab2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
  }

  @Override
  public void unbind(T target) {
    target.rvContent = null;
  }
}
