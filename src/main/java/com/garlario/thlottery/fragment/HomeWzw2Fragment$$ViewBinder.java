/*
 * Connects a HomeWzw2Fragment to its inflated layout through ButterKnife: bind looks up four
 * required views by id, casts them into the fragment's fields and sends clicks on the two module
 * rows to onViewClicked, while unbind clears those fields again.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class HomeWzw2Fragment$$ViewBinder<T extends HomeWzw2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so the layout must hold all four views; the
    // quoted text only labels that error.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.rv_tag, "field 'rvTag'");
    target.rvTag = finder.castView(view, R.id.rv_tag, "field 'rvTag'");
    view = finder.findRequiredView(source, R.id.ll_model_english, "field 'llModelEnglish' and method 'onViewClicked'");
    target.llModelEnglish = finder.castView(view, R.id.ll_model_english, "field 'llModelEnglish'");
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // starts one screen, not two.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    view = finder.findRequiredView(source, R.id.ll_model_dongman, "field 'llModelDongman' and method 'onViewClicked'");
    target.llModelDongman = finder.castView(view, R.id.ll_model_dongman, "field 'llModelDongman'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
  }

  /**
   * Nulling the fields drops the fragment's references to views of a layout that is gone.
   */
  @Override public void unbind(T target) {
    target.banner = null;
    target.rvTag = null;
    target.llModelEnglish = null;
    target.llModelDongman = null;
  }
}
