/*
 * Binds each book to a cell of a sideways grid, showing only cover and title. A tap opens
 * BookDetailActivity with the whole book in the "data" extra.
 */
package com.garlario.thlottery.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.BookDetailActivity;
import com.garlario.thlottery.model.study.BooksBean;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

/**
 * Douban books in a sideways-scrolling grid: small cover and title. A tap opens BookDetailActivity with the book under "data".
 */
public class BookH2Adapter extends BaseQuickAdapter<BooksBean, BaseViewHolder> {

    public BookH2Adapter(@Nullable List<BooksBean> data) {
        super(R.layout.item_book_h2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BooksBean item) {
        // Cover and title are set on every bind, so a recycled cell shows the current book.
        ImageLoaderManager.LoadImage(mContext, item.getImage(), helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_title, item.getTitle());
        // A new listener per bind captures this item, so a reused view opens the right book.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BookDetailActivity.class);
                // Putting the book into the intent requires BooksBean to be Serializable or
                // Parcelable.
                intent.putExtra("data", item);
                mContext.startActivity(intent);
            }
        });
    }
}
