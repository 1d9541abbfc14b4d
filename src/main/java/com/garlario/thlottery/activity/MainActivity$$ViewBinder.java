/*
 * Connects MainActivity to its inflated layout. bind looks up the pager and four tabs (home, user,
 * news, post), each an icon, a label and a clickable container, and stores them in the target's
 * fields. It also routes container clicks to target.onViewClicked. unbind sets the same thirteen
 * fields back to null.
 */
package com.garlario.thlottery.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with an error naming the quoted field if the id is missing, and
   * each cast fails if the view type differs from the field; fields bound before a failure stay
   * set. Tabs are bound in the order home, user, news, post, which is not the pager order
   * MainActivity uses.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each setOnClickListener below acts on the container found just
    // before it.
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.if_home, "field 'ifHome'");
    target.ifHome = finder.castView(view, R.id.if_home, "field 'ifHome'");
    view = finder.findRequiredView(source, R.id.tv_home, "field 'tvHome'");
    target.tvHome = finder.castView(view, R.id.tv_home, "field 'tvHome'");
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    // Each container gets its own debouncing listener that forwards the clicked view;
    // onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.if_user, "field 'ifUser'");
    target.ifUser = finder.castView(view, R.id.if_user, "field 'ifUser'");
    view = finder.findRequiredView(source, R.id.tv_user, "field 'tvUser'");
    target.tvUser = finder.castView(view, R.id.tv_user, "field 'tvUser'");
    view = finder.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onViewClicked'");
    target.llUser = finder.castView(view, R.id.ll_user, "field 'llUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.if_news, "field 'ifNews'");
    target.ifNews = finder.castView(view, R.id.if_news, "field 'ifNews'");
    view = finder.findRequiredView(source, R.id.tv_news, "field 'tvNews'");
    target.tvNews = finder.castView(view, R.id.tv_news, "field 'tvNews'");
    view = finder.findRequiredView(source, R.id.ll_news, "field 'llNews' and method 'onViewClicked'");
    target.llNews = finder.castView(view, R.id.ll_news, "field 'llNews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.if_post, "field 'ifPost'");
    target.ifPost = finder.castView(view, R.id.if_post, "field 'ifPost'");
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tvPost'");
    target.tvPost = finder.castView(view, R.id.tv_post, "field 'tvPost'");
    view = finder.findRequiredView(source, R.id.ll_post, "field 'llPost' and method 'onViewClicked'");
    target.llPost = finder.castView(view, R.id.ll_post, "field 'llPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Clears all thirteen fields; the listeners on the containers are left in place.
   */
  @Override public void unbind(T target) {
    target.viewpager = null;
    target.ifHome = null;
    target.tvHome = null;
    target.llHome = null;
    target.ifUser = null;
    target.tvUser = null;
    target.llUser = null;
    target.ifNews = null;
    target.tvNews = null;
    target.llNews = null;
    target.ifPost = null;
    target.tvPost = null;
    target.llPost = null;
  }
}
