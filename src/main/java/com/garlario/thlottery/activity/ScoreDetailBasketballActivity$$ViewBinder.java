/*
 * Binds the views of ScoreDetailBasketballActivity's layout to its fields and wires its back
 * button, then clears those fields again. bind looks up each id in the source with
 * findRequiredView, casts the result with castView to the field's declared type, and stores it on
 * the target. Only tv_return also gets a click listener. unbind nulls the same seventeen fields,
 * so any field added to or removed from bind must be matched there.
 */
package com.garlario.thlottery.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

/**
 * The bound T lets this binder serve the activity or a subclass; it writes the fields directly, so
 * they cannot be private.
 */
public class ScoreDetailBasketballActivity$$ViewBinder<T extends ScoreDetailBasketballActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time when the id is absent from the source, and the
    // description string names the field and method in that failure.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    // The cast uses the field's declared type, so if the layout changes the view class behind
    // tv_return, the mismatch surfaces here rather than on first use.
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'");
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // From here on, the lookups only assign fields; no other view gets a listener.
    view = finder.findRequiredView(source, R.id.tv_league_name, "field 'tvLeagueName'");
    target.tvLeagueName = finder.castView(view, R.id.tv_league_name, "field 'tvLeagueName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tv_score_small, "field 'tvScoreSmall'");
    target.tvScoreSmall = finder.castView(view, R.id.tv_score_small, "field 'tvScoreSmall'");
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
    // The four SmartTable fields only receive their references here; the activity's network
    // callbacks fill them with data later.
    view = finder.findRequiredView(source, R.id.table_home_record, "field 'tableHomeRecord'");
    target.tableHomeRecord = finder.castView(view, R.id.table_home_record, "field 'tableHomeRecord'");
    view = finder.findRequiredView(source, R.id.table_guest_record, "field 'tableGuestRecord'");
    target.tableGuestRecord = finder.castView(view, R.id.table_guest_record, "field 'tableGuestRecord'");
    view = finder.findRequiredView(source, R.id.table_home_pan, "field 'tableHomePan'");
    target.tableHomePan = finder.castView(view, R.id.table_home_pan, "field 'tableHomePan'");
    view = finder.findRequiredView(source, R.id.table_guest_pan, "field 'tableGuestPan'");
    target.tableGuestPan = finder.castView(view, R.id.table_guest_pan, "field 'tableGuestPan'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.ll_emply_data, "field 'llEmplyData'");
    target.llEmplyData = finder.castView(view, R.id.ll_emply_data, "field 'llEmplyData'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the view tree be collected if the target outlives it.
    // Afterwards, any use of these fields through target throws NullPointerException until bind
    // runs again.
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
    target.tableHomeRecord = null;
    target.tableGuestRecord = null;
    target.tableHomePan = null;
    target.tableGuestPan = null;
    target.llContent = null;
    target.llEmplyData = null;
  }
}
