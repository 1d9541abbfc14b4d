/*
 * Inflates the tip group layout once for each string and binds nothing, so the rows show the
 * layout as inflated and only the number of items matters.
 */
package com.garlario.thlottery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;

import java.util.List;

public class TempAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
	public TempAdapter(List<String> data) {
		super(R.layout.item_teach, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, String item) {

	}
}
