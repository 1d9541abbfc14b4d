/*
 * Used by ButterKnife for CaiPuDetail2Activity. bind runs once with the finder and source and
 * fills the fields in layout-id order, and unbind reverses that. Both clickable controls dispatch
 * to activity methods through debouncing listeners.
 */
package com.garlario.thlottery.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.widget.IconTextView;

/**
 * Binds the seven views of activity_caipu_detail2 and its collect control; a missing id makes
 * findRequiredView fail.
 */
public class CaiPuDetail2Activity$$ViewBinder<T extends CaiPuDetail2Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup reuses the local view variable, so a listener set right after a lookup always
   * attaches to that lookup's view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    // The three lists are cast to RecyclerView; the activity sets their adapters once data
    // arrives.
    view = finder.findRequiredView(source, R.id.rv_material, "field 'rvMaterial'");
    target.rvMaterial = finder.castView(view, R.id.rv_material, "field 'rvMaterial'");
    view = finder.findRequiredView(source, R.id.rv_burden, "field 'rvBurden'");
    target.rvBurden = finder.castView(view, R.id.rv_burden, "field 'rvBurden'");
    view = finder.findRequiredView(source, R.id.rv_step, "field 'rvStep'");
    target.rvStep = finder.castView(view, R.id.rv_step, "field 'rvStep'");
    // tv_collect has no field, only a click handler, so its description mentions just the method
    // and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_collect, "method 'onCollectClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCollectClicked();
      }
    });
  }

  /**
   * Only fields are reset; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvReturn = null;
    target.tvTitle = null;
    target.ivImage = null;
    target.tvDesc = null;
    target.rvMaterial = null;
    target.rvBurden = null;
    target.rvStep = null;
  }
}
