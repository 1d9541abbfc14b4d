/*
 * Binds each result entry to an item_dongman row showing its title and author, and opens the
 * entry's URL in WebActivity when the row is tapped.
 */
package com.garlario.thlottery.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.WebActivity;
import com.garlario.thlottery.model.study.DongmanModel;

import java.util.List;

public class DongmanAdapter extends BaseQuickAdapter<DongmanModel.ShowapiResBodyBean.ResultBean, BaseViewHolder> {
    public DongmanAdapter(@Nullable List<DongmanModel.ShowapiResBodyBean.ResultBean> data) {
        // The base adapter inflates this layout for every row; convert only fills the views it
        // already contains.
        super(R.layout.item_dongman, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DongmanModel.ShowapiResBodyBean.ResultBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_name, item.getAuthor());

        // The listener is set again on every bind, so a recycled row always opens the URL of the
        // item it now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.runActivity(mContext, item.getUrl());
            }
        });

    }
}
