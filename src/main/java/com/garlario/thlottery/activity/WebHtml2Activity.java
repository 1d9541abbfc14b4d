/*
 * Shows one job news item carried whole in the intent: runActivity puts it under "data", and
 * onCreate reads it back to fill the title, time and content views.
 */
package com.garlario.thlottery.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.model.JobNewsModel;

/**
 * One job news item as it came in the list (extra "data"): its title, time and content, with no
 * further request.
 */
public class WebHtml2Activity extends BaseActivity {

    public static void runActivity(Context context, JobNewsModel.DataBean.ListBean item) {
        Intent intent = new Intent(context, WebHtml2Activity.class);
        // The item goes through putExtra's Serializable overload, so every field it holds must be
        // serializable too.
        intent.putExtra("data", item);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_html2);
        findViewById(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        JobNewsModel.DataBean.ListBean item = (JobNewsModel.DataBean.ListBean) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.tv_news_title)).setText(item.getTitle());
        ((TextView) findViewById(R.id.tv_time)).setText(item.getCreateTime());
        // A null content becomes empty text before parsing; its HTML tags are turned into styled
        // text rather than shown literally.
        String content = item.getContent() == null ? "" : item.getContent();
        ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(content));
    }
}
