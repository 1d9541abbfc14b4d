/*
 * Shows user posts as rows with an avatar, a name, the text, the creation time and an optional
 * three-column grid of attached pictures. A tap opens the post detail screen with the whole post.
 * Picture URLs come from a JSON string on the post, which is parsed again on every bind.
 */
package com.garlario.thlottery.adapter.caipu;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.PostDetailActivity;
import com.garlario.thlottery.adapter.NineImageAdapter;
import com.garlario.thlottery.model.bmob.CpPost;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostCpAdapter extends BaseQuickAdapter<CpPost, BaseViewHolder> {
    
    /**
     * Replaced on each bind, so it refers only to the grid adapter of the most recently bound row
     * that has pictures.
     */
    private NineImageAdapter nineImageAdapter;
    
    public PostCpAdapter(Context context, @Nullable List<CpPost> data) {
        super(R.layout.item_post_cp, data);
        mContext = context;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, final CpPost item) {
        // With an empty photo URL the row shows the default avatar.
        if (!TextUtils.isEmpty(item.getUser_photo())) {
            ImageView imageView = helper.getView(R.id.iv_user_photo);
            ImageLoaderManager.LoadImage(mContext, item.getUser_photo(), imageView);
        } else {
            // Clearing first cancels any Glide load still pending on this recycled view, which
            // could otherwise replace the default image later.
            Glide.clear((View) helper.getView(R.id.iv_user_photo));
            helper.setImageResource(R.id.iv_user_photo, R.mipmap.ic_photo_default);
        }
        helper.setText(R.id.tv_user_name, item.getUsername())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreatedAt());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PostDetailActivity.class);
                // Passing the post as an extra requires CpPost to be Serializable or Parcelable.
                intent.putExtra("postBean", item);
                mContext.startActivity(intent);
            }
        });
        
        RecyclerView rvNine = helper.getView(R.id.rv_nine);
        rvNine.setLayoutManager(new GridLayoutManager(mContext, 3));
        ArrayList<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getContent_image())) {
            try {
                rvNine.setVisibility(View.VISIBLE);
                // The field holds a JSON array of strings, each of which is itself a JSON object
                // text with a url key. For example, an element {"url":"a.jpg"} adds a.jpg to
                // images.
                JSONArray urlStrings = new JSONArray(item.getContent_image());
                for (int i = 0; i < urlStrings.length(); i++) {
                    images.add(new JSONObject(urlStrings.getString(i)).getString("url"));
                }
                nineImageAdapter = new NineImageAdapter(images);
                rvNine.setAdapter(nineImageAdapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            rvNine.setVisibility(View.GONE);
        }
    }
    
    
}
