package com.garlario.thlottery.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

/**
 * Binds PostDetailActivity's fields and click handlers to views in its layout.
 */
public class PostDetailActivity$$ViewBinder<T extends PostDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The return and send views share onViewClicked, which switches on the view id.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onViewClicked'");
    target.mTvReturn = finder.castView(view, R.id.tv_return, "field 'mTvReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_content, "field 'mRvContent'");
    target.mRvContent = finder.castView(view, R.id.rv_content, "field 'mRvContent'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'mEtComment'");
    target.mEtComment = finder.castView(view, R.id.et_comment, "field 'mEtComment'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onViewClicked'");
    target.mTvComment = finder.castView(view, R.id.tv_comment, "field 'mTvComment'");
    // Debouncing stops a quick double tap from sending the same comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a field is bound for the no-comment label; it takes no clicks.
    view = finder.findRequiredView(source, R.id.tv_no_comment, "field 'mTvNoComment'");
    target.mTvNoComment = finder.castView(view, R.id.tv_no_comment, "field 'mTvNoComment'");
  }

  /**
   * Clears the view references set in bind.
   */
  @Override
  public void unbind(T target) {
    target.mTvReturn = null;
    target.mRvContent = null;
    target.mEtComment = null;
    target.mTvComment = null;
    target.mTvNoComment = null;
  }
}
