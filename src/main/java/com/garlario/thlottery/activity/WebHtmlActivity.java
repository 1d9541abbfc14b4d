/*
 * Shows one news article. runActivity puts the article id in the extra "id", onCreate binds the
 * views and then requests the article detail by that id. A successful answer fills the title, a
 * line with the source and time, and the HTML body of a WebView. The waiting dialog opened before
 * the request is closed in onFinish, which runs after success and after error. An answer without a
 * body or data only shows a toast and leaves the views empty.
 */
package com.garlario.thlottery.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.NewsDetailModel;
import com.garlario.thlottery.util.DateUtil;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * One qmcai news article, loaded by the id in the extra "id": its title, source and time, and its
 * HTML content in a WebView.
 */
public class WebHtmlActivity extends BaseActivity {

    private TextView mTvNewsTitle;
    private TextView mTvInfo;
    private WebView mWebView;

    /**
     * A static starter, so callers need not know the extra key.
     */
    public static void runActivity(Context context, String id) {
        Intent intent = new Intent(context, WebHtmlActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_html);
        mTvNewsTitle = (TextView) findViewById(R.id.tv_news_title);
        mTvInfo = (TextView) findViewById(R.id.tv_info);
        mWebView = (WebView) findViewById(R.id.web_view);
        findViewById(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request starts only after the views are bound, because setUI writes into them from
        // the callback.
        getServerData(getIntent().getStringExtra("id"));
    }

    private void getServerData(String id) {
        showWaitingDialog("正在加载...");
        // The id is concatenated as given into the fixed, already-encoded query string.
        String url = "https://m.qmcai.com/support/cmsv2/information/queryContentDetail?parameter=%7B%22command%22:%22queryContentDetail%22,%22id%22:%22"
                + id + "%22,%22platform%22:%22html%22,%22version%22:%225.2.46%22,%22clientPlatform%22:%22android%22,%22productName%22:%22qmcp%22%7D";
        OkGo.<NewsDetailModel>get(url).execute(new JsonCallback<NewsDetailModel>() {
            @Override
            public void onSuccess(Response<NewsDetailModel> response) {
                NewsDetailModel model = response.body();
                // A body that parses but carries no data is reported as a missing article, not as
                // a network error.
                if (model == null || model.getData() == null) {
                    T.showShort(WebHtmlActivity.this, "文章不存在");
                    return;
                }
                setUI(model.getData());
            }

            @Override
            public void onError(Response<NewsDetailModel> response) {
                T.showShort(WebHtmlActivity.this, "网络出错");
            }

            @Override
            public void onFinish() {
                hideWaitingDialog();
            }
        });
    }

    private void setUI(NewsDetailModel.DataBean article) {
        mTvNewsTitle.setText(article.getTitle());
        // The publish time is turned into a string for DateUtil.stampToDate. A source, when
        // present, goes before the date, separated by two spaces.
        String info = DateUtil.stampToDate(article.getPublishTime() + "");
        if (article.getSource() != null) {
            info = article.getSource() + "  " + info;
        }
        mTvInfo.setText(info);
        // The base URL lets relative links and images in the content resolve against the site
        // root.
        mWebView.loadDataWithBaseURL("https://m.qmcai.com/", article.getContent(), "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the superclass teardown, so it is released together with
        // the screen.
        mWebView.destroy();
        super.onDestroy();
    }
}
