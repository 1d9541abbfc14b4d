/*
 * Connects Home10Fragment's layout to its fields and its click handler. bind looks up each view by
 * id in the source, casts it into the matching field and, for the four ll_model views, installs a
 * listener that forwards taps to onViewClicked. unbind clears the fields again; ll_model_4 only
 * gets a listener and has no field.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class Home10Fragment$$ViewBinder<T extends Home10Fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the given description if its id is absent from the
   * source. The inflated layout must therefore contain rv_content and ll_model_1 to ll_model_4.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.ll_model_1, "field 'llModel1' and method 'onViewClicked'");
    target.llModel1 = finder.castView(view, R.id.ll_model_1, "field 'llModel1'");
    // DebouncingOnClickListener drops clicks that follow too closely after one it has just
    // handled, so a quick double tap forwards only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_model_2, "field 'llModel2' and method 'onViewClicked'");
    target.llModel2 = finder.castView(view, R.id.ll_model_2, "field 'llModel2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_model_3, "field 'llModel3' and method 'onViewClicked'");
    target.llModel3 = finder.castView(view, R.id.ll_model_3, "field 'llModel3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_model_4, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the four fields are cleared here; the listeners set in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.rvContent = null;
    target.llModel1 = null;
    target.llModel2 = null;
    target.llModel3 = null;
  }
}
