/*
 * Lists lottery types by name; tapping one starts the history screen with the type's caipiaoid and
 * its name as extras.
 */
package com.garlario.thlottery.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.LotteryHistoryActivity;
import com.garlario.thlottery.model.LotteryClazzModel;

import java.util.List;

public class OpenAdapter extends BaseQuickAdapter<LotteryClazzModel.ResultBean, BaseViewHolder> {

    /**
     * Hides the base adapter's own context field; the click handler below uses this
     * constructor-supplied context.
     */
    private Context mContext;
    public OpenAdapter(Context context, @Nullable List<LotteryClazzModel.ResultBean> data) {
        super(R.layout.item_open, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LotteryClazzModel.ResultBean item) {
        helper.setText(R.id.tv_title,item.getName());
        // Set on every bind, so a recycled row opens the history of the type it now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LotteryHistoryActivity.class);
                intent.putExtra("caipiaoid",item.getCaipiaoid());
                intent.putExtra("title",item.getName());
                mContext.startActivity(intent);
            }
        });

    }
}
