/*
 * Connects each of ScoreDetailActivity's view fields to the view with the matching id in the
 * inflated layout and casts it to the field's declared type. Clicks on the return view are sent to
 * onViewClicked. bind has to run after the content view is set and before the activity reads any
 * of these fields. unbind nulls all eighteen fields that bind assigned, so the activity stops
 * holding the views.
 */
package com.garlario.thlottery.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

/**
 * The bound on T lets the binder write the activity's package-private fields directly, which is
 * why those fields carry no private modifier.
 */
public class ScoreDetailActivity$$ViewBinder<T extends ScoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup, so each castView has to come right after
    // its own findRequiredView, before the variable is overwritten.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'");
    // Because of the debounce, a quick double tap reaches onViewClicked only once, and finish is
    // not called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(
        );
      }
    });
    // These header text views, like the team names and ranks below, are filled later by setHeadUI
    // from the match response.
    view = finder.findRequiredView(source, R.id.tv_league_name, "field 'tvLeagueName'");
    target.tvLeagueName = finder.castView(view, R.id.tv_league_name, "field 'tvLeagueName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tv_score_small, "field 'tvScoreSmall'");
    target.tvScoreSmall = finder.castView(view, R.id.tv_score_small, "field 'tvScoreSmall'");
    // castView assigns the found view to a RoundImageView field. If the layout view has another
    // type, binding fails with the given field description.
    view = finder.findRequiredView(source, R.id.iv_group1, "field 'ivGroup1'");
    target.ivGroup1 = finder.castView(view, R.id.iv_group1, "field 'ivGroup1'");
    view = finder.findRequiredView(source, R.id.tv_group1_name, "field 'tvGroup1Name'");
    target.tvGroup1Name = finder.castView(view, R.id.tv_group1_name, "field 'tvGroup1Name'");
    view = finder.findRequiredView(source, R.id.tv_home_rank, "field 'tvHomeRank'");
    target.tvHomeRank = finder.castView(view, R.id.tv_home_rank, "field 'tvHomeRank'");
    view = finder.findRequiredView(source, R.id.iv_group2, "field 'ivGroup2'");
    target.ivGroup2 = finder.castView(view, R.id.iv_group2, "field 'ivGroup2'");
    view = finder.findRequiredView(source, R.id.tv_group2_name, "field 'tvGroup2Name'");
    target.tvGroup2Name = finder.castView(view, R.id.tv_group2_name, "field 'tvGroup2Name'");
    view = finder.findRequiredView(source, R.id.tv_guest_rank, "field 'tvGuestRank'");
    target.tvGuestRank = finder.castView(view, R.id.tv_guest_rank, "field 'tvGuestRank'");
    // The three SmartTable views are required as well, so the layout must contain every id even
    // when setAnalyzeUI later hides a table.
    view = finder.findRequiredView(source, R.id.table_contrast, "field 'tableContrast'");
    target.tableContrast = finder.castView(view, R.id.table_contrast, "field 'tableContrast'");
    view = finder.findRequiredView(source, R.id.table_home_record, "field 'tableHomeRecord'");
    target.tableHomeRecord = finder.castView(view, R.id.table_home_record, "field 'tableHomeRecord'");
    view = finder.findRequiredView(source, R.id.table_guest_record, "field 'tableGuestRecord'");
    target.tableGuestRecord = finder.castView(view, R.id.table_guest_record, "field 'tableGuestRecord'");
    // llContent and llEmplyData are the two alternatives that setAnalyzeUI switches between.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.ll_emply_data, "field 'llEmplyData'");
    target.llEmplyData = finder.castView(view, R.id.ll_emply_data, "field 'llEmplyData'");
    view = finder.findRequiredView(source, R.id.rv_gis_desc, "field 'rvGisDesc'");
    target.rvGisDesc = finder.castView(view, R.id.rv_gis_desc, "field 'rvGisDesc'");
    view = finder.findRequiredView(source, R.id.tv_his_des, "field 'tvHisDes'");
    target.tvHisDes = finder.castView(view, R.id.tv_his_des, "field 'tvHisDes'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same eighteen fields, in the order bind set them.
    target.tvReturn = null;
    target.tvLeagueName = null;
    target.tvTime = null;
    target.tvScore = null;
    target.tvScoreSmall = null;
    target.ivGroup1 = null;
    target.tvGroup1Name = null;
    target.tvHomeRank = null;
    target.ivGroup2 = null;
    target.tvGroup2Name = null;
    target.tvGuestRank = null;
    target.tableContrast = null;
    target.tableHomeRecord = null;
    target.tableGuestRecord = null;
    target.llContent = null;
    target.llEmplyData = null;
    target.rvGisDesc = null;
    target.tvHisDes = null;
  }
}
