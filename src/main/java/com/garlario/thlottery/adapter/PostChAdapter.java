/*
 * Binds posts into rows with avatar, user name, text, creation time and a three-column image grid,
 * and opens the post detail screen with the whole post on tap. Image URLs come from a JSON string
 * on the post, parsed on every bind into a fresh NineImageAdapter for the row's inner grid.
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
import com.garlario.thlottery.model.bmob.ChPost;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostChAdapter extends BaseQuickAdapter<ChPost, BaseViewHolder> {
	/**
	 * Overwritten on every bind, so it only refers to the grid adapter of the row bound most
	 * recently.
	 */
	private NineImageAdapter nineImageAdapter;

	public PostChAdapter(Context context,@Nullable List<ChPost> data) {
		super(R.layout.item_post_ch, data);
		// Assigns the context field inherited from the base adapter instead of declaring a new
		// one.
		mContext = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, final ChPost item) {
		// The avatar is loaded only when the post has a non-empty photo URL.
		if (!TextUtils.isEmpty(item.getUser_photo())) {
			ImageView imageView = helper.getView(R.id.iv_user_photo);
			ImageLoaderManager.LoadImage(mContext, item.getUser_photo(), imageView);
		}

		helper.setText(R.id.tv_user_name, item.getUsername())
				.setText(R.id.tv_content, item.getContent())
				.setText(R.id.tv_time, item.getCreatedAt());

		helper.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, PostDetailActivity.class);
				intent.putExtra("postBean",item);
				mContext.startActivity(intent);
			}
		});

		//九宫格
		RecyclerView rvNine = helper.getView(R.id.rv_nine);


		// A new three-column grid layout manager is set on each bind of the row.
		rvNine.setLayoutManager(new GridLayoutManager(mContext,3));
		ArrayList<String> images = new ArrayList<>();
		if (!TextUtils.isEmpty(item.getContent_image())){
			try {
				rvNine.setVisibility(View.VISIBLE);
				// Each array element is read as a string and parsed again as an object whose url
				// field is kept; for example ["{\"url\":\"a.jpg\"}","{\"url\":\"b.jpg\"}"] yields
				// a.jpg then b.jpg in that order.
				JSONArray urlStrings =new JSONArray(item.getContent_image());
				for (int i = 0; i < urlStrings.length(); i++) {
					images.add(new JSONObject(urlStrings.getString(i)).getString("url"));
				}
				nineImageAdapter = new NineImageAdapter(images);
				rvNine.setAdapter(nineImageAdapter);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else {
			// GONE removes the grid's space entirely when the post has no image string.
			rvNine.setVisibility(View.GONE);
		}

	}
}
