/*
 * Binds and clears the two views WeChatArticleItemFragment uses: bind finds each required view by
 * id and casts it into its field, and unbind sets both fields back to null.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garlario.thlottery.R;

public class WeChatArticleItemFragment$$ViewBinder<T extends WeChatArticleItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name appears only in the error ButterKnife raises when the view is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.rvContent = null;
    target.refreshLayout = null;
  }
}
