/*
 * Wires the feedback screen's views into FeedBackActivity. bind looks up four views by id in the
 * source and stores each one in the matching field. It also routes clicks on the return and submit
 * views to onViewClicked. unbind nulls the same four fields.
 */
package com.garlario.thlottery.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.widget.IconTextView;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with this description if the id is absent, so every id bound
    // here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onViewClicked'");
    target.mTvReturn = finder.castView(view, R.id.tv_return, "field 'mTvReturn'");
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_topbar, "field 'mRlTopbar'");
    target.mRlTopbar = finder.castView(view, R.id.rl_topbar, "field 'mRlTopbar'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.tv_feed_back, "field 'mTvFeedBack' and method 'onViewClicked'");
    target.mTvFeedBack = finder.castView(view, R.id.tv_feed_back, "field 'mTvFeedBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvReturn = null;
    target.mRlTopbar = null;
    target.mEtContent = null;
    target.mTvFeedBack = null;
  }
}
