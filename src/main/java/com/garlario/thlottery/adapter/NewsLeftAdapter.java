/*
 * Binds news tag names to `item_news2_left` rows and colors each row's background according to the
 * model's selected flag.
 */
package com.garlario.thlottery.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.model.NewsTagModel;

import java.util.List;

public class NewsLeftAdapter extends BaseQuickAdapter<NewsTagModel,BaseViewHolder> {


    public NewsLeftAdapter(@Nullable List<NewsTagModel> data) {
        super(R.layout.item_news2_left,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsTagModel item) {
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.getName());

        // The highlight is read only from `isSelect()` at bind time. To change which tag looks
        // selected, the flags must change and the affected rows must be rebound.
        if(item.isSelect()){
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.news_tab_bg_select));
        }else {
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.news_tab_bg_normal));
        }
    }
}
