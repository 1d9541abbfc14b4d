/*
 * Connects the views of a HomeChFragment layout to its fields and routes clicks on ll_other,
 * ll_article, ll_qa and tv_more_video to its onViewClicked, which picks the screen to open by view
 * id. banner and rv_content get fields but no listener. unbind nulls all six fields, so the
 * fragment no longer holds the views after teardown.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class HomeChFragment$$ViewBinder<T extends HomeChFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required view must exist in the inflated layout, or bind fails with a message naming
    // the quoted field.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.ll_other, "field 'llOther' and method 'onViewClicked'");
    target.llOther = finder.castView(view, R.id.ll_other, "field 'llOther'");
    // Debounced listener: a click made right after the previous one is dropped, so a double tap
    // starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_article, "field 'llArticle' and method 'onViewClicked'");
    target.llArticle = finder.castView(view, R.id.ll_article, "field 'llArticle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qa, "field 'llQa' and method 'onViewClicked'");
    target.llQa = finder.castView(view, R.id.ll_qa, "field 'llQa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_video, "field 'tvMoreVideo' and method 'onViewClicked'");
    target.tvMoreVideo = finder.castView(view, R.id.tv_more_video, "field 'tvMoreVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set; the listeners stay on the views themselves.
    target.banner = null;
    target.llOther = null;
    target.llArticle = null;
    target.llQa = null;
    target.tvMoreVideo = null;
    target.rvContent = null;
  }
}
