/*
 * Implements ButterKnife's ViewBinder for MyCollectCpActivity. bind looks up the return button,
 * the no-data text and the list by id, casts each into its field and wires the return button to
 * onViewClicked. unbind nulls the same three fields so the activity stops holding the views.
 * findRequiredView is used for every id, so the layout must contain all three, and the quoted text
 * names the field in the error if one is missing.
 */
package com.garlario.thlottery.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.widget.IconTextView;

public class MyCollectCpActivity$$ViewBinder<T extends MyCollectCpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onViewClicked'");
    target.mTvReturn = finder.castView(view, R.id.tv_return, "field 'mTvReturn'");
    // The debouncing listener ignores rapid repeat taps, then calls onViewClicked, which finishes
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
    target.mTvNoData = finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
  }

  @Override
  public void unbind(T target) {
    target.mTvReturn = null;
    target.mTvNoData = null;
    target.rvContent = null;
  }
}
