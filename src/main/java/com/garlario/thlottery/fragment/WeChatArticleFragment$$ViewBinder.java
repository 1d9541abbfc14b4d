package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garlario.thlottery.R;

/**
 * ButterKnife binder for WeChatArticleFragment. Both views are required, so a missing id throws at
 * bind time.
 */
public class WeChatArticleFragment$$ViewBinder<T extends WeChatArticleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout_wechat, "field 'tabLayout3'");
    target.tabLayout3 = finder.castView(view, R.id.tab_layout_wechat, "field 'tabLayout3'");
    view = finder.findRequiredView(source, R.id.view_pager_wechat, "field 'viewPager3'");
    target.viewPager3 = finder.castView(view, R.id.view_pager_wechat, "field 'viewPager3'");
  }

  /**
   * Clears the view references after unbind; the pager adapter stays on the view.
   */
  @Override public void unbind(T target) {
    target.tabLayout3 = null;
    target.viewPager3 = null;
  }
}
