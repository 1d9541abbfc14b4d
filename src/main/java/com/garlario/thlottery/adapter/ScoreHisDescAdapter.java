/*
 * Shows each string of a list as one plain text row.
 */
package com.garlario.thlottery.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;

import java.util.List;

public class ScoreHisDescAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ScoreHisDescAdapter(@Nullable List<String> data) {
        super(R.layout.item_score_his_desc, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Concatenating with an empty string makes a null entry show as the text null instead of
        // clearing the view.
        helper.setText(R.id.text_view,""+item);

    }
}
