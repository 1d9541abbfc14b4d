/*
 * Shows a detail page for one item. The id and title come from the launching intent, and the title
 * is shown at once. The id is then sent to a ShowAPI endpoint through OkGo. When the JSON reply is
 * parsed into HeartDetailModel, its HTML content is loaded into the web view; an error shows the
 * response message as a toast. The back key steps back through the web view's history before
 * closing the screen, and the web view is destroyed along with the activity.
 */
package com.garlario.thlottery.activity.god;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.god.HeartDetailModel;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.IconTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 心理详情页面。
 */
public class HeartTestDetailActivity extends BaseActivity {
    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.webview)
    WebView webview;

    /**
     * 详情id。
     */
    private String mId;
    private WebSettings settings;

    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_test);

        initView();
        initData();
    }

    private void initView() {
        mId = getIntent().getStringExtra("id");
        mTitle = getIntent().getStringExtra("title");
        tvTitle.setText(mTitle);
        // JavaScript is on and may open windows, while file access from local and file URLs is
        // off. Pinch zoom works, and the on-screen zoom buttons are hidden.
        settings = webview.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true); // 设置与Js交互的权限
        settings.setAllowFileAccess(false); //设置不可访问本地文件
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBuiltInZoomControls(true); //设置支持缩放
        settings.setSupportZoom(true);

        settings.setTextSize(WebSettings.TextSize.NORMAL);
    }

    private void initData() {
        // The request is asynchronous, so the page stays blank until onSuccess loads the content.
        OkGo.<HeartDetailModel>get("http://route.showapi.com/970-2")
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .params("id", mId)
                .execute(new JsonCallback<HeartDetailModel>() {
                    @Override
                    public void onSuccess(Response<HeartDetailModel> response) {
                        HeartDetailModel model = response.body();
                        setUI(model);
                    }

                    @Override
                    public void onError(Response<HeartDetailModel> response) {
                        T.showShort(HeartTestDetailActivity.this, response.message());
                    }
                });
    }

    private void setUI(HeartDetailModel model) {
        String content = model.getShowapi_res_body().getItem().getContent();
        // With a null base URL, the HTML is loaded as given, and relative links in it have no site
        // to resolve against.
        webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first goes to the web view's previous page. The screen closes only when there is no
        // earlier page, and returning true marks the key as handled in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webview.canGoBack()) {
                webview.goBack(); //goBack()表示返回WebView的上一页面
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the web view here frees its resources once the screen is gone.
        webview.destroy();
    }
}
