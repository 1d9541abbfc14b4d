/*
 * Attaches FindFragment to five row views found in source. Each row is stored in its field and
 * given a click listener that forwards to the fragment's single onViewClicked handler. unbind then
 * drops all five references, so the fields are usable only between bind and unbind.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class FindFragment$$ViewBinder<T extends FindFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted text if the id is absent, so frag_find must define
    // every one of these five rows.
    view = finder.findRequiredView(source, R.id.rl_open_view, "field 'mRlOpenView' and method 'onViewClicked'");
    target.mRlOpenView = finder.castView(view, R.id.rl_open_view, "field 'mRlOpenView'");
    // The debouncing listener ignores a click that comes right after another, so one row is not
    // opened twice by a quick double tap. The view is passed on so the handler can tell the rows
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_trick_view, "field 'mRlTrickView' and method 'onViewClicked'");
    target.mRlTrickView = finder.castView(view, R.id.rl_trick_view, "field 'mRlTrickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_charts_view, "field 'mRlChartsView' and method 'onViewClicked'");
    target.mRlChartsView = finder.castView(view, R.id.rl_charts_view, "field 'mRlChartsView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_four_view, "field 'mRlFourView' and method 'onViewClicked'");
    target.mRlFourView = finder.castView(view, R.id.rl_four_view, "field 'mRlFourView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_duihao, "field 'mRlDuiHao' and method 'onViewClicked'");
    target.mRlDuiHao = finder.castView(view, R.id.rl_duihao, "field 'mRlDuiHao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the fragment stop holding the rows; the listeners remain attached
    // to the views themselves.
    target.mRlOpenView = null;
    target.mRlTrickView = null;
    target.mRlChartsView = null;
    target.mRlFourView = null;
    target.mRlDuiHao = null;
  }
}
