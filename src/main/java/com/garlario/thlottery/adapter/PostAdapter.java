/*
 * Binds each Post to a forum row with the author photo (or a default), name, time, title and text.
 * The title view is hidden when the title is empty. The post's content_image JSON is parsed into a
 * list of URLs, which feeds a three-column RecyclerView. Tapping the row starts PostDetailActivity
 * with the whole Post object as an extra.
 */
package com.garlario.thlottery.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.PostDetailActivity;
import com.garlario.thlottery.model.bmob.Post;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forum posts: author photo, name, time, title, text and a three-column image grid; tapping opens
 * PostDetailActivity with the whole post under "postBean".
 */
public class PostAdapter extends BaseQuickAdapter<Post, BaseViewHolder> {

    public PostAdapter(Context context, @Nullable List<Post> data) {
        super(R.layout.item_post, data);
        // Stores the context in the field inherited from BaseQuickAdapter, which is used for image
        // loading and for starting the detail screen.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Post item) {
        ImageView photo = helper.getView(R.id.iv_user_photo);
        // TextUtils.isEmpty covers both null and "", and either gives the default photo, replacing
        // any image left over from a reused row.
        if (!TextUtils.isEmpty(item.getUser_photo())) {
            ImageLoaderManager.LoadImage(mContext, item.getUser_photo(), photo);
        } else {
            photo.setImageResource(R.mipmap.ic_photo_default);
        }
        helper.setText(R.id.tv_user_name, item.getUsername())
                .setText(R.id.tv_time, item.getCreatedAt())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent());
        // Hiding the title with GONE removes its space as well, so a post without a title has no
        // blank gap.
        helper.getView(R.id.tv_title).setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PostDetailActivity.class);
                // Passing the Post itself compiles only because Post is Serializable or
                // Parcelable; the detail screen gets the whole object.
                intent.putExtra("postBean", item);
                mContext.startActivity(intent);
            }
        });

        // content_image is a JSON array of {"url": ...} objects, or "" without images.
        RecyclerView rvNine = helper.getView(R.id.rv_nine);
        ArrayList<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getContent_image())) {
            try {
                JSONArray urls = new JSONArray(item.getContent_image());
                for (int i = 0; i < urls.length(); i++) {
                    // Each element is read as a string and then parsed as an object. For example,
                    // [{"url":"a.jpg"},{"url":"b.jpg"}] gives ["a.jpg","b.jpg"].
                    images.add(new JSONObject(urls.getString(i)).getString("url"));
                }
            } catch (JSONException e) {
                // On a parse error, the URLs added before the failing element are kept and the
                // rest are skipped.
                e.printStackTrace();
            }
        }
        if (images.isEmpty()) {
            // With no images, even after a failed parse, the grid is hidden.
            rvNine.setVisibility(View.GONE);
        } else {
            rvNine.setVisibility(View.VISIBLE);
            // A new layout manager and a new NineImageAdapter are made on each bind, so a reused
            // row never keeps the previous post's images.
            rvNine.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvNine.setAdapter(new NineImageAdapter(images));
        }
    }
}
