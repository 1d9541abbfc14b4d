/*
 * Fills the nested grid of one category group, where each cell shows a subcategory name and
 * picture, and a tap opens the recipe list for that subcategory.
 */
package com.garlario.thlottery.adapter.caipu;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.CaiPuListActivity;
import com.garlario.thlottery.model.caipu.ClazzBeanChild;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class MainRightItemAdapter extends BaseQuickAdapter<ClazzBeanChild, BaseViewHolder> {
    
    public MainRightItemAdapter(@Nullable List<ClazzBeanChild> data) {
        super(R.layout.item_cp_right_item, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, final ClazzBeanChild item) {
        helper.setText(R.id.tv_main, item.getName());

        ImageView ivMain = helper.getView(R.id.iv_main);
        // The picture URL is the fixed prefix, followed by the subcategory's image id and .jpg.
        ImageLoaderManager.LoadImage(mContext, "http://pic.ecook.cn/web/" + item.getImageid() + ".jpg", ivMain);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CaiPuListActivity.class);
                // The list screen gets the subcategory id under mId and its name as the screen
                // title.
                intent.putExtra("mId", item.getId());
                intent.putExtra("title", item.getName());
                mContext.startActivity(intent);
            }
        });
    }
    
    
}
