/*
 * Shows images from local file paths: each list item is a path that is decoded into a bitmap while
 * the row binds.
 */
package com.garlario.thlottery.adapter;

import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;

import java.util.List;

public class MyPicAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public MyPicAdapter(@Nullable List<String> data) {
        super(R.layout.item_my_pic,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        // `decodeFile` loads the full-size image on the binding thread. If the file cannot be
        // decoded it returns null, which leaves the `ImageView` empty.
        ivImage.setImageBitmap(BitmapFactory.decodeFile(item));
    }
}
