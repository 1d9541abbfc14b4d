/*
 * Binds each Comment to a row with the author's photo, name, floor, text and creation time. The
 * photo falls back to a bundled default when the comment carries none.
 */
package com.garlario.thlottery.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.model.bmob.Comment;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

/**
 * The comments under a post: author photo and name, floor number, text and time.
 */
public class CommentAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {

    /**
     * Stores the context in the field inherited from BaseQuickAdapter, which convert() passes to
     * the image loader.
     */
    public CommentAdapter(Context context, @Nullable List<Comment> data) {
        super(R.layout.item_comment, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment item) {
        ImageView photo = helper.getView(R.id.iv_user_photo);
        // TextUtils.isEmpty is true for both null and "", so either case shows the default photo.
        if (!TextUtils.isEmpty(item.getUserPhoto())) {
            ImageLoaderManager.LoadImage(mContext, item.getUserPhoto(), photo);
        } else {
            // Setting the default explicitly matters because rows are reused and may still hold
            // the previous comment's photo.
            photo.setImageResource(R.mipmap.ic_photo_default);
        }
        helper.setText(R.id.tv_user_name, item.getUsername())
                .setText(R.id.tv_floor, item.getFloor() + "楼")
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreatedAt());
    }
}
