/*
 * Shows saved recipe records as rows with a title, a description and an optional picture, and
 * opens the recipe detail screen for the tapped record. The detail screen receives only the stored
 * id, not the record itself.
 */
package com.garlario.thlottery.adapter.caipu;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.CaiPuDetail2Activity;
import com.garlario.thlottery.model.litepal.SaveCpBean;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class CaiPuCollectAdapter extends BaseQuickAdapter<SaveCpBean, BaseViewHolder> {
    
    public CaiPuCollectAdapter(@Nullable List<SaveCpBean> data) {
        super(R.layout.item_caipu_search, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, final SaveCpBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_desc, item.getDescrip());

        ImageView ivImage = helper.getView(R.id.iv_image);
        // Rows are recycled, so the image is made visible again whenever a URL exists. A null or
        // empty URL hides it rather than leaving a stale picture in place.
        if (!TextUtils.isEmpty(item.getImage())) {
            ivImage.setVisibility(View.VISIBLE);
            ImageLoaderManager.LoadImage(mContext, item.getImage(), ivImage);
        } else {
            ivImage.setVisibility(View.GONE);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CaiPuDetail2Activity.class);
                // Concatenating with an empty string sends the id as a String extra, whatever its
                // numeric type.
                intent.putExtra("id", "" + item.getCpid());
                mContext.startActivity(intent);
            }
        });
    }
    
    
}
