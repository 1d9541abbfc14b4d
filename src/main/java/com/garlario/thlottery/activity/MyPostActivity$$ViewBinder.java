/*
 * Implements ButterKnife's ViewBinder for MyPostActivity. It finds the return button, the no-data
 * text and the list by id, stores them in the activity's fields and routes return clicks to
 * onViewClicked. unbind nulls those three fields again. Each view is looked up with
 * findRequiredView, so the layout must define all three ids.
 */
package com.garlario.thlottery.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.widget.IconTextView;

public class MyPostActivity$$ViewBinder<T extends MyPostActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onViewClicked'");
    target.mTvReturn = finder.castView(view, R.id.tv_return, "field 'mTvReturn'");
    // The debounced click calls onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mTvNoData'");
    target.mTvNoData = finder.castView(view, R.id.tv_no_data, "field 'mTvNoData'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'mRvContent'");
    target.mRvContent = finder.castView(view, R.id.rv_content, "field 'mRvContent'");
  }

  @Override
  public void unbind(T target) {
    target.mTvReturn = null;
    target.mTvNoData = null;
    target.mRvContent = null;
  }
}
