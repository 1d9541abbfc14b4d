/*
 * Binds `HomeItemTagBean` entries to `item_home_item_tag` rows. Each row gets a name and a
 * description as text, plus two icons that the bean provides as drawable resource ids.
 */
package com.garlario.thlottery.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.model.pojo.HomeItemTagBean;

import java.util.List;

public class HomeItemTagAdapter extends BaseQuickAdapter<HomeItemTagBean,BaseViewHolder> {
    public HomeItemTagAdapter(@Nullable List<HomeItemTagBean> data) {
        super(R.layout.item_home_item_tag,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeItemTagBean item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_desc,item.getDesc());
        // `getIcon` and `getRightIcon` are passed to `setImageResource`, so they must return valid
        // drawable resource ids and not URLs.
        helper.setImageResource(R.id.iv_user,item.getIcon());
        helper.setImageResource(R.id.iv_tag,item.getRightIcon());
    }
}
