/*
 * Searches books by keyword in pages of 15, shown in a two-column grid. Both the search button and
 * the keyboard's search action call search, which takes the trimmed keyword, resets the offset and
 * replaces the results. onLoadMoreRequested reuses the stored keyword and offset to append the
 * next page. Because mKeyword and mOffset are shared, load-more continues the last search started,
 * not whatever is currently typed.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.BookAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.study.BookListModel;
import com.garlario.thlottery.util.KeyBoardUtil;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Book search: the typed keyword is searched on douban, 15 books a page, shown by BookAdapter (a
 * tap opens BookDetailActivity). Scrolling to the end loads the next page.
 */
public class SearchActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private static final int PAGE_SIZE = 15;

    private EditText mEtSearch;
    private BookAdapter mAdapter;
    /** The keyword of the results shown. */
    private String mKeyword;
    /** Start index of the last page asked for. */
    private int mOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        mEtSearch = (EditText) findViewById(R.id.et_search);
        findViewById(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        // Only the keyboard's search action is consumed; other actions return false so their
        // default handling still runs.
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        RecyclerView rvContent = (RecyclerView) findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new BookAdapter(null);
        rvContent.setAdapter(mAdapter);
        // The adapter calls onLoadMoreRequested when the last item comes into view.
        mAdapter.setOnLoadMoreListener(this, rvContent);
    }

    private void search() {
        String keyword = mEtSearch.getText().toString().trim();
        // An empty or all-space box leaves the current results and keyword untouched.
        if (TextUtils.isEmpty(keyword)) {
            T.showShort(this, "请输入搜索内容");
            return;
        }
        KeyBoardUtil.closeKeybord(mEtSearch, this);
        // The keyword is stored only after it passes the check, and load-more pages use it even if
        // the box is edited afterwards.
        mKeyword = keyword;
        // A new search starts from item 0. Without this reset, a search after two load-mores would
        // begin at the old offset of 30.
        mOffset = 0;
        showWaitingDialog("正在搜索...");
        OkGo.<BookListModel>get("https://api.douban.com/v2/book/search")
                .params("q", mKeyword)
                .params("start", mOffset)
                .params("count", PAGE_SIZE)
                .execute(new JsonCallback<BookListModel>() {
                    @Override
                    public void onSuccess(Response<BookListModel> response) {
                        BookListModel model = response.body();
                        // Replaces the previous books even when the list is empty, so old results
                        // do not linger under the not-found message.
                        mAdapter.setNewData(model.getBooks());
                        if (model.getBooks() == null || model.getBooks().isEmpty()) {
                            T.showShort(SearchActivity.this, "没有找到相关书籍");
                        }
                    }

                    @Override
                    public void onError(Response<BookListModel> response) {
                        // A failed search keeps the previous results on screen.
                        T.showShort(SearchActivity.this, "网络出错");
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or failure, so the waiting dialog closes either way.
                        hideWaitingDialog();
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page before sending: after a search at 0, the first load-more asks for
        // start 15 and the next for start 30.
        mOffset += PAGE_SIZE;
        OkGo.<BookListModel>get("https://api.douban.com/v2/book/search")
                .params("q", mKeyword)
                .params("start", mOffset)
                .params("count", PAGE_SIZE)
                .execute(new JsonCallback<BookListModel>() {
                    @Override
                    public void onSuccess(Response<BookListModel> response) {
                        BookListModel model = response.body();
                        // A null or empty page ends paging; loadMoreEnd keeps the adapter from
                        // asking again.
                        if (model.getBooks() != null && model.getBooks().size() > 0) {
                            mAdapter.addData(model.getBooks());
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Response<BookListModel> response) {
                        T.showShort(SearchActivity.this, "网络出错");
                        // The failed page is asked for again when the last row shows again.
                        mOffset -= PAGE_SIZE;
                        mAdapter.loadMoreFail();
                    }
                });
    }
}
