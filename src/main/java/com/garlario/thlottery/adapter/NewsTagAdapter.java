/*
 * Shows news categories as a title and icon; tapping one starts the news list screen with the
 * category's tag and title as intent extras.
 */
package com.garlario.thlottery.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.NewsListActivity;
import com.garlario.thlottery.model.NewsTypeModel;

import java.util.List;

public class NewsTagAdapter extends BaseQuickAdapter<NewsTypeModel, BaseViewHolder> {
    /**
     * Hides the context field inherited from the base adapter, so the click handler uses the
     * context given to the constructor.
     */
    private Context mContext;
    public NewsTagAdapter(Context context, @Nullable List<NewsTypeModel> data) {
        super(R.layout.item_news_type, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsTypeModel item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setImageDrawable(R.id.iv_icon,item.getDrawable());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewsListActivity.class);
                // The item's tag is sent under the key categoryId, and its title under the key
                // title.
                intent.putExtra("categoryId",item.getTag());
                intent.putExtra("title",item.getTitle());
                mContext.startActivity(intent);
            }
        });
    }
}
