/*
 * Connects Main8Activity's fields to the views of its inflated layout and sends their clicks to a
 * single handler. bind looks up each id in source through the finder, casts the view to the
 * field's declared type and stores it on target. For the thirteen clickable ids it also attaches a
 * listener that passes the clicked view to target.onViewClicked, which tells the views apart by
 * id. unbind clears the same 31 fields so the activity no longer holds those views, and it assumes
 * an earlier bind on the same target.
 */
package com.garlario.thlottery.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.widget.IconTextView;
import com.garlario.thlottery.widget.NoScrollViewPager;
import com.garlario.thlottery.widget.RoundImageView;

/**
 * The bound on T lets bind write the package-private fields of Main8Activity, or of any subclass,
 * directly from this same package without reflection.
 */
public class Main8Activity$$ViewBinder<T extends Main8Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each castView or setOnClickListener must use it
    // before the next findRequiredView overwrites it.
    View view;
    // findRequiredView fails with an error carrying the quoted description when the id is absent.
    // A layout missing any of these views therefore stops binding at that point instead of leaving
    // a null field. The description is used only in that message.
    view = finder.findRequiredView(source, R.id.vp_content, "field 'vpContent'");
    // castView checks the found view against the field type, here NoScrollViewPager. It fails with
    // a similar message if the layout declares a different class for that id.
    target.vpContent = finder.castView(view, R.id.vp_content, "field 'vpContent'");
    view = finder.findRequiredView(source, R.id.if_tab1, "field 'ifTab1'");
    target.ifTab1 = finder.castView(view, R.id.if_tab1, "field 'ifTab1'");
    view = finder.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1'");
    target.tvTab1 = finder.castView(view, R.id.tv_tab1, "field 'tvTab1'");
    // Descriptions for clickable views also name the method, so an error about a missing view
    // points to both members that depend on it.
    view = finder.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onViewClicked'");
    target.llTab1 = finder.castView(view, R.id.ll_tab1, "field 'llTab1'");
    // DebouncingOnClickListener ignores a click that follows an accepted one too closely, so a
    // quick double tap on a tab does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view through unchanged and onViewClicked switches on
        // its id. A clickable id added here also needs a matching case there.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.if_tab2, "field 'ifTab2'");
    target.ifTab2 = finder.castView(view, R.id.if_tab2, "field 'ifTab2'");
    view = finder.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2'");
    target.tvTab2 = finder.castView(view, R.id.tv_tab2, "field 'tvTab2'");
    view = finder.findRequiredView(source, R.id.ll_tab2, "field 'llTab2' and method 'onViewClicked'");
    target.llTab2 = finder.castView(view, R.id.ll_tab2, "field 'llTab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.if_tab3, "field 'ifTab3'");
    target.ifTab3 = finder.castView(view, R.id.if_tab3, "field 'ifTab3'");
    view = finder.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3'");
    target.tvTab3 = finder.castView(view, R.id.tv_tab3, "field 'tvTab3'");
    view = finder.findRequiredView(source, R.id.ll_tab3, "field 'llTab3' and method 'onViewClicked'");
    target.llTab3 = finder.castView(view, R.id.ll_tab3, "field 'llTab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign'");
    target.tvSign = finder.castView(view, R.id.tv_sign, "field 'tvSign'");
    view = finder.findRequiredView(source, R.id.ll_login_status, "field 'llLoginStatus' and method 'onViewClicked'");
    target.llLoginStatus = finder.castView(view, R.id.ll_login_status, "field 'llLoginStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ic2, ic3, ic4 and ic1 are only stored and get no listener; only the rows bound right after
    // them carry one.
    view = finder.findRequiredView(source, R.id.ic_2, "field 'ic2'");
    target.ic2 = finder.castView(view, R.id.ic_2, "field 'ic2'");
    view = finder.findRequiredView(source, R.id.rl_my_post, "field 'rlMyPost' and method 'onViewClicked'");
    target.rlMyPost = finder.castView(view, R.id.rl_my_post, "field 'rlMyPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ic_3, "field 'ic3'");
    target.ic3 = finder.castView(view, R.id.ic_3, "field 'ic3'");
    view = finder.findRequiredView(source, R.id.rl_note, "field 'rlNote' and method 'onViewClicked'");
    target.rlNote = finder.castView(view, R.id.rl_note, "field 'rlNote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ic_4, "field 'ic4'");
    target.ic4 = finder.castView(view, R.id.ic_4, "field 'ic4'");
    view = finder.findRequiredView(source, R.id.rl_clean_cache, "field 'rlCleanCache' and method 'onViewClicked'");
    target.rlCleanCache = finder.castView(view, R.id.rl_clean_cache, "field 'rlCleanCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ic_1, "field 'ic1'");
    target.ic1 = finder.castView(view, R.id.ic_1, "field 'ic1'");
    view = finder.findRequiredView(source, R.id.rl_update_app, "field 'rlUpdateApp' and method 'onViewClicked'");
    target.rlUpdateApp = finder.castView(view, R.id.rl_update_app, "field 'rlUpdateApp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the numbered icons, icAbout and icFeedback are click targets themselves, so these
    // IconTextViews get listeners.
    view = finder.findRequiredView(source, R.id.ic_about, "field 'icAbout' and method 'onViewClicked'");
    target.icAbout = finder.castView(view, R.id.ic_about, "field 'icAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ic_feedback, "field 'icFeedback' and method 'onViewClicked'");
    target.icFeedback = finder.castView(view, R.id.ic_feedback, "field 'icFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_menu, "field 'llMenu'");
    target.llMenu = finder.castView(view, R.id.ll_menu, "field 'llMenu'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_open_menu, "field 'tvOpenMenu' and method 'onViewClicked'");
    target.tvOpenMenu = finder.castView(view, R.id.tv_open_menu, "field 'tvOpenMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // smMenu is the drawer that onViewClicked opens and onKeyDown closes.
    view = finder.findRequiredView(source, R.id.sm_menu, "field 'smMenu'");
    target.smMenu = finder.castView(view, R.id.sm_menu, "field 'smMenu'");
    view = finder.findRequiredView(source, R.id.rl_logout, "field 'rlLogout' and method 'onViewClicked'");
    target.rlLogout = finder.castView(view, R.id.rl_logout, "field 'rlLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the id tv_cache, and the description quotes the field so an
    // error names the Java member.
    view = finder.findRequiredView(source, R.id.tv_cache, "field 'mTvCache'");
    target.mTvCache = finder.castView(view, R.id.tv_cache, "field 'mTvCache'");
    view = finder.findRequiredView(source, R.id.rl_random, "field 'rlRandom' and method 'onViewClicked'");
    target.rlRandom = finder.castView(view, R.id.rl_random, "field 'rlRandom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind only nulls the fields. The click listeners stay on the views, and each anonymous
   * listener still holds target through the captured final parameter.
   */
  @Override
  public void unbind(T target) {
    // After these assignments, any activity method that touches these fields, such as setTab or
    // setUserUI, would hit a NullPointerException.
    target.vpContent = null;
    target.ifTab1 = null;
    target.tvTab1 = null;
    target.llTab1 = null;
    target.ifTab2 = null;
    target.tvTab2 = null;
    target.llTab2 = null;
    target.ifTab3 = null;
    target.tvTab3 = null;
    target.llTab3 = null;
    target.ivPhoto = null;
    target.tvUserName = null;
    target.tvSign = null;
    target.llLoginStatus = null;
    target.ic2 = null;
    target.rlMyPost = null;
    target.ic3 = null;
    target.rlNote = null;
    target.ic4 = null;
    target.rlCleanCache = null;
    target.ic1 = null;
    target.rlUpdateApp = null;
    target.icAbout = null;
    target.icFeedback = null;
    target.llMenu = null;
    target.tvTitle = null;
    target.tvOpenMenu = null;
    target.smMenu = null;
    target.rlLogout = null;
    target.mTvCache = null;
    target.rlRandom = null;
  }
}
