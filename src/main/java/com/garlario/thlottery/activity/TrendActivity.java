/*
 * Unlike the other host screens, this one wires no return button; onCreate only places a new
 * TrendFragment into fl_content and leaves the title bar to it.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.fragment.TrendFragment;

/**
 * 开奖走势: hosts TrendFragment, which brings its own title bar.
 */
public class TrendActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trend);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, TrendFragment.newInstance())
                .commit();
    }
}
