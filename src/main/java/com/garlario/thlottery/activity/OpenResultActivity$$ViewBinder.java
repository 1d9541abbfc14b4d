/*
 * Connects OpenResultActivity's ten view fields to their layout ids for ButterKnife. bind looks up
 * each view and casts it into the matching field. For the return, history and four analysis views
 * it installs a debounced click listener that forwards the clicked view to the single
 * onViewClicked(View), which branches on the view id. unbind sets every field back to null.
 */
package com.garlario.thlottery.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.widget.IconTextView;

public class OpenResultActivity$$ViewBinder<T extends OpenResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if any of these ids is missing from the activity's layout, so the
    // layout and this list must stay in step.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onViewClicked'");
    target.mTvReturn = finder.castView(view, R.id.tv_return, "field 'mTvReturn'");
    // The clicked view p0 is passed through unchanged so onViewClicked can tell the six clickable
    // views apart with getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title, issue, date and the number row get no listener; the activity's setUI only fills them
    // in.
    view = finder.findRequiredView(source, R.id.tv_topbar_title, "field 'mTvTopbarTitle'");
    target.mTvTopbarTitle = finder.castView(view, R.id.tv_topbar_title, "field 'mTvTopbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_open_serial, "field 'mTvOpenSerial'");
    target.mTvOpenSerial = finder.castView(view, R.id.tv_open_serial, "field 'mTvOpenSerial'");
    view = finder.findRequiredView(source, R.id.tv_open_time, "field 'mTvOpenTime'");
    target.mTvOpenTime = finder.castView(view, R.id.tv_open_time, "field 'mTvOpenTime'");
    view = finder.findRequiredView(source, R.id.ll_number, "field 'mLlNumber'");
    target.mLlNumber = finder.castView(view, R.id.ll_number, "field 'mLlNumber'");
    view = finder.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onViewClicked'");
    target.mTvHistory = finder.castView(view, R.id.tv_history, "field 'mTvHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each analysis view gets its own listener instance, but all call the same method. A new
    // clickable view needs both a listener here and a case in onViewClicked.
    view = finder.findRequiredView(source, R.id.tvAvgAnalysis, "field 'mTvAvgAnalysis' and method 'onViewClicked'");
    target.mTvAvgAnalysis = finder.castView(view, R.id.tvAvgAnalysis, "field 'mTvAvgAnalysis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSumAnalysis, "field 'mTvSumAnalysis' and method 'onViewClicked'");
    target.mTvSumAnalysis = finder.castView(view, R.id.tvSumAnalysis, "field 'mTvSumAnalysis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNumRate, "field 'mTvNumRate' and method 'onViewClicked'");
    target.mTvNumRate = finder.castView(view, R.id.tvNumRate, "field 'mTvNumRate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvParityTrend, "field 'mTvParityTrend' and method 'onViewClicked'");
    target.mTvParityTrend = finder.castView(view, R.id.tvParityTrend, "field 'mTvParityTrend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears all ten fields so the activity no longer holds the views after unbinding; a field read
   * afterwards yields null.
   */
  @Override
  public void unbind(T target) {
    target.mTvReturn = null;
    target.mTvTopbarTitle = null;
    target.mTvOpenSerial = null;
    target.mTvOpenTime = null;
    target.mLlNumber = null;
    target.mTvHistory = null;
    target.mTvAvgAnalysis = null;
    target.mTvSumAnalysis = null;
    target.mTvNumRate = null;
    target.mTvParityTrend = null;
  }
}
