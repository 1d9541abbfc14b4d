/*
 * Home screen fragment that fills a news banner from a network query, shows a horizontal row of
 * three tool tiles, and opens dialogs or activities when they are tapped. init prepares the
 * keyboard manager and a Chinese-to-English translator, initView inflates and binds the layout,
 * initData loads the banner and builds the tile list, and initListener attaches the tile handler.
 * initListener relies on the adapter created in initData, and initData on the views bound in
 * initView. Tile 0 opens a translate dialog that uses the shared translator, tile 1 opens an idiom
 * search dialog whose result opens a second detail dialog, and tile 2 starts an activity.
 */
package com.garlario.thlottery.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.DongManActivity;
import com.garlario.thlottery.activity.EnglishActivity;
import com.garlario.thlottery.activity.HealthActivity;
import com.garlario.thlottery.activity.WebActivity;
import com.garlario.thlottery.adapter.HomeItemTagAdapter;
import com.garlario.thlottery.app.AppConst;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.NewsShowModel;
import com.garlario.thlottery.model.pojo.HomeItemTagBean;
import com.garlario.thlottery.model.pojo.NewsShowItem;
import com.garlario.thlottery.model.study.ChengYuModel;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.L;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.CustomDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.app.LanguageUtils;
import com.youdao.sdk.ydonlinetranslate.Translator;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.util.ArrayList;
import java.util.List;

public class HomeWzw2Fragment extends BaseFragment {
    /**
     * Set by the generated binder during initView; these four views stay null until then.
     */
    @Bind(R.id.banner)
    BGABanner banner;
    @Bind(R.id.rv_tag)
    RecyclerView rvTag;
    @Bind(R.id.ll_model_english)
    LinearLayout llModelEnglish;
    @Bind(R.id.ll_model_dongman)
    LinearLayout llModelDongman;
    /**
     * Created in initTagView; initListener dereferences it, so it must exist before listeners are
     * attached.
     */
    private HomeItemTagAdapter mTagAdapter;
    /**
     * Kept from init so the translate dialog can hide the soft keyboard before a lookup.
     */
    private InputMethodManager imm;
    /**
     * A single Chinese-to-English translator built in init and reused by every lookup in
     * showTranslateUI.
     */
    private Translator translator;


    /**
     * The four arrays are read in parallel by index: entry 0 of each makes the translation tile, 1
     * the idiom tile and 2 the science tile. The loop in initTagView runs to userIcons.length (3),
     * so each other array needs at least that many entries, and their order must match the
     * positions handled in initListener.
     */
    int userIcons[] = new int[]{R.mipmap.ic_user1, R.mipmap.ic_user2
            , R.mipmap.ic_user3};
    int rightIcons[] = new int[]{R.mipmap.ic_tag1, R.mipmap.ic_tag2
            , R.mipmap.ic_tag3};
    String[] titleStrings = new String[]{"翻译工具", "成语字典", "科普知识"};
    String[] descStrings = new String[]{"中英文在线翻译小工具", "成语快速查询助手","科普知识了解更多"};
    /**
     * initTagView appends to this list without clearing it, so a second call would show each tile
     * twice.
     */
    List<HomeItemTagBean> tagList = new ArrayList<>();


    public static HomeWzw2Fragment newInstance() {
        return new HomeWzw2Fragment();
    }



