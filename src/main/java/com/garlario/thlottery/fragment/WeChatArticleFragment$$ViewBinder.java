/*
 * Binds WeChatArticleFragment's tab strip and pager: bind looks up both required views in source
 * and casts each to its field type, failing if either is missing or of the wrong type, and unbind
 * nulls the two fields again.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garlario.thlottery.R;

public class WeChatArticleFragment$$ViewBinder<T extends WeChatArticleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout_wechat, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout_wechat, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager_wechat, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager_wechat, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
