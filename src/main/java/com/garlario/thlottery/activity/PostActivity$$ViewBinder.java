/*
 * Binds the post list screen's views to the activity's fields and attaches its click handlers.
 * bind looks up each required view by id in the source and casts it into the matching field. For
 * three of the views it also installs a debouncing listener that forwards to one of the activity's
 * two onViewClicked overloads. unbind clears the same five fields.
 */
package com.garlario.thlottery.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class PostActivity$$ViewBinder<T extends PostActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method, and it appears in the error raised when
    // this id is missing from the layout.
    view = finder.findRequiredView(source, R.id.itv_to_posting, "field 'mItvToPosting' and method 'onViewClicked'");
    target.mItvToPosting = finder.castView(view, R.id.itv_to_posting, "field 'mItvToPosting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_content, "field 'mRvContent'");
    target.mRvContent = finder.castView(view, R.id.rv_content, "field 'mRvContent'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.iv_post, "field 'mIvPost' and method 'onViewClicked'");
    target.mIvPost = finder.castView(view, R.id.iv_post, "field 'mIvPost'");
    // The post image calls the no-argument overload. The other two clickable views pass the
    // clicked view so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // These are the same fields bind assigned, so the activity stops holding the views.
    target.mItvToPosting = null;
    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mIvPost = null;
    target.tvReturn = null;
  }
}
