/*
 * Sets up an item_home2 list over news-type entries, but convert binds nothing, so each row shows
 * only the layout's static content.
 */
package com.garlario.thlottery.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.model.NewsTypeModel;

import java.util.List;

public class Home2Adapter extends BaseQuickAdapter<NewsTypeModel, BaseViewHolder> {
    /**
     * Stored from the constructor and hides the base adapter's context field; convert does not
     * read it.
     */
    private Context mContext;

    public Home2Adapter(Context c,@Nullable List<NewsTypeModel> data) {
        super(R.layout.item_home2, data);
        mContext = c;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsTypeModel item) {
    }
}
