/*
 * Connects five clickable rows of a Find20Fragment view tree to that fragment. bind looks up each
 * id in source, stores the cast view in the matching field, and attaches a listener that forwards
 * the click to onViewClicked. unbind clears the same five fields, so they hold views only between
 * the two calls.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class Find20Fragment$$ViewBinder<T extends Find20Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so the inflated
    // layout must contain all five rows. The same pattern repeats for each of them.
    view = finder.findRequiredView(source, R.id.rl_open_view, "field 'mRlOpenView' and method 'onViewClicked'");
    target.mRlOpenView = finder.castView(view, R.id.rl_open_view, "field 'mRlOpenView'");
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a quick
    // double tap starts the target screen once. The clicked view is passed on so onViewClicked can
    // switch on its id.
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
    // Only the fields are cleared here; the listeners set in bind stay on the views.
    target.mRlOpenView = null;
    target.mRlTrickView = null;
    target.mRlChartsView = null;
    target.mRlFourView = null;
    target.mRlDuiHao = null;
  }
}
