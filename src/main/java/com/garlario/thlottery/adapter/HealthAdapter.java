/*
 * Binds each health entry to an item_health row with title, intro and an optional picture, and
 * opens the entry's URL in WebActivity on tap. The binding logic matches Health2Adapter; only the
 * row layout differs.
 */
package com.garlario.thlottery.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.WebActivity;
import com.garlario.thlottery.model.study.HealthBean;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class HealthAdapter extends BaseQuickAdapter<HealthBean, BaseViewHolder> {
    /**
     * Shadows the base adapter's context field; image loading and the activity start both use this
     * constructor argument.
     */
    private Context mContext;

    public HealthAdapter(Context c,@Nullable List<HealthBean> data) {
        super(R.layout.item_health, data);
        mContext = c;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HealthBean item) {

        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_desc,item.getIntro());

        ImageView imageView = helper.getView(R.id.iv_image);

        // A failure while loading the image only hides the picture; the title, intro and click
        // listener are still bound.
        try {
            // Both branches set visibility explicitly, since a recycled row keeps the state left
            // by whichever entry it showed before.
            if ( !TextUtils.isEmpty(item.getImg())){
                imageView.setVisibility(View.VISIBLE);
                ImageLoaderManager.LoadImage(mContext,item.getImg(),imageView);
            }else {
                imageView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            imageView.setVisibility(View.GONE);
            e.printStackTrace();
        }



        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.runActivity(mContext,item.getUrl());
            }
        });
    }
}
