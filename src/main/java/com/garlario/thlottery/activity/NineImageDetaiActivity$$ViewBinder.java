/*
 * Implements ButterKnife's ViewBinder for NineImageDetaiActivity. It finds the return button, the
 * position label and the ViewPager by id, casts each into the activity's field and sends return
 * clicks to onViewClicked. unbind clears the three fields again. Since all lookups use
 * findRequiredView, the layout must provide every one of these ids.
 */
package com.garlario.thlottery.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.widget.IconTextView;

public class NineImageDetaiActivity$$ViewBinder<T extends NineImageDetaiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'");
    // The debouncing listener swallows quick repeat taps, then calls onViewClicked, which finishes
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_current_image, "field 'tvCurrentImage'");
    target.tvCurrentImage = finder.castView(view, R.id.tv_current_image, "field 'tvCurrentImage'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.tvReturn = null;
    target.tvCurrentImage = null;
    target.viewPager = null;
  }
}
