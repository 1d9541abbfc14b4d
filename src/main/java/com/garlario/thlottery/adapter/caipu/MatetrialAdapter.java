/*
 * Binds each recipe ingredient to a row: its name in one text view and its amount in another.
 */
package com.garlario.thlottery.adapter.caipu;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.model.caipu.CaiPuDetailModel;

import java.util.List;

/**
 * Ingredient rows of a recipe: the name on the left, the amount on the right.
 */
public class MatetrialAdapter extends BaseQuickAdapter<CaiPuDetailModel.ListBean.MaterialListBean, BaseViewHolder> {

    public MatetrialAdapter(@Nullable List<CaiPuDetailModel.ListBean.MaterialListBean> data) {
        super(R.layout.item_cp_material, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaiPuDetailModel.ListBean.MaterialListBean item) {
        // Both values go straight from the model into the text views, with no formatting or
        // suffix.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_dosage, item.getDosage());
    }
}
