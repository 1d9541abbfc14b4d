/*
 * Feedback screen where the user types text and taps submit. Blank input shows a prompt and keeps
 * the screen open; any other input shows a success message and closes it. The return view just
 * closes the screen.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.IconTextView;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {


    /**
     * These fields are package-private because the binder in this package assigns them directly.
     */
    @Bind(R.id.tv_return)
    IconTextView mTvReturn;
    @Bind(R.id.rl_topbar)
    RelativeLayout mRlTopbar;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.tv_feed_back)
    TextView mTvFeedBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback);
    }


    @OnClick({R.id.tv_return, R.id.tv_feed_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_feed_back:
                // Trimming makes whitespace-only input count as empty, so "   " becomes "" and
                // takes this branch.
                if(TextUtils.isEmpty(mEtContent.getText().toString().trim())){
                    T.showShort(FeedBackActivity.this,"请填写您宝贵的反馈内容!");
                    // Returning here skips the success message and finish, so the typed text stays
                    // for editing.
                    return;
                }
                T.showShort(FeedBackActivity.this,"反馈成功!");
                finish();

                break;
        }
    }

}
