/*
 * Binds `MaterialModel` content entries to `item_material` rows. Each row shows the large image,
 * the title, the author's avatar and the author's name. A tap opens `PicDetailActivity` with a
 * fixed title and the same large-image URL that the row displays.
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
import com.garlario.thlottery.model.draw.MaterialModel;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class MaterialAdapter extends BaseQuickAdapter<MaterialModel.DataBean.ContentBean,BaseViewHolder> {
    public MaterialAdapter(@Nullable List<MaterialModel.DataBean.ContentBean> data) {
        super(R.layout.item_material,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MaterialModel.DataBean.ContentBean item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        ImageView ivPhoto = helper.getView(R.id.iv_user_photo);

        // The image shown is the URL under `imgs.l`. The click handler reads the same path again,
        // so the row and the detail page show one image.
        ImageLoaderManager.LoadImage(mContext,item.getImgs().getL().getUrl(),ivImage);
        helper.setText(R.id.tv_title,item.getTitle());

        ImageLoaderManager.LoadImage(mContext,item.getAvatar(),ivPhoto);
        helper.setText(R.id.tv_user_name,item.getSname());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PicDetailActivity.class);
                // The detail screen title is a fixed string, not the item's title. The image URL
                // travels as the "imgUrl" extra.
                intent.putExtra("title","素材图片");
                intent.putExtra("imgUrl",item.getImgs().getL().getUrl());
                mContext.startActivity(intent);
            }
        });
    }
}
