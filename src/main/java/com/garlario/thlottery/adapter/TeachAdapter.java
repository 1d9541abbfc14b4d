/*
 * Shows groups of tips, each a titled section with an optional more link and an inner vertical
 * list of its children. Tapping a child opens its URL in a web screen; tapping more opens the more
 * screen for the category of the group's first child. A new inner adapter is built from the
 * group's children on every bind.
 */
package com.garlario.thlottery.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MoreTrickActivity;
import com.garlario.thlottery.activity.WebActivity;
import com.garlario.thlottery.model.TrickModel;
import com.garlario.thlottery.model.pojo.ChildrenBean;
import com.garlario.thlottery.util.DateUtil;

import java.util.List;

public class TeachAdapter extends BaseQuickAdapter<TrickModel.ItemsBean, BaseViewHolder> {

	/**
	 * Hides the base adapter's context field, so the more link uses the context given to the
	 * constructor.
	 */
	private Context mContext;
	public TeachAdapter(Context context, List<TrickModel.ItemsBean> data) {
		super(R.layout.item_teach, data);
		mContext = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, final TrickModel.ItemsBean item) {
		helper.setText(R.id.tv_group_name,item.getTitle());
		LinearLayout llMore = helper.getView(R.id.ll_more);
		// Both branches set visibility, since a recycled row keeps the state its previous group
		// left.
		if (item.isShowMore()){
			llMore.setVisibility(View.VISIBLE);
		}else {
			llMore.setVisibility(View.GONE);
		}

		llMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, MoreTrickActivity.class);
				// The category id comes from the group's first child, so this link expects a group
				// with at least one child.
				intent.putExtra("categoryId",item.getChildren().get(0).getCategoryId());
				mContext.startActivity(intent);
			}
		});

		RecyclerView rvContent = helper.getView(R.id.rv_content);
		rvContent.setHasFixedSize(true);
		// Turning off nested scrolling hands scrolling to the outer list, so the inner list does
		// not scroll on its own inside a row.
		rvContent.setNestedScrollingEnabled(false);
		rvContent.setLayoutManager(new LinearLayoutManager(mContext));
		rvContent.setAdapter(new StrictListAdapter(item.getChildren()));
	}

	/**
	 * Non-static inner adapter for one group's children; inside it, mContext resolves to the field
	 * it inherits from the base adapter, not to the outer adapter's private field.
	 */
	private class StrictListAdapter extends BaseQuickAdapter<ChildrenBean, BaseViewHolder> {
		public StrictListAdapter(@Nullable List<ChildrenBean> data) {
			super(R.layout.item_trick_item, data);
		}

		@Override
		protected void convert(BaseViewHolder helper,final ChildrenBean item) {
			// The release date is formatted by DateUtil, and the read count follows a fixed
			// prefix.
			helper.setText(R.id.tv_title,item.getTitle())
					.setText(R.id.tv_time,DateUtil.getdayDataFormat(item.getReleaseDate()))
					.setText(R.id.tv_watch_num,"阅读："+item.getReadTimes());

			helper.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					WebActivity.runActivity(mContext,item.getUrl());
				}
			});
		}
	}
}
