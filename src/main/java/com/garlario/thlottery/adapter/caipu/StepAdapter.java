/*
 * Lists the steps of a fetched recipe detail, each with a numbered label, its description and a
 * picture built from its image id.
 */
package com.garlario.thlottery.adapter.caipu;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.model.caipu.CaiPuDetailModel;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class StepAdapter extends BaseQuickAdapter<CaiPuDetailModel.ListBean.StepListBean, BaseViewHolder> {
    
    public StepAdapter(@Nullable List<CaiPuDetailModel.ListBean.StepListBean> data) {
        super(R.layout.item_cp_step, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, final CaiPuDetailModel.ListBean.StepListBean item) {
        // Numbering uses the layout position plus one, so the third row reads 步骤 3:.
        helper.setText(R.id.tv_step, "步骤 " + (helper.getLayoutPosition() + 1) + ":");
        helper.setText(R.id.tv_desc, item.getDetails());

        ImageView imageView = helper.getView(R.id.iv_image);
        // The URL is the fixed prefix, followed by the step's image id and .jpg.
        ImageLoaderManager.LoadImage(mContext, "http://pic.ecook.cn/web/" + item.getImageid() + ".jpg", imageView);
    }
    
    
}
