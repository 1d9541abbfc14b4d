package com.garlario.thlottery.base;

import android.app.ProgressDialog;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: binds the ButterKnife fields of the content view, colours the status
 * bar and shows a waiting dialog while data loads.
 */
public class BaseActivity extends AppCompatActivity {

    private ProgressDialog mWaitingDialog;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow the layout, because before it the views to bind do not exist.
        ButterKnife.bind(this);
    }

    public void setStateBarColor(int colorRes) {
        // setStatusBarColor exists from API 21. Older devices keep the theme's colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        }
    }

    /** The page the system restored at this position of the pager (tagged by FragmentPagerAdapter), else fresh. */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F page(ViewPager pager, int position, F fresh) {
        // FragmentPagerAdapter tags pages "android:switcher:<pager id>:<position>". Reusing a
        // restored page avoids a second copy after recreation.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        return restored != null ? (F) restored : fresh;
    }

    public void showWaitingDialog(String message) {
        if (mWaitingDialog == null) {
            mWaitingDialog = new ProgressDialog(this);
            mWaitingDialog.setCancelable(true);
        }
        mWaitingDialog.setMessage(message);
        // A finishing activity gets no dialog, because its window may already be going away.
        if (!isFinishing()) {
            mWaitingDialog.show();
        }
    }

    public void hideWaitingDialog() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window is torn down, so it is not leaked.
        hideWaitingDialog();
        super.onDestroy();
    }
}
