package com.garlario.thlottery.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;

import java.util.List;

/**
 * The generated number groups of the random pick screen, one group per row. A group is written
 * like an open code, e.g. "03,07,12,18,25,31+09": the first zone shows as red balls, the zones
 * after "+" as blue ones.
 */
public class TicketGroupListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public TicketGroupListAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_ticket_group, data);
        mContext = context;
    }

    /**
     * Appends one group. The whole list is refreshed, because callers clear getCodeGroups()
     * without telling the adapter.
     */
    public void addCodeGroup(String codeGroup) {
        getData().add(codeGroup);
        notifyDataSetChanged();
    }

    /**
     * The adapter's own list of groups (not a copy).
     */
    public List<String> getCodeGroups() {
        return getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Row numbers start at 1 and come from the layout position.
        helper.setText(R.id.tv_index, String.valueOf(helper.getLayoutPosition() + 1));
        LinearLayout llNumber = helper.getView(R.id.ll_number);
        // The balls are rebuilt on every bind. Without clearing, a recycled row would keep the
        // previous group's balls.
        llNumber.removeAllViews();
        // "03,07+09" splits into zones "03,07" and "09". Each zone then splits on commas into
        // single balls.
        String[] zones = item.split("\\+");
        for (int zone = 0; zone < zones.length; zone++) {
            for (String number : zones[zone].split(",")) {
                View view = View.inflate(mContext, R.layout.item_lottery_number, null);
                TextView tvNumber = view.findViewById(R.id.tv_number);
                // Only zone 0 keeps the layout's default background; every later zone turns blue.
                if (zone > 0) {
                    tvNumber.setBackgroundResource(R.drawable.shape_round_number_bg_blue);
                }
                tvNumber.setText(number);
                llNumber.addView(view);
            }
        }
    }
}
