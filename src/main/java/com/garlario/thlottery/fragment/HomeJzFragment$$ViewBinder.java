/*
 * Binds HomeJzFragment's view fields to the views of an inflated layout, wires its click handling,
 * and later clears those fields. bind looks up each id through the Finder, which requires the view
 * to exist. It casts the view to the field's type and stores it on the target. For clickable ids
 * it also installs a debouncing listener that forwards to the fragment's single
 * onViewClicked(View) handler. unbind nulls each field bind set, so the fragment stops holding the
 * views, and no bound field is usable before bind has run.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class HomeJzFragment$$ViewBinder<T extends HomeJzFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root that the Finder searches. The text passed with each lookup names the field,
   * and the method where there is one, so that a missing required view can be reported by name.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each block reassigns it before casting and attaching a
    // listener, so every listener goes to the view that was just found, and reordering must keep
    // each lookup ahead of its own setOnClickListener.
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.ll_tag1, "field 'llTag1' and method 'onViewClicked'");
    target.llTag1 = finder.castView(view, R.id.ll_tag1, "field 'llTag1'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap opens one screen rather than two. doClick hands over the tapped view, and
    // onViewClicked picks its branch from that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tag2, "field 'llTag2' and method 'onViewClicked'");
    target.llTag2 = finder.castView(view, R.id.ll_tag2, "field 'llTag2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tag3, "field 'llTag3' and method 'onViewClicked'");
    target.llTag3 = finder.castView(view, R.id.ll_tag3, "field 'llTag3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tag4, "field 'llTag4' and method 'onViewClicked'");
    target.llTag4 = finder.castView(view, R.id.ll_tag4, "field 'llTag4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tag5, "field 'llTag5' and method 'onViewClicked'");
    target.llTag5 = finder.castView(view, R.id.ll_tag5, "field 'llTag5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tag6, "field 'llTag6' and method 'onViewClicked'");
    target.llTag6 = finder.castView(view, R.id.ll_tag6, "field 'llTag6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tag7, "field 'llTag7' and method 'onViewClicked'");
    target.llTag7 = finder.castView(view, R.id.ll_tag7, "field 'llTag7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_tag8 is bound as a field only. It is not one of the ids wired to onViewClicked, so no
    // listener is set on it.
    view = finder.findRequiredView(source, R.id.ll_tag8, "field 'llTag8'");
    target.llTag8 = finder.castView(view, R.id.ll_tag8, "field 'llTag8'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv_content, and the two limit text views further down, take no listener. The fragment fills
    // them with content in initData instead.
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    // The model ids follow the same pattern as the tags. Each of them both fills a field and
    // forwards its clicks to onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_model1, "field 'llModel1' and method 'onViewClicked'");
    target.llModel1 = finder.castView(view, R.id.ll_model1, "field 'llModel1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_model2, "field 'rlModel2' and method 'onViewClicked'");
    target.rlModel2 = finder.castView(view, R.id.rl_model2, "field 'rlModel2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_model3, "field 'rlModel3' and method 'onViewClicked'");
    target.rlModel3 = finder.castView(view, R.id.rl_model3, "field 'rlModel3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_limit_name, "field 'tvLimitName'");
    target.tvLimitName = finder.castView(view, R.id.tv_limit_name, "field 'tvLimitName'");
    view = finder.findRequiredView(source, R.id.tv_limit_monney, "field 'tvLimitMonney'");
    target.tvLimitMonney = finder.castView(view, R.id.tv_limit_monney, "field 'tvLimitMonney'");
  }

  /**
   * unbind clears the same sixteen fields that bind set, in the same order. Any field added to
   * bind needs a matching null here, or the fragment keeps a reference to that view after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.banner = null;
    target.llTag1 = null;
    target.llTag2 = null;
    target.llTag3 = null;
    target.llTag4 = null;
    target.llTag5 = null;
    target.llTag6 = null;
    target.llTag7 = null;
    target.llTag8 = null;
    target.tvMore = null;
    target.rvContent = null;
    target.llModel1 = null;
    target.rlModel2 = null;
    target.rlModel3 = null;
    target.tvLimitName = null;
    target.tvLimitMonney = null;
  }
}
