/*
 * Binds the return button and content list of a HuanliActivity, sending debounced return clicks to
 * onViewClicked, and nulls both fields on unbind.
 */
package com.garlario.thlottery.activity.god;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.widget.IconTextView;

public class HuanliActivity$$ViewBinder<T extends com.garlario.thlottery.activity.god.HuanliActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is missing, so the layout must
    // contain both tv_return and rv_content.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
  }

  @Override public void unbind(T target) {
    target.tvReturn = null;
    target.rvContent = null;
  }
}