    /**
     * Prepares state the dialogs use later: the input-method service for hiding the keyboard and a
     * translator whose parameters fix the direction from Chinese to English.
     */
    @Override
    public void init() {
        //用于隐藏软键盘
        imm = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));

        //创建翻译需要的两个语言参数
        Language langFrom = LanguageUtils.getLangByName("中文");
        Language langTo = LanguageUtils.getLangByName("英文");
        //创建TranslateParameters实例,指定源数据
        TranslateParameters tps = new TranslateParameters.Builder()
                .source("ydtranslate-demo")
                .from(langFrom)
                .to(langTo)
                .build();
        // 创建Translator实例
        translator = Translator.getInstance(tps);
    }


    @Override
    public View initView() {
        // Inflated with no parent, so the caller attaches the returned view; binding right after
        // fills the @Bind fields before initData touches them.
        View view = View.inflate(getActivity(), R.layout.frag_home_wzw2, null);
        ButterKnife.bind(this, view);
        return view;
    }



    @Override
    public void initData() {
        // initBanner only starts an asynchronous request, so the tile row is built before any
        // banner data arrives.
        initBanner();
        initTagView();
    }

    @Override
    public void initListener() {
        // The position picks the action: a tap on the second tile gives position 1 and opens the
        // idiom dialog; positions beyond 2 do nothing.
        mTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        showTranslateUI();
                        break;
                    case 1:
                        showChengyuUI();
                        break;
                    case 2:
                        startActivity(new Intent(getContext(), HealthActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Builds one bean per index from the parallel arrays, then lays the tiles out horizontally and
     * hands the list to a new adapter.
     */
    private void initTagView() {
        for (int i = 0; i < userIcons.length; i++) {
            HomeItemTagBean bean = new HomeItemTagBean();
            bean.setIcon(userIcons[i]);
            bean.setName(titleStrings[i]);
            bean.setRightIcon(rightIcons[i]);
            bean.setDesc(descStrings[i]);
            tagList.add(bean);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);  //水平排列
        rvTag.setLayoutManager(linearLayoutManager);
        mTagAdapter = new HomeItemTagAdapter(tagList);
        rvTag.setAdapter(mTagAdapter);
    }


    private void initBanner() {
        // Queries the news search endpoint with the classic-reading title and maxResult 7, and
        // passes the content list of a successful response to setBannerData; on error the response
        // message is shown instead and the banner gets no data.
        OkGo.<NewsShowModel>get(AppConst.Showapi.news_search)
                .params("title", "经典阅读")
                .params("maxResult", 7)
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .execute(new JsonCallback<NewsShowModel>() {
                    @Override
                    public void onSuccess(Response<NewsShowModel> response) {
                        NewsShowModel newsShowModel = response.body();
                        setBannerData(newsShowModel.getShowapi_res_body().getPagebean().getContentlist());
                    }

                    @Override
                    public void onError(Response<NewsShowModel> response) {
                        T.showShort(response.message());
                    }
                });
    }

    /**
     * Binds the items with the item_home_banner layout and no tip texts, then sets how each page
     * is drawn and what a tap does. Any exception during setup is only printed, leaving the banner
     * configured as far as it got.
     */
    private void setBannerData(List<NewsShowItem> datas) {
        try {
            //绑定数据
            banner.setData(R.layout.item_home_banner, datas, null);
            //bgabanner具体的数据设置
            banner.setAdapter(new BGABanner.Adapter<View, NewsShowItem>() {
                @Override
                public void fillBannerItem(BGABanner banner, View itemView, NewsShowItem model, int position) {
                    ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_ad);
                    TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                    tvTitle.setText(model.getTitle());
                    //图片网址
                    if (model.getImageurls() != null && model.getImageurls().size() > 0) {
                        ImageLoaderManager.LoadImage(getContext(),model.getImageurls().get(0).getUrl(), imageView);
                    }
                }
            });
            //设置点击事件
            banner.setDelegate(new BGABanner.Delegate<View, NewsShowItem>() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, NewsShowItem model, int position) {
                    // A tap opens the item's link in WebActivity.
                    WebActivity.runActivity(getContext(), model.getLink());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //弹出翻译
    private void showTranslateUI() {
        // Each call inflates a fresh dialog, so the EditText and result view captured below belong
        // to this dialog only.
        View view = View.inflate(getContext(), R.layout.dialog_translate, null);
        CustomDialog dialog = new CustomDialog(getContext(), view, R.style.dialog);
        dialog.show();

        EditText etContent = (EditText) view.findViewById(R.id.et_content);
        TextView tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input is trimmed first, so whitespace-only text counts as empty and shows the
                // prompt instead of starting a lookup.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    T.showShort(getContext(), "请输入要翻译的内容");
                } else {
                    // Hides the keyboard of the dialog's input field.
                    imm.hideSoftInputFromWindow(etContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //操作翻译
                    translator.lookup(content, "requestId", new TranslateListener() {
                        @Override
                        public void onError(TranslateErrorCode error, String requestId) {
                            //翻译出错执行该回调
                            L.e(requestId);
                        }

                        @Override
                        public void onResult(final Translate translate, String input, String requestId) {
                            //返回成功获得的翻译结果
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (translate.getTranslations() != null&&translate.getTranslations().size()>0 ) {
                                        tvContent.setText(translate.getTranslations().get(0));
                                    }else {
                                        T.showShort(getContext(), "翻译失败");
                                    }
                                }
                            });
                        }

                        @Override
                        public void onResult(List<Translate> results, List<String> inputs, List<TranslateErrorCode> errors, String requestId) {
                        }
                    });
                }
            }
        });
    }

    //弹出成语字典
    private void showChengyuUI() {
        // Same pattern as the translate dialog: a fresh dialog per call, with the trimmed keyword
        // sent to the idiom lookup only when it is non-empty.
        View view = View.inflate(getContext(), R.layout.dialog_chengyu_input, null);
        CustomDialog dialog = new CustomDialog(getContext(), view, R.style.dialog);
        dialog.show();
        EditText etContent = (EditText) view.findViewById(R.id.et_content);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    T.showShort(getContext(), "请输入成语");
                } else {
                    OkGo.<ChengYuModel>get("http://route.showapi.com/1196-2")
                            .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                            .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                            .params("keyword", content)
                            .execute(new JsonCallback<ChengYuModel>() {
                                @Override
                                public void onSuccess(Response<ChengYuModel> response) {
                                    ChengYuModel model = response.body();
                                    // A result counts only when the body exists and ret_message
                                    // equals Success exactly; calling equals on the literal also
                                    // covers a null message.
                                    if (model.getShowapi_res_body() == null || !"Success".equals(model.getShowapi_res_body().getRet_message())) {
                                        T.showShort("没有找到相关成语");
                                    } else {
                                        //设置详情
                                        setChengYuResultUI(model.getShowapi_res_body().getData());
                                    }
                                }

                                @Override
                                public void onError(Response<ChengYuModel> response) {
                                    T.showShort(response.getException().getMessage());
                                }
                            });
                }
            }
        });

    }

    //设置成语查询后的结果
    private void setChengYuResultUI(ChengYuModel.ShowapiResBodyBean.DataBean data) {
        // Opens a second dialog while the input dialog stays open, and copies the idiom's title,
        // spelling, content, derivation and samples into its text views.
        View dialogView = View.inflate(getContext(), R.layout.dialog_chengyu_desc, null);
        CustomDialog dialog = new CustomDialog(getContext(), dialogView, R.style.dialog);
        dialog.show();
        TextView tvName = (TextView) dialogView.findViewById(R.id.tv_name);
        TextView tvLuckyColor = (TextView) dialogView.findViewById(R.id.tv_lucky_color);
        TextView tvLuckyDirection = (TextView) dialogView.findViewById(R.id.tv_lucky_direction);
        TextView tvMoneyTxt = (TextView) dialogView.findViewById(R.id.tv_money_txt);
        TextView tvLoveTxt = (TextView) dialogView.findViewById(R.id.tv_love_txt);
        TextView tvWorkTxt = (TextView) dialogView.findViewById(R.id.tv_work_txt);
        tvName.setText(data.getTitle());
        tvLuckyColor.setText(data.getTitle());
        tvLuckyDirection.setText(data.getSpell());
        tvMoneyTxt.setText(data.getContent());
        tvLoveTxt.setText(data.getDerivation());
        tvWorkTxt.setText(data.getSamples());
    }


    /**
     * Receives clicks from both module rows through the binder and tells them apart by id; any
     * other id falls through and does nothing.
     */
    @OnClick({R.id.ll_model_english, R.id.ll_model_dongman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_model_english:
                startActivity(new Intent(getContext(), EnglishActivity.class));
                break;
            case R.id.ll_model_dongman:
                startActivity(new Intent(getContext(), DongManActivity.class));
                break;

        }
    }
}
