/*
 * Fills each item_english row with a Chinese phrase and its English counterpart; rows get no click
 * handling.
 */
package com.garlario.thlottery.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.model.study.EnglishModel;

import java.util.List;

public class EnglishAdapter extends BaseQuickAdapter<EnglishModel.ShowapiResBodyBean.DataBean, BaseViewHolder> {
    public EnglishAdapter(@Nullable List<EnglishModel.ShowapiResBodyBean.DataBean> data) {
        super(R.layout.item_english, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnglishModel.ShowapiResBodyBean.DataBean item) {
        // The Chinese text goes into tv_title, so the heading view carries the Chinese side while
        // tv_english holds the English side.
        helper.setText(R.id.tv_title, item.getChinese());
        helper.setText(R.id.tv_english, item.getEnglish());


    }
}
