/*
 * Connects the user screen's layout views to the fields of a User20Fragment and sends clicks on
 * nine of them to its single onViewClicked method. bind finds each view by resource id in the
 * given source through the ButterKnife Finder, casts it to the field's type and stores it on the
 * target. unbind nulls the same thirteen fields so the fragment drops its view references. bind
 * must run after the layout exists and before any field is read.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class User20Fragment$$ViewBinder<T extends User20Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails during bind, rather than leaving a null field, when the id is missing
    // from the source; the quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.ll_login_status, "field 'mLlLoginStatus' and method 'onViewClicked'");
    target.mLlLoginStatus = finder.castView(view, R.id.ll_login_status, "field 'mLlLoginStatus'");
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick, so a quick double
    // tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view to the same method, which tells the rows apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_post, "field 'mRlMyPost' and method 'onViewClicked'");
    target.mRlMyPost = finder.castView(view, R.id.rl_my_post, "field 'mRlMyPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_note, "field 'mRlNote' and method 'onViewClicked'");
    target.mRlNote = finder.castView(view, R.id.rl_note, "field 'mRlNote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_feed_back, "field 'mRlFeedBack' and method 'onViewClicked'");
    target.mRlFeedBack = finder.castView(view, R.id.rl_feed_back, "field 'mRlFeedBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about, "field 'mRlAbout' and method 'onViewClicked'");
    target.mRlAbout = finder.castView(view, R.id.rl_about, "field 'mRlAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_clean_cache, "field 'mRlCleanCache' and method 'onViewClicked'");
    target.mRlCleanCache = finder.castView(view, R.id.rl_clean_cache, "field 'mRlCleanCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_update_app, "field 'mRlUpdateApp' and method 'onViewClicked'");
    target.mRlUpdateApp = finder.castView(view, R.id.rl_update_app, "field 'mRlUpdateApp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTvCache and mRlPushOpen are bound as fields only and get no click listener.
    view = finder.findRequiredView(source, R.id.tv_cache, "field 'mTvCache'");
    target.mTvCache = finder.castView(view, R.id.tv_cache, "field 'mTvCache'");
    // The push toggle's id is ic_push while its field is mItvPush, so searches by one name will
    // not find the other.
    view = finder.findRequiredView(source, R.id.ic_push, "field 'mItvPush' and method 'onViewClicked'");
    target.mItvPush = finder.castView(view, R.id.ic_push, "field 'mItvPush'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_push_open, "field 'mRlPushOpen'");
    target.mRlPushOpen = finder.castView(view, R.id.rl_push_open, "field 'mRlPushOpen'");
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onViewClicked'");
    target.mTvLogout = finder.castView(view, R.id.tv_logout, "field 'mTvLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field set in bind but leaves the listeners on the views; after this the fragment
   * must not touch its views until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mIvPhoto = null;
    target.mTvUserName = null;
    target.mLlLoginStatus = null;
    target.mRlMyPost = null;
    target.mRlNote = null;
    target.mRlFeedBack = null;
    target.mRlAbout = null;
    target.mRlCleanCache = null;
    target.mRlUpdateApp = null;
    target.mTvCache = null;
    target.mItvPush = null;
    target.mRlPushOpen = null;
    target.mTvLogout = null;
  }
}
