/*
 * Renders one draw taken from the intent: the issue and date as text, then one ball view per
 * number, plain ones first and reference ones after in blue. With no draw in the intent, only the
 * return button works.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.model.LotteryHistoryModel;

/**
 * One draw, passed whole in the extra "modeldata": issue, open date and its numbers as balls,
 * the reference numbers blue after the red ones.
 */
public class LotteryDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_detail);
        findViewById(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LotteryHistoryModel.ResultBean.ListBean item =
                (LotteryHistoryModel.ResultBean.ListBean) getIntent().getSerializableExtra("modeldata");
        // A missing extra leaves the layout's default texts and no balls.
        if (item != null) {
            setUI(item);
        }
    }

    private void setUI(LotteryHistoryModel.ResultBean.ListBean item) {
        ((TextView) findViewById(R.id.tv_issueno)).setText("第" + item.getIssueno() + "期");
        ((TextView) findViewById(R.id.tv_opendate)).setText("开奖日期:" + item.getOpendate());
        LinearLayout llNumber = (LinearLayout) findViewById(R.id.ll_number);
        // Clears the row first so the balls are not added twice if setUI is called again.
        llNumber.removeAllViews();
        if (!TextUtils.isEmpty(item.getNumber())) {
            // Numbers are separated by single spaces, so "01 05 12" gives three balls. An empty or
            // null string is skipped so that no empty ball appears.
            for (String number : item.getNumber().split(" ")) {
                View view = View.inflate(this, R.layout.item_lottery_number, null);
                ((TextView) view.findViewById(R.id.tv_number)).setText(number);
                llNumber.addView(view);
            }
        }
        if (!TextUtils.isEmpty(item.getRefernumber())) {
            for (String number : item.getRefernumber().split(" ")) {
                View view = View.inflate(this, R.layout.item_lottery_number, null);
                TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
                // Uses the same item layout as above with only the background swapped to blue, so
                // reference balls keep the size and text style of the others.
                tvNumber.setBackgroundResource(R.drawable.shape_round_number_bg_blue);
                tvNumber.setText(number);
                llNumber.addView(view);
            }
        }
    }
}
