/*
 * Shows one past lottery draw per row: the issue label, the open date and a row of number balls
 * built at bind time from space-separated strings. Main numbers come first, then any reference
 * numbers drawn blue. Tapping a row passes the whole entry to LotteryDetailActivity.
 */
package com.garlario.thlottery.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.LotteryDetailActivity;
import com.garlario.thlottery.model.LotteryHistoryModel;

import java.util.List;

public class HistoryLotteryAdapter extends BaseQuickAdapter<LotteryHistoryModel.ResultBean.ListBean, BaseViewHolder> {
    /**
     * Hides the base adapter's context field; inflation and the detail activity start use this
     * one.
     */
    private Context mContext;

    public HistoryLotteryAdapter(Context c, @Nullable List<LotteryHistoryModel.ResultBean.ListBean> data) {
        super(R.layout.item_lottery_history, data);
        mContext = c;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LotteryHistoryModel.ResultBean.ListBean item) {

        // The issue number is wrapped in 第…期, so issue 18035 shows as 第18035期.
        helper.setText(R.id.tv_issueno, "第" + item.getIssueno() + "期")
                .setText(R.id.tv_opendata, item.getOpendate());

        // Numbers arrive as one space-separated string, so "03 11 25" becomes three balls.
        String[] numberArray = item.getNumber().split(" ");

        LinearLayout llNumber = helper.getView(R.id.ll_number);
        // Clearing first is needed because rows are recycled; without it the previous draw's balls
        // would remain ahead of the new ones.
        llNumber.removeAllViews();
        for (int i = 0; i < numberArray.length; i++) {
            View view = View.inflate(mContext, R.layout.item_lottery_number, null);
            TextView tvNumber = view.findViewById(R.id.tv_number);
            tvNumber.setText(numberArray[i]);

            llNumber.addView(view);
        }

        // Reference numbers are optional; when present each one is appended after the main numbers
        // in the same container with a blue background, so "07" adds one blue ball.
        if (!TextUtils.isEmpty(item.getRefernumber())){
            String[] blueNumberArray = item.getRefernumber().split(" ");
            for (int i = 0; i < blueNumberArray.length; i++) {
                View view = View.inflate(mContext, R.layout.item_lottery_number, null);
                TextView tvReferNumber = view.findViewById(R.id.tv_number);
                tvReferNumber.setBackgroundResource(R.drawable.shape_round_number_bg_blue);
                tvReferNumber.setText(blueNumberArray[i]);

                llNumber.addView(view);
            }
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LotteryDetailActivity.class);
                // The whole list entry travels as an extra, so ListBean must be Serializable or
                // Parcelable for putExtra to accept it.
                intent.putExtra("modeldata", item);
                mContext.startActivity(intent);
            }
        });
    }
}
