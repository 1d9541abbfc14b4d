/*
 * Binds question entries into rows with their first image, title, description, a comment-count
 * label and keywords, and opens each entry's URL in a web screen on tap.
 */
package com.garlario.thlottery.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.WebActivity;
import com.garlario.thlottery.model.draw.QaModel;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class QuesionAnswerAdapter extends BaseQuickAdapter<QaModel.DataBean, BaseViewHolder> {
    public QuesionAnswerAdapter(@Nullable List<QaModel.DataBean> data) {
        super( R.layout.item_qa,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QaModel.DataBean item) {

        ImageView ivImage = helper.getView(R.id.iv_image);
        // A question without images shows none.
        if (item.getImgs() != null && item.getImgs().size() > 0) {
            ImageLoaderManager.LoadImage(mContext, item.getImgs().get(0).getImg(), ivImage);
        } else {
            // Clearing matters because rows are recycled; without it a row with no images would
            // keep the picture of the row it was reused from.
            Glide.clear(ivImage);
        }

        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_desc,item.getDesc());
        // The number shown after the fixed prefix is the entry's comment count.
        helper.setText(R.id.tv_watch_num,"观看:"+item.getCmtcount());
        helper.setText(R.id.tv_tag,item.getKeywords());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a row opens the item's URL in WebActivity.
                WebActivity.runActivity(mContext,item.getUrl());
            }
        });
    }
}
