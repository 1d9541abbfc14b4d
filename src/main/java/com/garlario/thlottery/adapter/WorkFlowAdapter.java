/*
 * Binds each drawing entry to a row that shows its large image and title, and turns a tap into a
 * full-screen picture view. The base adapter inflates item_draw_work and calls convert once for
 * each bound row.
 */
package com.garlario.thlottery.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.PicDetailActivity;
import com.garlario.thlottery.model.draw.FlowDrawModel;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class WorkFlowAdapter extends BaseQuickAdapter<FlowDrawModel.DataBean, BaseViewHolder> {
    
    public WorkFlowAdapter(@Nullable List<FlowDrawModel.DataBean> data) {
        super(R.layout.item_draw_work, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, final FlowDrawModel.DataBean item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        // The URL is read through getImgs().getL(), so both must be non-null for every item or
        // binding throws.
        ImageLoaderManager.LoadImage(mContext, item.getImgs().getL().getUrl(), ivImage);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap sends the same URL the row shows, plus a fixed title, so the detail
                // screen needs no further lookup.
                Intent intent = new Intent(mContext, PicDetailActivity.class);
                intent.putExtra("title", "跟着画");
                intent.putExtra("imgUrl", item.getImgs().getL().getUrl());
                mContext.startActivity(intent);
            }
        });
    }
    
    
}
