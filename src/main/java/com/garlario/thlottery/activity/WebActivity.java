/*
 * Opens the url from the intent in a WebView with JavaScript and DOM storage turned on.
 * runActivity is the way in that sets the extra. The title label follows each page's title as it
 * arrives, and both the return button and the system back first walk back through the view's
 * history.
 */
package com.garlario.thlottery.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;

/**
 * A web page in a WebView: the url of the extra "url", titled with the page's title. Back steps
 * back through the pages opened in it before leaving.
 */
public class WebActivity extends BaseActivity {

    private WebView mWebView;
    private TextView mTvTitle;

    public static void runActivity(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mWebView = (WebView) findViewById(R.id.web_view);
        findViewById(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed rather than finish, so the return button also steps
                // back through the visited pages first.
                onBackPressed();
            }
        });

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Links open in this view, not in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Fires as each page reports its title, so moving between pages inside the view
                // updates the label.
                mTvTitle.setText(title);
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources before the activity goes; the view must not be used
        // after this.
        mWebView.destroy();
        super.onDestroy();
    }
}
