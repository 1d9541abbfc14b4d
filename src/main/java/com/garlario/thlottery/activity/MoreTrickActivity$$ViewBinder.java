/*
 * Binds MoreTrickActivity's return button, title text and article list to their layout views with
 * ButterKnife, sending debounced return-button clicks to onViewClicked. Each lookup is required,
 * so a missing id fails with its quoted description; unbind sets the three fields back to null.
 */
package com.garlario.thlottery.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.widget.IconTextView;

public class MoreTrickActivity$$ViewBinder<T extends MoreTrickActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not forwarded.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvReturn = null;
    target.tvTitle = null;
    target.rvContent = null;
  }
}
