/*
 * Hosts the random-pick fragment and relays the result of the base-selection screen to it. The
 * result arrives at this activity, and onActivityResult hands it on only for the fragment's
 * request code with RESULT_OK and non-null data.
 */
package com.garlario.thlottery.activity.trendanalysis;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.fragment.RandomNumFragment;

/**
 * 随机选号: hosts RandomNumFragment. The fragment opens CodeBaseSelectActivity from this activity,
 * so the chosen base comes back here and is handed to the fragment's setActivityResult.
 */
public class RandomNumActivity extends BaseActivity {

    private RandomNumFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_num);
        findViewById(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fragment is kept in a field because onActivityResult must reach this same instance.
        mFragment = RandomNumFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, mFragment)
                .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are not passed on to the fragment.
        if (requestCode == RandomNumFragment.REQUEST_NUMBER_BASE && resultCode == RESULT_OK && data != null) {
            mFragment.setActivityResult(data);
        }
    }
}
