/*
 * Connects HomeFoot1Fragment's view fields to the inflated layout and clears them again. bind
 * looks up each required view by id and casts it into the matching field. It gives both model rows
 * a debounced click listener that forwards to onViewClicked. unbind nulls the same four fields, so
 * the fragment stops holding the views.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class HomeFoot1Fragment$$ViewBinder<T extends HomeFoot1Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.ll_model_1, "field 'llModel1' and method 'onViewClicked'");
    target.llModel1 = finder.castView(view, R.id.ll_model_1, "field 'llModel1'");
    // DebouncingOnClickListener ignores a further click until the current one has been handled, so
    // a quick double tap opens at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_model_2, "field 'llModel2' and method 'onViewClicked'");
    target.llModel2 = finder.castView(view, R.id.ll_model_2, "field 'llModel2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
  }

  @Override
  public void unbind(T target) {
    target.banner = null;
    target.llModel1 = null;
    target.llModel2 = null;
    target.rvContent = null;
  }
}
