/*
 * Connects PaletteFragment's view fields to the views of an inflated layout and sends clicks on
 * the six toolbar icons to the fragment's single click handler. bind looks up each id in source
 * through the finder, casts the view into the matching field of target and, for the icons,
 * attaches a listener that calls target.onViewClicked with the clicked view. unbind clears the
 * same eight fields. bind has to run before the fragment reads any of these fields.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class PaletteFragment$$ViewBinder<T extends PaletteFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in source; the description string names the field
    // and method for that error message.
    view = finder.findRequiredView(source, R.id.iv_save, "field 'ivSave' and method 'onViewClicked'");
    // castView checks the found view against the declared field type before it is stored, here an
    // ImageView.
    target.ivSave = finder.castView(view, R.id.iv_save, "field 'ivSave'");
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the fragment can tell the six icons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = finder.castView(view, R.id.iv_clear, "field 'ivClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_revoke, "field 'ivRevoke' and method 'onViewClicked'");
    target.ivRevoke = finder.castView(view, R.id.iv_revoke, "field 'ivRevoke'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_restore, "field 'ivRestore' and method 'onViewClicked'");
    target.ivRestore = finder.castView(view, R.id.iv_restore, "field 'ivRestore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_brush, "field 'ivBrush' and method 'onViewClicked'");
    target.ivBrush = finder.castView(view, R.id.iv_brush, "field 'ivBrush'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_circle, "field 'ivCircle' and method 'onViewClicked'");
    target.ivCircle = finder.castView(view, R.id.iv_circle, "field 'ivCircle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The canvas and the root layout are bound as fields only; they get no click listener.
    view = finder.findRequiredView(source, R.id.inkPresenter, "field 'inkPresenter'");
    target.inkPresenter = finder.castView(view, R.id.inkPresenter, "field 'inkPresenter'");
    view = finder.findRequiredView(source, R.id.main, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.main, "field 'llMain'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the old view tree; the listeners stay
    // attached to the views themselves.
    target.ivSave = null;
    target.ivClear = null;
    target.ivRevoke = null;
    target.ivRestore = null;
    target.ivBrush = null;
    target.ivCircle = null;
    target.inkPresenter = null;
    target.llMain = null;
  }
}
