/*
 * Hosts the chart list: a return button finishes the screen and a new ChartsFragment is placed
 * into the fl_content container.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.view.View;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.fragment.ChartsFragment;

/**
 * 图表统计: hosts ChartsFragment, the list of lottery types.
 */
public class ChartsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charts);
        findViewById(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // On re-creation, replace swaps the restored fragment for a fresh one rather than stacking
        // the new one under it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, ChartsFragment.newInstance())
                .commit();
    }
}
