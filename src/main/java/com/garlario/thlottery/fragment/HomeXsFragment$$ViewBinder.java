/*
 * Wires the views of an inflated home layout into a HomeXsFragment and clears them again. bind
 * looks up each view by id, casts it to the type of the matching target field and assigns it; for
 * six of those views it also installs a click listener that forwards to the target's single
 * onViewClicked handler. unbind sets the same thirteen fields back to null, so the target may only
 * use them between a bind and an unbind.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class HomeXsFragment$$ViewBinder<T extends HomeXsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is needed only until it is cast and,
    // for clickable views, given its listener.
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so every id listed here must exist in the inflated view.
    view = finder.findRequiredView(source, R.id.ic_tab1, "field 'icTab1'");
    target.icTab1 = finder.castView(view, R.id.ic_tab1, "field 'icTab1'");
    view = finder.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1'");
    target.tvTab1 = finder.castView(view, R.id.tv_tab1, "field 'tvTab1'");
    view = finder.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onViewClicked'");
    target.llTab1 = finder.castView(view, R.id.ll_tab1, "field 'llTab1'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once; the handler tells the views apart
    // by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field names differ from the ids: rv_content1 feeds rvGod and rv_content2 feeds rvHeart,
    // and the fragment's handlers depend on that pairing.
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab_translate, "field 'llTabTranslate' and method 'onViewClicked'");
    target.llTabTranslate = finder.castView(view, R.id.ll_tab_translate, "field 'llTabTranslate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_model_english, "field 'llModelEnglish' and method 'onViewClicked'");
    target.llModelEnglish = finder.castView(view, R.id.ll_model_english, "field 'llModelEnglish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_model_book, "field 'llModelBook' and method 'onViewClicked'");
    target.llModelBook = finder.castView(view, R.id.ll_model_book, "field 'llModelBook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the field references are cleared; the caller must stop using them after this, since any
   * later access to a view field sees null.
   */
  @Override
  public void unbind(T target) {
    target.icTab1 = null;
    target.tvTab1 = null;
    target.llTab1 = null;
    target.icTab2 = null;
    target.tvTab2 = null;
    target.llTab2 = null;
    target.rvGod = null;
    target.rvHeart = null;
    target.refreshLayout = null;
    target.rlToSearch = null;
    target.llTabTranslate = null;
    target.llModelEnglish = null;
    target.llModelBook = null;
  }
}
