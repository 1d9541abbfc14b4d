/*
 * Binds HomeCpFragment's search box, search button, result list and empty-data label, and wires
 * the button to onViewClicked. Every view is looked up as required, so a missing id fails at bind
 * time with the field named in the message.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

/**
 * ButterKnife binder for HomeCpFragment: the search box, its button, the list and the empty hint.
 */
public class HomeCpFragment$$ViewBinder<T extends HomeCpFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // The message names both the field and the method because this one view serves both.
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a quick double tap starts one search, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
  }

  /**
   * Clearing all four fields leaves the fragment holding no views after its view is destroyed.
   */
  @Override public void unbind(T target) {
    target.etSearch = null;
    target.tvSearch = null;
    target.rvContent = null;
    target.tvNoData = null;
  }
}
