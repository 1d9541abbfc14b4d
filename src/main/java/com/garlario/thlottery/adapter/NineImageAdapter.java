/*
 * Shows a grid of image URLs; tapping one opens the image detail screen with the whole URL list
 * and the tapped index.
 */
package com.garlario.thlottery.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.NineImageDetaiActivity;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.ArrayList;

public class NineImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The same list handed to the base adapter, kept so the full set can be put into the intent on
     * any tap.
     */
    ArrayList<String> mData;
    public NineImageAdapter(@Nullable ArrayList<String> data) {
        super(R.layout.item_nine_image,data);
        mData = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        final ImageView imageView = helper.getView(R.id.iv_image);
        ImageLoaderManager.LoadImage(mContext, item, imageView);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, NineImageDetaiActivity.class);
                // An ArrayList of strings is serializable, so the whole list travels as one extra.
                intent.putExtra("data",mData);
                // getLayoutPosition is read at click time, not bind time, so the index matches the
                // row's current place even if the list shifted after binding.
                intent.putExtra("num",helper.getLayoutPosition());
                mContext.startActivity(intent);

            }
        });
    }
}
