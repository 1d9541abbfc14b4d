/*
 * Lists recipe search results with a title, intro text and the first album picture, and opens the
 * detail screen with the full recipe object attached. Unlike the saved-record list, it hands over
 * the whole bean rather than an id.
 */
package com.garlario.thlottery.adapter.caipu;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.CaiPuDetail2Activity;
import com.garlario.thlottery.model.litepal.CaipuBean;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class CaiPuSearchAdapter extends BaseQuickAdapter<CaipuBean, BaseViewHolder> {
    
    public CaiPuSearchAdapter(@Nullable List<CaipuBean> data) {
        super(R.layout.item_caipu_search, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, final CaipuBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_desc, item.getImtro());

        ImageView ivImage = helper.getView(R.id.iv_image);
        // Only the first album entry is shown. A null or empty album list hides the image so that
        // a recycled row keeps no old picture.
        if (item.getAlbums() != null && item.getAlbums().size() > 0) {
            ivImage.setVisibility(View.VISIBLE);
            ImageLoaderManager.LoadImage(mContext, item.getAlbums().get(0), ivImage);
        } else {
            ivImage.setVisibility(View.GONE);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CaiPuDetail2Activity.class);
                // Passing the bean as an extra requires CaipuBean to be Serializable or
                // Parcelable. The detail screen reads it under the key data.
                intent.putExtra("data", item);
                mContext.startActivity(intent);
            }
        });
    }
    
    
}
