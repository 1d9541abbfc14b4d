/*
 * Binds one past draw per row. The issue and time are shown as text, and the open code is split
 * into zones on "+" and numbers on ",", with one inflated ball view per number.
 */
package com.garlario.thlottery.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.model.showapi.ChartsHistoryModel;

import java.util.List;

/**
 * One past draw per row: issue, draw time and the open code as balls, red before "+" and blue
 * after it.
 */
public class ChartsHistoryAdapter extends BaseQuickAdapter<ChartsHistoryModel.ShowapiResBodyBean.ResultBean, BaseViewHolder> {

    /**
     * The context passed in is kept for inflating the ball views.
     */
    private Context mContext;

    public ChartsHistoryAdapter(Context context, @Nullable List<ChartsHistoryModel.ShowapiResBodyBean.ResultBean> data) {
        super(R.layout.item_charts_history, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChartsHistoryModel.ShowapiResBodyBean.ResultBean item) {
        helper.setText(R.id.tv_open_serial, "第" + item.getExpect() + "期")
                .setText(R.id.tv_open_time, item.getTime());
        LinearLayout llNumber = helper.getView(R.id.ll_number);
        // Old balls are removed first because rows are recycled; otherwise a reused row would keep
        // the previous draw's numbers.
        llNumber.removeAllViews();
        // A draw without an open code shows its issue and time with no balls.
        if (item.getOpenCode() == null) {
            return;
        }
        String[] zones = item.getOpenCode().split("\\+");
        for (int zone = 0; zone < zones.length; zone++) {
            for (String number : zones[zone].split(",")) {
                View view = View.inflate(mContext, R.layout.item_lottery_number, null);
                TextView tvNumber = view.findViewById(R.id.tv_number);
                // Only zones after the first get the blue background; first-zone balls keep the
                // layout's default. For example, "01,02+07" gives two default balls, then one
                // blue.
                if (zone > 0) {
                    tvNumber.setBackgroundResource(R.drawable.shape_round_number_bg_blue);
                }
                tvNumber.setText(number);
                llNumber.addView(view);
            }
        }
    }
}
