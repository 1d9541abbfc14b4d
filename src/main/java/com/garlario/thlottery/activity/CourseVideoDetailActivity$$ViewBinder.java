/*
 * Looks up the detail screen's video player, related-course list and author views by ID in source
 * and stores each in the matching activity field; unbind sets all five back to null. Each lookup
 * is required, so a layout without one of these IDs fails at bind time, with the quoted field name
 * in the message.
 */
package com.garlario.thlottery.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.garlario.thlottery.R;

public class CourseVideoDetailActivity$$ViewBinder<T extends com.garlario.thlottery.activity.CourseVideoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
    target.rvContent = finder.castView(view, R.id.rv_content, "field 'rvContent'");
    view = finder.findRequiredView(source, R.id.iv_user_photo, "field 'ivUserPhoto'");
    target.ivUserPhoto = finder.castView(view, R.id.iv_user_photo, "field 'ivUserPhoto'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_other, "field 'tvUserOther'");
    target.tvUserOther = finder.castView(view, R.id.tv_user_other, "field 'tvUserOther'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be collected once the activity no longer uses them.
    target.videoView = null;
    target.rvContent = null;
    target.ivUserPhoto = null;
    target.tvUserName = null;
    target.tvUserOther = null;
  }
}
