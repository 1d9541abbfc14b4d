/*
 * Wires a HomeStudyFragment to its inflated layout. bind looks up each required view by resource
 * id, casts it to the type of the matching field and stores it there. Five of those views, the
 * three tab containers, the search row and the translate tab, also get a click listener that
 * forwards to the fragment's onViewClicked. unbind clears the same fourteen fields, so bind must
 * run on a layout before any of them is read.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class HomeStudyFragment$$ViewBinder<T extends HomeStudyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call applies to the view
    // fetched just before it; moving a lookup between a cast and its listener would attach the
    // click to the wrong view.
    View view;
    // findRequiredView throws, naming the quoted field, when source has no view with this id, so a
    // layout lacking any of these ids cannot be bound at all.
    view = finder.findRequiredView(source, R.id.ic_tab1, "field 'icTab1'");
    target.icTab1 = finder.castView(view, R.id.ic_tab1, "field 'icTab1'");
    view = finder.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1'");
    target.tvTab1 = finder.castView(view, R.id.tv_tab1, "field 'tvTab1'");
    view = finder.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onViewClicked'");
    target.llTab1 = finder.castView(view, R.id.ll_tab1, "field 'llTab1'");
    // The debouncing listener ignores a click that follows too soon after one already delivered,
    // so a quick double tap does not open two dialogs or start the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ic_tab2, "field 'icTab2'");
    target.icTab2 = finder.castView(view, R.id.ic_tab2, "field 'icTab2'");
    view = finder.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2'");
    target.tvTab2 = finder.castView(view, R.id.tv_tab2, "field 'tvTab2'");
    view = finder.findRequiredView(source, R.id.ll_tab2, "field 'llTab2' and method 'onViewClicked'");
    target.llTab2 = finder.castView(view, R.id.ll_tab2, "field 'llTab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ic_tab3, "field 'icTab3'");
    target.icTab3 = finder.castView(view, R.id.ic_tab3, "field 'icTab3'");
    view = finder.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3'");
    target.tvTab3 = finder.castView(view, R.id.tv_tab3, "field 'tvTab3'");
    view = finder.findRequiredView(source, R.id.ll_tab3, "field 'llTab3' and method 'onViewClicked'");
    target.llTab3 = finder.castView(view, R.id.ll_tab3, "field 'llTab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv_content1 goes to rvGod and rv_content2 to rvHeart; the field names do not follow the ids.
    view = finder.findRequiredView(source, R.id.rv_content1, "field 'rvGod'");
    target.rvGod = finder.castView(view, R.id.rv_content1, "field 'rvGod'");
    view = finder.findRequiredView(source, R.id.rv_content2, "field 'rvHeart'");
    target.rvHeart = finder.castView(view, R.id.rv_content2, "field 'rvHeart'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rl_to_search, "field 'rlToSearch' and method 'onViewClicked'");
    target.rlToSearch = finder.castView(view, R.id.rl_to_search, "field 'rlToSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab_translate, "field 'llTabTranslate' and method 'onViewClicked'");
    target.llTabTranslate = finder.castView(view, R.id.ll_tab_translate, "field 'llTabTranslate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.icTab1 = null;
    target.tvTab1 = null;
    target.llTab1 = null;
    target.icTab2 = null;
    target.tvTab2 = null;
    target.llTab2 = null;
    target.icTab3 = null;
    target.tvTab3 = null;
    target.llTab3 = null;
    target.rvGod = null;
    target.rvHeart = null;
    target.refreshLayout = null;
    target.rlToSearch = null;
    target.llTabTranslate = null;
  }
}
