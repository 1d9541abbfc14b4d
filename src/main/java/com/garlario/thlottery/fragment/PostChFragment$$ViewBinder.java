/*
 * Connects PostChFragment's four view fields to an inflated layout and attaches click listeners to
 * the two write-post controls. bind looks up and casts each view into target; unbind clears the
 * same fields. bind has to run before the fragment uses mRvContent or mRefreshLayout.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class PostChFragment$$ViewBinder<T extends PostChFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The error text names both the field and the handler, because this view supplies both.
    view = finder.findRequiredView(source, R.id.itv_to_posting, "field 'mItvToPosting' and method 'onViewClicked'");
    target.mItvToPosting = finder.castView(view, R.id.itv_to_posting, "field 'mItvToPosting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The header icon calls the overload that takes a View, which switches on the view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_content, "field 'mRvContent'");
    target.mRvContent = finder.castView(view, R.id.rv_content, "field 'mRvContent'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    // The floating post button is bound as well; its listener calls the separate no-argument
    // overload.
    view = finder.findRequiredView(source, R.id.iv_post, "field 'mIvPost' and method 'onViewClicked'");
    target.mIvPost = finder.castView(view, R.id.iv_post, "field 'mIvPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed here, so the no-argument handler never has to branch on an id.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners stay on the views; only the fragment's references are dropped.
    target.mItvToPosting = null;
    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mIvPost = null;
  }
}
