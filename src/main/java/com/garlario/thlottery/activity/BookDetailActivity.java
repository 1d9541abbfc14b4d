/*
 * Shows one book's details from a BooksBean passed under the intent key "data". onCreate binds the
 * views, reads the bean and fills the image and the labelled text fields; the return control
 * closes the screen.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.model.study.BooksBean;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.widget.IconTextView;
import com.garlario.thlottery.widget.RoundImageView;

public class BookDetailActivity extends BaseActivity {
    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.iv_image)
    RoundImageView ivImage;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_publisher)
    TextView tvPublisher;
    @Bind(R.id.tv_pages)
    TextView tvPages;
    @Bind(R.id.tv_subtitle)
    TextView tvSubtitle;
    @Bind(R.id.tv_catalog)
    TextView tvCatalog;
    @Bind(R.id.tv_summary)
    TextView tvSummary;
    /**
     * Read once from the intent; initView dereferences it without a null check, so the activity
     * needs the extra to be present.
     */
    private BooksBean booksBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.black);
        setContentView(R.layout.activity_book_detail);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        booksBean = (BooksBean) getIntent().getSerializableExtra("data");
        initView();
    }

    private void initView() {

        ImageLoaderManager.LoadImage(this, booksBean.getImage(), ivImage);
        tvName.setText("标题：" + booksBean.getTitle());
        tvPublisher.setText("出版社：" + booksBean.getPublisher());
        tvPages.setText("页数：" + booksBean.getPages());
        tvSubtitle.setText("副标题：" + booksBean.getSubtitle());
        tvCatalog.setText("丛书：" + booksBean.getCatalog());
        // Appending "" turns a null summary into the text "null" rather than passing null to
        // setText.
        tvSummary.setText(booksBean.getSummary()+"");
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }
}
