/*
 * Job detail screen. initView takes a JzModel passed in the starting intent under "data" and fills
 * the job and company text views from its getters, adding label prefixes. It keeps the model so
 * the call icon can dial its phone number. The return view closes the screen.
 */
package com.garlario.thlottery.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.model.JzModel;
import com.garlario.thlottery.widget.IconTextView;

/**
 * 职位详情 界面
 */
public class JobDetailActivity extends BaseActivity {


    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.tv_title)
    TextView     tvTitle;
    @Bind(R.id.tv_name)
    TextView     tvName;
    @Bind(R.id.id_time)
    TextView     idTime;
    @Bind(R.id.id_play_num)
    TextView     idPlayNum;
    @Bind(R.id.id_monney)
    TextView     idMonney;
    @Bind(R.id.id_work_time)
    TextView     idWorkTime;
    @Bind(R.id.id_people_num)
    TextView     idPeopleNum;
    @Bind(R.id.id_phone)
    TextView     idPhone;
    @Bind(R.id.iv_to_call)
    ImageView    ivToCall;
    @Bind(R.id.id_work_desc)
    TextView     idWorkDesc;
    @Bind(R.id.tv_company_name)
    TextView     tvCompanyName;
    @Bind(R.id.id_company_size)
    TextView     idCompanySize;
    @Bind(R.id.id_company_type)
    TextView     idCompanyType;
    @Bind(R.id.id_company_hangye)
    TextView     idCompanyHangye;
    @Bind(R.id.id_company_address)
    TextView     idCompanyAddress;
    @Bind(R.id.id_company_desc)
    TextView     idCompanyDesc;

    /**
     * Set once in initView and read again by the click handler for the phone number.
     */
    private JzModel data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.status_bar);
        setContentView(R.layout.activity_job_detail);
        initView();
    }


    private void initView() {
        // If the intent has no "data" extra, this is null and the next line throws
        // NullPointerException; an extra of another type throws ClassCastException.
        data = ((JzModel) getIntent().getSerializableExtra("data"));
        tvName.setText(data.getTitle());
        idTime.setText(data.getTime());
        idPlayNum.setText("已有" + data.getPeopleNum() + "参加");

        // Joining with a String calls toString on the Spanned, so tags are resolved to plain text
        // and styling is dropped. For example, "<b>3000</b>" shows as 3000.
        idMonney.setText("资薪待遇: " + Html.fromHtml(data.getMoney()));
        idWorkTime.setText("工作时间: " + Html.fromHtml(data.getWorkTime()));
        idPeopleNum.setText("招聘人数："+ data.getPeopleNum());
        idPhone.setText("电话："+ data.getPhone());
        idWorkDesc.setText(data.getWorkDesc());

        tvCompanyName.setText("公司名称："+ data.getCompanyName());
        idCompanySize.setText("规模：" + data.getCompanyPeople());
        idCompanyType.setText("性质：" + data.getCompanyType());
        idCompanyHangye.setText("行业：" + data.getCompanyBusiness());
        idCompanyAddress.setText("地址：" + data.getCompanyAddress());
        idCompanyDesc.setText(data.getCompanyDesc());
    }


    @OnClick({R.id.tv_return, R.id.iv_to_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.iv_to_call:
                // ACTION_DIAL only opens the dialer with the number filled in, for example "tel:"
                // plus 123 gives tel:123. The user still places the call, so no call permission is
                // needed.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getPhone()));
                startActivity(dialIntent);
                break;
        }
    }


}
