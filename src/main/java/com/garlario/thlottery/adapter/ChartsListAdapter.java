/*
 * Shows one row per lottery type with its name and issuer. A tap starts the draw-history screen,
 * passing the type's code and name as extras.
 */
package com.garlario.thlottery.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.ChartsHistoryActivity;
import com.garlario.thlottery.model.showapi.LotteryTypeModel;

import java.util.List;

/**
 * Lists lottery types by name and issuer. A tap opens that type's draw history.
 */
public class ChartsListAdapter extends BaseQuickAdapter<LotteryTypeModel.ShowapiResBodyBean.ResultBean, BaseViewHolder> {

    /**
     * Set from the constructor; the click handler uses this context to start the history screen.
     */
    private Context mContext;

    public ChartsListAdapter(Context context, @Nullable List<LotteryTypeModel.ShowapiResBodyBean.ResultBean> data) {
        super(R.layout.item_charts_list, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LotteryTypeModel.ShowapiResBodyBean.ResultBean item) {
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_issuer, item.getIssuer());
        // The listener is set on every bind, so a recycled row always opens the item it shows now.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChartsHistoryActivity.class);
                // The extras go under the keys "code" and "title"; renaming a key changes what the
                // receiving screen gets.
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getName());
                mContext.startActivity(intent);
            }
        });
    }
}
