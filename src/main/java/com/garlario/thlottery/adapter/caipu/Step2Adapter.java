/*
 * Lists the steps of a recipe bean, each with a numbered label, its text and its picture.
 */
package com.garlario.thlottery.adapter.caipu;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.model.litepal.CaipuBean;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class Step2Adapter extends BaseQuickAdapter<CaipuBean.StepsBean, BaseViewHolder> {
    
    public Step2Adapter(@Nullable List<CaipuBean.StepsBean> data) {
        super(R.layout.item_cp_step2, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, final CaipuBean.StepsBean item) {
        // The number comes from the layout position plus one, so position 0 shows 步骤 1: and the
        // next row 步骤 2:.
        helper.setText(R.id.tv_step, "步骤 " + (helper.getLayoutPosition() + 1) + ":");
        helper.setText(R.id.tv_desc, item.getStep());

        ImageView imageView = helper.getView(R.id.iv_image);
        // The step image URL is used exactly as stored on the bean.
        ImageLoaderManager.LoadImage(mContext, item.getImg(), imageView);
    }
    
    
}
