/*
 * Renders a recipe listing in which each row shows a name, a description, the recipe picture and
 * the author's avatar, and a tap opens the detail screen by recipe id. Both image URLs are built
 * from ids with a fixed host prefix and a .jpg suffix.
 */
package com.garlario.thlottery.adapter.caipu;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.CaiPuDetail2Activity;
import com.garlario.thlottery.model.caipu.CpListModel;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class CpListAdapter extends BaseQuickAdapter<CpListModel.ListBean, BaseViewHolder> {
    
    /**
     * Hides the base adapter's own context field. convert and the click handler use this one,
     * which is set from the constructor argument.
     */
    private Context mContext;
    
    public CpListAdapter(Context context, @Nullable List<CpListModel.ListBean> data) {
        super(R.layout.item_caipu_list, data);
        mContext = context;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, final CpListModel.ListBean item) {
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_desc, item.getDescription());

        ImageView ivMain = helper.getView(R.id.iv_image);
        // For example, an image id of 123 becomes the prefix followed by 123.jpg. The author
        // avatar uses the same pattern with its own id.
        ImageLoaderManager.LoadImage(mContext, "http://pic.ecook.cn/web/" + item.getImageid() + ".jpg", ivMain);
        ImageView ivPhoto = helper.getView(R.id.iv_user_photo);
        ImageLoaderManager.LoadImage(mContext, "http://pic.ecook.cn/web/" + item.getAuthorimageid() + ".jpg", ivPhoto);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CaiPuDetail2Activity.class);
                // The id goes out as a String, which CaiPuDetail2Activity must read as a String
                // extra.
                intent.putExtra("id", "" + item.getId());
                mContext.startActivity(intent);
            }
        });
    }
    
    
}
