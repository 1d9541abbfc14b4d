/*
 * Binds each health entry to an item_health2 row with its title, intro and an optional image, and
 * opens the entry's URL in WebActivity when the row is tapped. Entries without an image collapse
 * the image view so the text takes its place.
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

public class Health2Adapter extends BaseQuickAdapter<HealthBean, BaseViewHolder> {
    /**
     * Hides the base adapter's own context field; convert and the click listener use the context
     * passed to the constructor.
     */
    private Context mContext;

    public Health2Adapter(Context c,@Nullable List<HealthBean> data) {
        super(R.layout.item_health2, data);
        mContext = c;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HealthBean item) {

        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_desc,item.getIntro());

        final ImageView imageView = helper.getView(R.id.iv_image);

        // Any exception while reading the image field or starting the load hides the image instead
        // of breaking the bind, so the row still shows its text.
        try {
            // Visibility is set on both branches because rows are recycled; a row reused after an
            // entry without an image would otherwise stay hidden.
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
