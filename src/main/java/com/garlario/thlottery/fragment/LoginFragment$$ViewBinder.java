/*
 * Connects the login layout to LoginFragment: bind looks up the user-name field, the password
 * field and the login button in the source by id, casts each into the matching target field, and
 * sends login-button clicks to onViewClicked. unbind clears those fields again.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.garlario.thlottery.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'mEtUserName'");
    target.mEtUserName = finder.castView(view, R.id.et_user_name, "field 'mEtUserName'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.et_password, "field 'mEtPassword'");
    // This one view is used both as a field and as a click target, so the same lookup feeds the
    // cast below and the listener.
    view = finder.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = finder.castView(view, R.id.tv_login, "field 'mTvLogin'");
    // DebouncingOnClickListener drops clicks that come right after one another, so a fast double
    // tap starts only one login query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mEtUserName = null;
    target.mEtPassword = null;
    target.mTvLogin = null;
  }
}
