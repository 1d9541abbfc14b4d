/*
 * Binds the one RecyclerView rv_content1 into ScoreFootFragment's rvContent1, failing with the
 * quoted description if the id is absent; unbind sets it back to null.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garlario.thlottery.R;

public class ScoreFootFragment$$ViewBinder<T extends ScoreFootFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_content1, "field 'rvContent1'");
    target.rvContent1 = finder.castView(view, R.id.rv_content1, "field 'rvContent1'");
  }

  @Override public void unbind(T target) {
    target.rvContent1 = null;
  }
}
