/*
 * Fragment base class that builds its view once and reuses it each time the fragment's view is
 * recreated. It reports the first time the page becomes visible and later visibility changes,
 * combining setUserVisibleHint with view creation. A cancelable progress dialog is created on
 * first use and reused after that.
 */
package com.garlario.thlottery.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the app's pages. The view comes from initView(), with init(), initData() and
 * initListener() around it once. Inside a ViewPager a page is told when it first shows
 * (onFragmentFirstVisible) and when it shows or hides (onFragmentVisibleChange), so it can load lazily.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Survives onDestroyView, so a page whose view is rebuilt keeps the same view and does not run
     * the init hooks again.
     */
    private View mRootView;
    private boolean mFirstVisible = true;
    /**
     * Used only to ignore repeated reports of the same visibility, so onFragmentVisibleChange
     * fires only on a real change.
     */
    private boolean mVisible;
    private ProgressDialog mWaitingDialog;

    public abstract View initView();

    public void init() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: initData and initListener run after initView, so they can use the
        // bound views.
        if (mRootView == null) {
            init();
            mRootView = initView();
            initData();
            initListener();
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hint may have been set before the view existed, which setUserVisibleHint skips; this
        // catches that case.
        if (getUserVisibleHint()) {
            changeVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mRootView != null) {
            changeVisible(isVisibleToUser);
        }
    }

    private void changeVisible(boolean visible) {
        // For example, the first show calls onFragmentFirstVisible, then
        // onFragmentVisibleChange(true). Hiding calls it with false. Showing again calls only
        // onFragmentVisibleChange(true).
        if (visible && mFirstVisible) {
            mFirstVisible = false;
            onFragmentFirstVisible();
        }
        if (visible != mVisible) {
            mVisible = visible;
            onFragmentVisibleChange(visible);
        }
    }

    public void showWaitingDialog(String message) {
        // Does nothing when the fragment is not attached to an activity, because the dialog needs
        // one.
        if (getActivity() == null) {
            return;
        }
        if (mWaitingDialog == null) {
            mWaitingDialog = new ProgressDialog(getActivity());
            mWaitingDialog.setCancelable(true);
        }
        mWaitingDialog.setMessage(message);
        mWaitingDialog.show();
    }

    public void hideWaitingDialog() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }
}
