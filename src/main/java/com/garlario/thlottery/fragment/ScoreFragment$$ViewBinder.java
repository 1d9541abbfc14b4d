/*
 * Binds ScoreFragment's two tab labels and two lists from the inflated layout. Each tab label also
 * gets a debouncing click listener that calls onViewClicked, which switches on the view id; the
 * lists get no listener. Every lookup is required, so a missing id fails with the quoted field
 * description, and unbind nulls all four fields.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class ScoreFragment$$ViewBinder<T extends ScoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this view feeds both.
    view = finder.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onViewClicked'");
    target.tvTab1 = finder.castView(view, R.id.tv_tab1, "field 'tvTab1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onViewClicked'");
    target.tvTab2 = finder.castView(view, R.id.tv_tab2, "field 'tvTab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_content1, "field 'rvContent1'");
    target.rvContent1 = finder.castView(view, R.id.rv_content1, "field 'rvContent1'");
    view = finder.findRequiredView(source, R.id.rv_content2, "field 'rvContent2'");
    target.rvContent2 = finder.castView(view, R.id.rv_content2, "field 'rvContent2'");
  }

  @Override public void unbind(T target) {
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.rvContent1 = null;
    target.rvContent2 = null;
  }
}
