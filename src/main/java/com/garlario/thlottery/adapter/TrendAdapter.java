/*
 * Presents lottery results in the compact item_trend_small rows via BaseQuickAdapter, whose
 * convert runs for each bind, recycled rows included. The open code is split into red numbers and
 * optional blue numbers after a "+", and each number becomes an item_lottery_number cell in the
 * row's container. The title, issue, a labelled draw date and the icon are set, and five views
 * open history or analysis screens carrying the result's code and name. The Context from the
 * constructor is used to inflate cells and to start the screens.
 */
package com.garlario.thlottery.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.ChartsHistoryActivity;
import com.garlario.thlottery.activity.trendanalysis.AvgAnalysisActivity;
import com.garlario.thlottery.activity.trendanalysis.CodeRateActivity;
import com.garlario.thlottery.activity.trendanalysis.ParityTrendActivity;
import com.garlario.thlottery.activity.trendanalysis.SumAnalysisActivity;
import com.garlario.thlottery.model.showapi.LotteryCurrentModel;

import java.util.List;

public class TrendAdapter extends BaseQuickAdapter<LotteryCurrentModel.ShowapiResBodyBean.ResultBean, BaseViewHolder> {

    /**
     * Hides BaseQuickAdapter's mContext, so the context given to the constructor is the one used
     * for inflation and starting screens.
     */
    private Context mContext;

    /**
     * Unlike the numbered trend adapters, rows here use item_trend_small.
     */
    public TrendAdapter(Context context, @Nullable List<LotteryCurrentModel.ShowapiResBodyBean.ResultBean> data) {
        super(R.layout.item_trend_small, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LotteryCurrentModel.ShowapiResBodyBean.ResultBean item) {
        LinearLayout llNember = helper.getView(R.id.ll_number);
        // A result not drawn yet has no open code: it shows no numbers, but its own name and buttons.
        if (item != null) {
            // open code: red numbers, then optionally "+" and blue numbers
            String[] splitString = item.getOpenCode() != null ? item.getOpenCode().split("\\+") : new String[]{};
            // Example: "06,13,21,27,29,32+10" yields red 06 through 32 and blue 10. The "+" is
            // escaped since split expects a regular expression, and with no "+" everything lands
            // in the red array.
            String[] redNumbers = splitString.length > 0 ? splitString[0].split(",") : new String[]{};
            String[] blueNumbers = new String[]{};
            // split discards trailing empty strings, so a code ending in "+" produces no blue
            // numbers.
            if (splitString.length > 1) {
                blueNumbers = splitString[1].split(",");
            }

            // Rows are reused across items, so old cells must go before the new draw's cells are
            // added.
            llNember.removeAllViews();
            if (redNumbers != null) {
                for (int i = 0; i < redNumbers.length; i++) {
                    // This adapter inflates item_lottery_number, not item_lottery_number4. With a
                    // null parent, the cell's own layout_ attributes are dropped and the
                    // container's defaults apply.
                    View view = View.inflate(mContext, R.layout.item_lottery_number, null);
                    TextView tvReferNumber = view.findViewById(R.id.tv_number);
                    tvReferNumber.setText(redNumbers[i]);
                    llNember.addView(view);
                }
            }
            if (blueNumbers != null) {
                for (int i = 0; i < blueNumbers.length; i++) {
                    View view = View.inflate(mContext, R.layout.item_lottery_number, null);
                    TextView tvReferNumber = view.findViewById(R.id.tv_number);
                    // Only blue numbers get the blue round background; red ones keep the
                    // background from the cell layout.
                    tvReferNumber.setBackgroundResource(R.drawable.shape_round_number_bg_blue);
                    tvReferNumber.setText(blueNumbers[i]);
                    llNember.addView(view);
                }
            }
            // Issue 88 shows as 第88期, and the time is prefixed with the label 开奖日期: (draw date),
            // which the other trend adapters omit.
            helper.setText(R.id.tv_title_type, item.getName())
                    .setText(R.id.tv_open_serial, "第" + item.getExpect() + "期")
                    .setText(R.id.tv_open_time, "开奖日期:" + item.getTime());
            // Zero means no icon, and the image view is then cleared.
            if (item.getImageid() != 0) {
                helper.setImageResource(R.id.iv_type, item.getImageid());
            } else {
                // Clearing stops a reused row from keeping its former icon.
                helper.setImageDrawable(R.id.iv_type, null);
            }

            // Listeners are replaced on each bind and hold this bind's final item, so a click
            // follows the result currently in the row.
            helper.getView(R.id.tv_history).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ChartsHistoryActivity.class);
                    // "code" and "title" are string keys that the receiving screen reads under the
                    // same names.
                    intent.putExtra("code", item.getCode());
                    intent.putExtra("title", item.getName());
                    mContext.startActivity(intent);
                }
            });
            // Average, sum, number-rate and parity views follow the same pattern, each with its
            // own target activity.
            helper.getView(R.id.tvAvgAnalysis).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, AvgAnalysisActivity.class);
                    intent.putExtra("code", item.getCode());
                    intent.putExtra("title", item.getName());
                    mContext.startActivity(intent);
                }
            });
            helper.getView(R.id.tvSumAnalysis).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, SumAnalysisActivity.class);
                    intent.putExtra("code", item.getCode());
                    intent.putExtra("title", item.getName());
                    mContext.startActivity(intent);
                }
            });
            helper.getView(R.id.tvNumRate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, CodeRateActivity.class);
                    intent.putExtra("code", item.getCode());
                    intent.putExtra("title", item.getName());
                    mContext.startActivity(intent);
                }
            });
            helper.getView(R.id.tvParityTrend).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ParityTrendActivity.class);
                    intent.putExtra("code", item.getCode());
                    intent.putExtra("title", item.getName());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
