/*
 * Reads two intent extras once in onCreate and hands them on. The title labels the bar and goes,
 * with the code, into the fragment that fills fl_content; the return button finishes.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.fragment.LotteryHistoryFragment;

/**
 * Past draws of one lottery: hosts LotteryHistoryFragment with the extras "title" (shown in the
 * title bar) and "code" (the lottery code).
 */
public class ChartsHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charts_history);
        // Either extra may be absent, in which case null goes to the title view and to the
        // fragment.
        String title = getIntent().getStringExtra("title");
        String code = getIntent().getStringExtra("code");
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This screen makes no request of its own; everything beyond the title is left to the
        // fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, new LotteryHistoryFragment(title, code))
                .commit();
    }
}
