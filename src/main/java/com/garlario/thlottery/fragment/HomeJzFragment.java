/*
 * Builds a home screen of part-time job listings from bundled raw resources and sends taps on to
 * list or detail screens. initView inflates the layout and binds the annotated fields. initData
 * relies on those fields and fills the recommended list, the hot-job block and the banner, each
 * from its own raw file read through FileUtil.readRawContent. The first hot-job entry is kept in
 * model and shared by the hot-job text and the ll_model1 tap. onViewClicked maps each clickable id
 * to a raw file and a title and starts JobListActivity, or starts JobDetailActivity for single
 * items.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.JobDetailActivity;
import com.garlario.thlottery.activity.JobListActivity;
import com.garlario.thlottery.adapter.JobSmallAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.ocr.FileUtil;
import com.garlario.thlottery.model.JzModel;
import com.garlario.thlottery.widget.IconTextView;

import java.io.Serializable;
import java.util.List;

public class HomeJzFragment extends BaseFragment {
    @Bind(R.id.banner)
    BGABanner banner;
    @Bind(R.id.ll_tag1)
    LinearLayout llTag1;
    @Bind(R.id.ll_tag2)
    LinearLayout llTag2;
    @Bind(R.id.ll_tag3)
    LinearLayout llTag3;
    @Bind(R.id.ll_tag4)
    LinearLayout llTag4;
    @Bind(R.id.ll_tag5)
    LinearLayout llTag5;
    @Bind(R.id.ll_tag6)
    LinearLayout llTag6;
    @Bind(R.id.ll_tag7)
    LinearLayout llTag7;
    @Bind(R.id.ll_tag8)
    LinearLayout llTag8;
    @Bind(R.id.tv_more)
    IconTextView tvMore;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.ll_model1)
    LinearLayout llModel1;
    @Bind(R.id.rl_model2)
    RelativeLayout rlModel2;
    @Bind(R.id.rl_model3)
    RelativeLayout rlModel3;
    @Bind(R.id.tv_limit_name)
    TextView tvLimitName;
    @Bind(R.id.tv_limit_monney)
    TextView tvLimitMonney;
    /**
     * Set in initData to the first hot_data entry. It is reused by the ll_model1 tap, so the
     * detail screen shows the same job as the hot-job text.
     */
    private JzModel model;

    /**
     * Takes no arguments and puts nothing in a Bundle. All of the fragment's content comes from
     * raw resources in initData.
     */
    public static HomeJzFragment newInstance() {
        return new HomeJzFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_home_jz, null);
        // Binding has to happen here, before initData, because every @Bind field is null until
        // this call returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // readRawContent is used as returning List<JzModel>. The same promoting_data file also
        // backs the ll_tag4 list in onViewClicked.
        List<JzModel> promoting_data = FileUtil.readRawContent(getContext(), R.raw.promoting_data);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(new JobSmallAdapter(promoting_data));
        List<JzModel> hot_data = FileUtil.readRawContent(getContext(), R.raw.hot_data);
        // get(0) needs hot_data to hold at least one item. An empty list throws
        // IndexOutOfBoundsException, and the banner setup below never runs.
        model = hot_data.get(0);
        //设置热门兼职模块文字段
        tvLimitName.setText(model.getTitle());
        // The money text is parsed as HTML, so markup in the data, such as a font colour, is
        // rendered rather than shown as raw tags.
        tvLimitMonney.setText(Html.fromHtml(model.getMoney()));
        //设置顶部banner数据
        List<JzModel> top_grid_data = FileUtil.readRawContent(getContext(), R.raw.top_grid_data);
        setBannerData(top_grid_data);
    }

    private void setBannerData(List<JzModel> data) {
        // The catch prints the stack trace and swallows any exception from the banner setup. A
        // failure here therefore does not propagate out of initData, and the banner is just left
        // partly configured.
        try {
            // Each banner page inflates item_home_banner. The banner then passes the page's view
            // and its JzModel to the adapter and to the delegate.
            banner.setData(R.layout.item_home_banner, data, null);
            banner.setAdapter(new BGABanner.Adapter<View, JzModel>() {
                @Override
                public void fillBannerItem(BGABanner banner, View itemView, JzModel model, int position) {
                    ImageView image = (ImageView) itemView.findViewById(R.id.iv_ad);
                    TextView title = (TextView) itemView.findViewById(R.id.tv_title);
                    title.setText(model.getTitle());
                    // Images are chosen by position, not taken from the model. Positions 0 to 3
                    // get ad11, ad22, ad33 and ad44, and any later position reuses ad44, so a
                    // five-item list shows ad44 at positions 3 and 4.
                    if (position == 0) {
                        image.setImageDrawable(getResources().getDrawable(R.mipmap.ad11));
                    } else if (position == 1) {
                        image.setImageDrawable(getResources().getDrawable(R.mipmap.ad22));
                    } else if (position == 2) {
                        image.setImageDrawable(getResources().getDrawable(R.mipmap.ad33));
                    } else if (position == 3) {
                        image.setImageDrawable(getResources().getDrawable(R.mipmap.ad44));
                    } else {
                        image.setImageDrawable(getResources().getDrawable(R.mipmap.ad44));
                    }
                }
            });
            banner.setDelegate(new BGABanner.Delegate<View, JzModel>() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, JzModel model, int position) {
                    // The tapped page's model is passed whole under "data", which requires JzModel
                    // to be Serializable or Parcelable for this putExtra overload to compile.
                    Intent intent = new Intent(getContext(), JobDetailActivity.class);
                    intent.putExtra("data", model);
                    startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The ids listed here must match the ones the binder wires to onViewClicked. Any id that
     * reaches the handler without a case below starts nothing.
     */
    @OnClick({R.id.tv_more, R.id.ll_tag1, R.id.ll_tag2, R.id.ll_tag3, R.id.ll_tag4, R.id.ll_tag5, R.id.ll_tag6, R.id.ll_tag7, R.id.ll_model1, R.id.rl_model2, R.id.rl_model3})
    public void onViewClicked(View view) {
        // intent stays null for any id that the switch does not handle, and the null check at the
        // end then skips startActivity.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_more://更多兼职
                // Each tap reads its raw file again, so nothing is cached between clicks or shared
                // with initData.
                List<JzModel> discovery_data = FileUtil.readRawContent(getContext(), R.raw.discovery_data);
                //更多页面模拟
                intent = new Intent(getContext(), JobListActivity.class);
                // The cast selects putExtra(String, Serializable). JobListActivity gets the list
                // under "data" and the screen heading under "title".
                intent.putExtra("data", (Serializable) discovery_data);
                intent.putExtra("title", "更多");
                break;
            case R.id.ll_tag1://宣传
                List<JzModel> promotion_data = FileUtil.readRawContent(getContext(), R.raw.promotion_data);
                intent = new Intent(getContext(), JobListActivity.class);
                intent.putExtra("data", (Serializable) promotion_data);
                intent.putExtra("title", "宣传");
                break;
            case R.id.ll_tag2://导购员
                List<JzModel> shoppers_data = FileUtil.readRawContent(getContext(), R.raw.shoppers_data);
                intent = new Intent(getContext(), JobListActivity.class);
                intent.putExtra("data", (Serializable) shoppers_data);
                intent.putExtra("title", "导购员");
                break;
            case R.id.ll_tag3://礼仪模特
                List<JzModel> etiquette_data = FileUtil.readRawContent(getContext(), R.raw.etiquette_data);
                intent = new Intent(getContext(), JobListActivity.class);
                intent.putExtra("data", (Serializable) etiquette_data);
                intent.putExtra("title", "模特");
                break;
            case R.id.ll_tag4://教师
                // ll_tag4 reuses promoting_data, the same file that initData shows in the home
                // list.
                List<JzModel> promoting_data = FileUtil.readRawContent(getContext(), R.raw.promoting_data);
                intent = new Intent(getContext(), JobListActivity.class);
                intent.putExtra("data", (Serializable) promoting_data);
                intent.putExtra("title", "教师");
                break;
            case R.id.ll_tag5://调查
                List<JzModel> survey_data = FileUtil.readRawContent(getContext(), R.raw.survey_data);
                intent = new Intent(getContext(), JobListActivity.class);
                intent.putExtra("data", (Serializable) survey_data);
                intent.putExtra("title", "调查");
                break;
            case R.id.ll_tag6://小时工
                List<JzModel> employee_data = FileUtil.readRawContent(getContext(), R.raw.employee_data);
                intent = new Intent(getContext(), JobListActivity.class);
                intent.putExtra("data", (Serializable) employee_data);
                intent.putExtra("title", "小时工");
                break;
            case R.id.ll_tag7://综合
                List<JzModel> campus_data = FileUtil.readRawContent(getContext(), R.raw.campus_data);
                intent = new Intent(getContext(), JobListActivity.class);
                intent.putExtra("data", (Serializable) campus_data);
                intent.putExtra("title", "综合");
                break;
            case R.id.ll_model1:
                // Opens the detail screen for the entry already held in model rather than reading
                // hot_data again.
                intent = new Intent(getContext(), JobDetailActivity.class);
                intent.putExtra("data", model);
                break;
            case R.id.rl_model2://热门兼职列表
                // Lists the whole hot_data file, whose first entry is the one shown in the hot-job
                // block.
                List<JzModel> hot_data = FileUtil.readRawContent(getContext(), R.raw.hot_data);
                intent = new Intent(getContext(), JobListActivity.class);
                intent.putExtra("data", (Serializable) hot_data);
                intent.putExtra("title", "热门");
                break;
            case R.id.rl_model3://学校兼职
                List<JzModel> training_data = FileUtil.readRawContent(getContext(), R.raw.training_data);
                intent = new Intent(getContext(), JobListActivity.class);
                intent.putExtra("data", (Serializable) training_data);
                intent.putExtra("title", "校园");
                break;
        }
        if (intent != null) {
            // Starts the screen through the host activity. getActivity() returns null once the
            // fragment is detached.
            getActivity().startActivity(intent);
        }
    }

}
