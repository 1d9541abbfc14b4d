/*
 * Shows job posts as rows with an avatar, a name, a title, the text, the time, an optional price
 * and an optional three-column picture grid. A tap opens the post detail screen with the whole
 * post. Binding follows the same pattern as the recipe post list, with the price and title added.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.PostDetailActivity;
import com.garlario.thlottery.adapter.NineImageAdapter;
import com.garlario.thlottery.model.bmob.JobPost;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostJobAdapter extends BaseQuickAdapter<JobPost, BaseViewHolder> {
    
    /**
     * Reassigned on each bind, so it refers only to the grid adapter of the last row whose
     * pictures parsed.
     */
    private NineImageAdapter nineImageAdapter;
    
    public PostJobAdapter(Context context, @Nullable List<JobPost> data) {
        super(R.layout.item_post_job, data);
        mContext = context;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, final JobPost item) {
        if (!TextUtils.isEmpty(item.getUser_photo())) {
            ImageView imageView = helper.getView(R.id.iv_user_photo);
            ImageLoaderManager.LoadImage(mContext, item.getUser_photo(), imageView);
        } else {
            // Cancels any pending Glide load on the recycled avatar view before the default image
            // is set, so a late load cannot overwrite it.
            Glide.clear((View) helper.getView(R.id.iv_user_photo));
            helper.setImageResource(R.id.iv_user_photo, R.mipmap.ic_photo_default);
        }
        helper.setText(R.id.tv_user_name, item.getUsername())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreatedAt())
                .setText(R.id.id_title, item.getTitle());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PostDetailActivity.class);
                // Uses the same key and detail screen as the recipe posts, so JobPost must be
                // Serializable or Parcelable for this overload to compile.
                intent.putExtra("postBean", item);
                mContext.startActivity(intent);
            }
        });
        
        TextView tvPrice = helper.getView(R.id.tv_price);
        // Both branches set visibility because rows are recycled. A null or empty price hides the
        // view.
        if (TextUtils.isEmpty(item.getPrice())) {
            tvPrice.setVisibility(View.GONE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(item.getPrice());
        }
        RecyclerView rvNine = helper.getView(R.id.rv_nine);
        rvNine.setLayoutManager(new GridLayoutManager(mContext, 3));
        ArrayList<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getContent_image())) {
            try {
                rvNine.setVisibility(View.VISIBLE);
                // Each array element is a string that holds a JSON object with a url key. For
                // example, an element {"url":"b.png"} yields b.png.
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
