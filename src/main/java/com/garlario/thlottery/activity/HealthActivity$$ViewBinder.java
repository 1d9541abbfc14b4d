/*
 * Binds the health screen's return view, title, tab strip and pager into HealthActivity's fields,
 * and sends return clicks to onViewClicked. unbind clears those four fields.
 */
package com.garlario.thlottery.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.widget.IconTextView;

public class HealthActivity$$ViewBinder<T extends HealthActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'");
    // The target's handler takes no argument, so the clicked view p0 is not passed on. Debouncing
    // drops clicks that arrive before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // Like every lookup here, a missing id or a view of another type stops binding with the given
    // description.
    view = finder.findRequiredView(source, R.id.tab_layout2, "field 'tabLayout2'");
    target.tabLayout2 = finder.castView(view, R.id.tab_layout2, "field 'tabLayout2'");
    view = finder.findRequiredView(source, R.id.view_pager2, "field 'viewPager2'");
    target.viewPager2 = finder.castView(view, R.id.view_pager2, "field 'viewPager2'");
  }

  @Override public void unbind(T target) {
    target.tvReturn = null;
    target.tvTitle = null;
    target.tabLayout2 = null;
    target.viewPager2 = null;
  }
}
