/*
 * Wires the UserGodFragment layout to that fragment's fields and click handler. bind looks up each
 * required view in source by id, casts it to the field's declared type and stores it on target.
 * For eleven of the fifteen views it also installs a debouncing listener that forwards the tap to
 * target.onViewClicked. unbind nulls the same fifteen fields, so bind must run before the fragment
 * touches any bound field.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

/**
 * Bounded by UserGodFragment so the same binder fills the fields of that fragment and of any
 * subclass of it.
 */
public class UserGodFragment$$ViewBinder<T extends UserGodFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever ButterKnife.bind was given, here the inflated root view; finder decides
   * whether lookups go through a View, an Activity or a Dialog.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field in that error; castView likewise fails if the view is not the field's type, for
    // example a view at iv_photo that is not a RoundImageView.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.iv_photo, "field 'mIvPhoto'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    // The description names both the field and onViewClicked because this one view feeds both; a
    // missing ll_login_status fails the whole bind.
    view = finder.findRequiredView(source, R.id.ll_login_status, "field 'mLlLoginStatus' and method 'onViewClicked'");
    target.mLlLoginStatus = finder.castView(view, R.id.ll_login_status, "field 'mLlLoginStatus'");
    // DebouncingOnClickListener drops further clicks on debounced views until the main thread runs
    // its reset, so a double tap starts one screen rather than two; the listener captures target,
    // which is why target is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_post, "field 'mRlMyPost' and method 'onViewClicked'");
    target.mRlMyPost = finder.castView(view, R.id.rl_my_post, "field 'mRlMyPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_note, "field 'mRlNote' and method 'onViewClicked'");
    target.mRlNote = finder.castView(view, R.id.rl_note, "field 'mRlNote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_feed_back, "field 'mRlFeedBack' and method 'onViewClicked'");
    target.mRlFeedBack = finder.castView(view, R.id.rl_feed_back, "field 'mRlFeedBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about, "field 'mRlAbout' and method 'onViewClicked'");
    target.mRlAbout = finder.castView(view, R.id.rl_about, "field 'mRlAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_clean_cache, "field 'mRlCleanCache' and method 'onViewClicked'");
    target.mRlCleanCache = finder.castView(view, R.id.rl_clean_cache, "field 'mRlCleanCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_update_app, "field 'mRlUpdateApp' and method 'onViewClicked'");
    target.mRlUpdateApp = finder.castView(view, R.id.rl_update_app, "field 'mRlUpdateApp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cache only displays a size, so it gets a field and no listener.
    view = finder.findRequiredView(source, R.id.tv_cache, "field 'mTvCache'");
    target.mTvCache = finder.castView(view, R.id.tv_cache, "field 'mTvCache'");
    // The push toggle is wired on the ic_push icon itself; rl_push_open below is bound as a field
    // only, so taps elsewhere in that row reach no handler here.
    view = finder.findRequiredView(source, R.id.ic_push, "field 'mItvPush' and method 'onViewClicked'");
    target.mItvPush = finder.castView(view, R.id.ic_push, "field 'mItvPush'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_push_open, "field 'mRlPushOpen'");
    target.mRlPushOpen = finder.castView(view, R.id.rl_push_open, "field 'mRlPushOpen'");
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onViewClicked'");
    target.mTvLogout = finder.castView(view, R.id.tv_logout, "field 'mTvLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_chat, "field 'rlChat' and method 'onViewClicked'");
    target.rlChat = finder.castView(view, R.id.rl_chat, "field 'rlChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pic, "field 'rlPic' and method 'onViewClicked'");
    target.rlPic = finder.castView(view, R.id.rl_pic, "field 'rlPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the same fifteen fields that bind set, so the fragment drops its references to the view
   * hierarchy.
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
    target.rlChat = null;
    target.rlPic = null;
  }
}
