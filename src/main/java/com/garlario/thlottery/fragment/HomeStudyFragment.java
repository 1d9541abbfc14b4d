/*
 * Runs a study home screen with two switchable lists, a two-column book grid and a list of English
 * items, plus dialogs for an idiom lookup and a text translation and a link to a search screen.
 * initView inflates and binds the layout, init prepares the keyboard service and the translator,
 * and initData, which needs the bound views, sets up both lists and fetches the first page of
 * each. Pull-to-refresh and load-more both act on whichever list is visible, judged only by
 * rvGod's visibility, so the tab clicks that toggle visibility also decide which feed gets
 * reloaded or paged. Every feed request ends by posting the refresh indicator off.
 */
package com.garlario.thlottery.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.SearchActivity;
import com.garlario.thlottery.adapter.BookAdapter;
import com.garlario.thlottery.adapter.DongmanAdapter;
import com.garlario.thlottery.adapter.EnglishAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.study.BookListModel;
import com.garlario.thlottery.model.study.ChengYuModel;
import com.garlario.thlottery.model.study.EnglishModel;
import com.garlario.thlottery.util.L;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.CustomDialog;
import com.garlario.thlottery.widget.IconTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.app.LanguageUtils;
import com.youdao.sdk.ydonlinetranslate.Translator;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.util.List;

public class HomeStudyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.ic_tab1)
    IconTextView icTab1;
    @Bind(R.id.tv_tab1)
    TextView tvTab1;
    @Bind(R.id.ll_tab1)
    LinearLayout llTab1;
    @Bind(R.id.ic_tab2)
    IconTextView icTab2;
    @Bind(R.id.tv_tab2)
    TextView tvTab2;
    @Bind(R.id.ll_tab2)
    LinearLayout llTab2;
    @Bind(R.id.ic_tab3)
    IconTextView icTab3;
    @Bind(R.id.tv_tab3)
    TextView tvTab3;
    @Bind(R.id.ll_tab3)
    LinearLayout llTab3;
    @Bind(R.id.rv_content1)
    RecyclerView rvGod;
    @Bind(R.id.rv_content2)
    RecyclerView rvHeart;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.rl_to_search)
    RelativeLayout rlToSearch;
    @Bind(R.id.ll_tab_translate)
    LinearLayout llTabTranslate;

    private DongmanAdapter dongmanAdapter;
    /**
     * Filled in init and used only to hide the keyboard in the translate dialog.
     */
    private InputMethodManager imm;
    /**
     * Built once in init; showTranslateUI calls lookup on it, so init must have run before the
     * translate tab is tapped.
     */
    private Translator translator;
    private BookAdapter bookAdapter;
    /**
     * Offset of the last book page asked for: reset to 0 by getBookData, raised by 15 for each
     * load-more and lowered by 15 when that request fails. Example: 0 after refresh, then 15, then
     * 30; if the request at 30 fails it falls back to 15, so the retry asks for 30 again.
     */
    private int start;
    private EnglishAdapter englishAdapter;
    /**
     * Page counter for the English list: set to 1 before each full reload, raised in
     * getMoreHeartData and lowered again when that request fails.
     */
    private int mHeartPage = 1;

    public static HomeStudyFragment newInstance() {
        return new HomeStudyFragment();
    }

    @Override
    public void init() {
        // Uses getActivity, so init has to run while the fragment is attached.
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        Language langFrom = LanguageUtils.getLangByName("中文");
        Language langTo = LanguageUtils.getLangByName("英文");
        // Every lookup uses this one language pair, each language found by its display name, and
        // this source tag.
        TranslateParameters tps = new TranslateParameters.Builder()
                .source("ydtranslate-demo")
                .from(langFrom)
                .to(langTo).build();
        // instance Translator
        translator = Translator.getInstance(tps);
    }

    @Override
    public View initView() {
        // The layout is inflated with no parent, then ButterKnife.bind fills the @Bind fields
        // through the generated binder.
        View view = View.inflate(getActivity(), R.layout.frag_home_study, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        rvGod.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Starts with null data, which the adapter holds as an empty list until the first response
        // arrives.
        bookAdapter = new BookAdapter(null);
        refreshLayout.setOnRefreshListener(this);
        // Both adapters register this fragment as their load-more listener; onLoadMoreRequested
        // pages the visible list, the one that asked.
        bookAdapter.setOnLoadMoreListener(this, rvGod);
        rvGod.setAdapter(bookAdapter);

        rvHeart.setLayoutManager(new LinearLayoutManager(getContext()));
        englishAdapter = new EnglishAdapter(null);
        englishAdapter.setOnLoadMoreListener(this, rvHeart);
        rvHeart.setAdapter(englishAdapter);
        // The book grid starts visible, so refresh and load-more act on the book feed until the
        // second content tab is tapped.
        rvGod.setVisibility(View.VISIBLE);
        rvHeart.setVisibility(View.GONE);

        mHeartPage = 1;
        // Both feeds load at once and each one's onFinish hides the indicator, so the first
        // request to finish clears it.
        getEnglishData();
        getBookData();
    }

    private void getEnglishData() {
        // Fetches the English list's first page of 10 items.
        OkGo.<EnglishModel>get("http://route.showapi.com/1211-1")
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .params("count", "10")
                .execute(new JsonCallback<EnglishModel>() {
                    @Override
                    public void onSuccess(Response<EnglishModel> response) {
                        EnglishModel model = response.body();
                        // setNewData replaces the whole list, so a refresh drops the rows that
                        // load-more added.
                        englishAdapter.setNewData(model.getShowapi_res_body().getData());
                    }

                    @Override
                    public void onError(Response<EnglishModel> response) {
                        T.showShort(getContext(), response.message());
                    }

                    @Override
                    public void onFinish() {
                        // onFinish runs after both success and error, so the indicator is hidden
                        // either way.
                        setRefreshing(false);
                    }
                });
    }

    /**
     * Click handler for the five ids; the generated binder attaches it through debouncing
     * listeners.
     */
    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.rl_to_search, R.id.ll_tab_translate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab1:
                // The first tab only opens the idiom dialog; the visible list and the tab styling
                // stay as they are.
                showChengyuUI();
                break;
            case R.id.ll_tab2:
                // Shows the book grid and styles tab two as selected (second background, highlight
                // label colour) and tab three as plain; since onRefresh and onLoadMoreRequested
                // test rvGod's visibility, this also points them at the book feed.
                rvGod.setVisibility(View.VISIBLE);
                rvHeart.setVisibility(View.GONE);
                icTab2.setTextColor(getResources().getColor(R.color.white));
                icTab3.setTextColor(getResources().getColor(R.color.white));
                icTab2.setBackground(getResources().getDrawable(R.drawable.shape_bg_cicle_main_god_2));
                icTab3.setBackground(getResources().getDrawable(R.drawable.shape_bg_cicle_main_god_1));
                tvTab2.setTextColor(getResources().getColor(R.color.god_tag_sel));
                tvTab3.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.ll_tab3:
                // Mirror of the case above: shows the English list, styles tab three as selected
                // and points refresh and load-more at the English feed.
                rvGod.setVisibility(View.GONE);
                rvHeart.setVisibility(View.VISIBLE);
                icTab2.setTextColor(getResources().getColor(R.color.white));
                icTab3.setTextColor(getResources().getColor(R.color.white));
                icTab2.setBackground(getResources().getDrawable(R.drawable.shape_bg_cicle_main_god_1));
                icTab3.setBackground(getResources().getDrawable(R.drawable.shape_bg_cicle_main_god_2));
                tvTab2.setTextColor(getResources().getColor(R.color.black));
                tvTab3.setTextColor(getResources().getColor(R.color.god_tag_sel));
                break;
            case R.id.rl_to_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.ll_tab_translate:
                showTranslateUI();
                break;
        }
    }

    /**
     * A new dialog and listener are made on each tap; the click handler captures this dialog's own
     * input, button and result views.
     */
    private void showTranslateUI() {
        View dialogView = View.inflate(getContext(), R.layout.dialog_translate, null);
        CustomDialog dialog = new CustomDialog(getContext(), dialogView, R.style.dialog);
        dialog.show();
        EditText etContent = dialogView.findViewById(R.id.et_content);
        TextView tvSubmit = dialogView.findViewById(R.id.tv_submit);
        TextView tvContent = dialogView.findViewById(R.id.tv_content);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so input of only spaces counts as empty and sends no request.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    T.showShort(getContext(), "请输入要翻译的内容");
                    return;
                }
                // The keyboard belongs to the dialog's window.
                imm.hideSoftInputFromWindow(etContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // The fixed string is passed as the request id and handed back to the callbacks,
                // where onError logs it.
                translator.lookup(content, "requestId", new TranslateListener() {
                    @Override
                    public void onResult(final Translate result, String input, String requestId) {
                        // The listener may be called off the main thread, so the result view is
                        // changed inside runOnUiThread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only the first translation is shown; a null or empty list shows
                                // a toast instead.
                                if (result.getTranslations() != null && result.getTranslations().size() > 0) {
                                    tvContent.setText(result.getTranslations().get(0));
                                } else {
                                    T.showShort(getContext(), "翻译失败");
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(TranslateErrorCode error, String requestId) {
                        // A failed lookup is only logged; the dialog shows nothing new.
                        L.e(requestId);
                    }

                    @Override
                    public void onResult(List<Translate> results, List<String> inputs, List<TranslateErrorCode> errors, String requestId) {

                    }
                });
            }
        });
    }


    @Override
    public void onRefresh() {
        if (rvGod.getVisibility() == View.VISIBLE) {
            getBookData();
        } else {
            // The English counter is reset here, while getBookData resets the book offset itself.
            mHeartPage = 1;
            getEnglishData();
        }
    }

    /**
     * Pages the visible list, the one that asked, as onRefresh reloads it.
     */
    @Override
    public void onLoadMoreRequested() {
        if (rvGod.getVisibility() == View.VISIBLE) {
            getMoreBookData();
        } else {
            getMoreHeartData();
        }
    }

    private void getMoreHeartData() {
        // Raised before the request so the counter names the page being fetched; onError takes it
        // back.
        mHeartPage++;
        OkGo.<EnglishModel>get("http://route.showapi.com/1211-1")
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .params("count", "10")
                .execute(new JsonCallback<EnglishModel>() {
                    @Override
                    public void onSuccess(Response<EnglishModel> response) {
                        EnglishModel model = response.body();
                        // A missing body, result body or data list ends paging instead of
                        // throwing.
                        if (model == null || model.getShowapi_res_body() == null || model.getShowapi_res_body().getData() == null) {
                            englishAdapter.loadMoreEnd();
                            return;
                        }
                        List<EnglishModel.ShowapiResBodyBean.DataBean> datas = model.getShowapi_res_body().getData();
                        // loadMoreComplete lets the adapter ask again when the last row shows; an
                        // empty page calls loadMoreEnd, which stops further load-more requests for
                        // this list.
                        if (datas.size() > 0) {
                            englishAdapter.addData(datas);
                            englishAdapter.loadMoreComplete();
                        } else {
                            englishAdapter.loadMoreEnd();
                        }
                    }

                    // On error the same page is asked for again when the last row shows again.
                    @Override
                    public void onError(Response<EnglishModel> response) {
                        T.showShort(getContext(), response.message());
                        mHeartPage--;
                        // loadMoreFail puts the footer in its failed state.
                        englishAdapter.loadMoreFail();
                    }

                    @Override
                    public void onFinish() {
                        // Load-more also ends by hiding the indicator, which clears a pull started
                        // while a page was loading.
                        setRefreshing(false);
                    }
                });
    }


    public void setRefreshing(final boolean refreshing) {
        // post queues the change on the view, so it runs on the main thread even when a network
        // callback calls this.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }

    /**
     * Idiom lookup: the entered keyword is sent to the idiom service, a matching result opens a
     * detail dialog, anything else shows a toast.
     */
    private void showChengyuUI() {
        View dialogView = View.inflate(getContext(), R.layout.dialog_chengyu_input, null);
        CustomDialog dialog = new CustomDialog(getContext(), dialogView, R.style.dialog);
        dialog.show();
        EditText etContent = dialogView.findViewById(R.id.et_content);
        TextView tvConfirm = dialogView.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before the emptiness check, as in the translate dialog.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    T.showShort(getContext(), "请输入成语");
                    return;
                }
                OkGo.<ChengYuModel>get("http://route.showapi.com/1196-2")
                        .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                        .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                        .params("keyword", content)
                        .execute(new JsonCallback<ChengYuModel>() {
                            @Override
                            public void onSuccess(Response<ChengYuModel> response) {
                                ChengYuModel model = response.body();
                                // The literal comes first, so a null message counts as no match
                                // instead of throwing.
                                if (!"Success".equals(model.getShowapi_res_body().getRet_message())) {
                                    T.showShort("没有找到相关成语");
                                } else {
                                    setChengYuResultUI(model.getShowapi_res_body().getData());
                                }
                            }

                            @Override
                            public void onError(Response<ChengYuModel> response) {
                                T.showShort(response.getException().getMessage());
                            }
                        });

            }
        });
    }

    /**
     * Opens a second dialog on top of the input one, which stays open behind it, and fills it from
     * fields of the idiom result.
     */
    private void setChengYuResultUI(ChengYuModel.ShowapiResBodyBean.DataBean data) {
        View descView = View.inflate(getContext(), R.layout.dialog_chengyu_desc, null);
        CustomDialog dialog = new CustomDialog(getContext(), descView, R.style.dialog);
        dialog.show();
        TextView tvName = descView.findViewById(R.id.tv_name);
        TextView tvLuckyColor = descView.findViewById(R.id.tv_lucky_color);
        TextView tvLuckyDirection = descView.findViewById(R.id.tv_lucky_direction);
        TextView tvMoneyTxt = descView.findViewById(R.id.tv_money_txt);
        TextView tvLoveTxt = descView.findViewById(R.id.tv_love_txt);
        TextView tvWorkTxt = descView.findViewById(R.id.tv_work_txt);

        tvName.setText(data.getTitle());
        tvLuckyColor.setText(data.getTitle());
        tvLuckyDirection.setText(data.getSpell());
        tvMoneyTxt.setText(data.getContent());
        tvLoveTxt.setText(data.getDerivation());
        tvWorkTxt.setText(data.getSamples());
    }

    private void getBookData() {
        // Reset to 0 so a refresh always starts from the first page; the count of 15 matches the
        // step used in getMoreBookData.
        start = 0;
        OkGo.<BookListModel>get("https://api.douban.com/v2/book/search")
                .params("q", "经典")
                .params("start", start)
                .params("count", 15)
                .execute(new JsonCallback<BookListModel>() {
                    @Override
                    public void onSuccess(Response<BookListModel> response) {
                        BookListModel model = response.body();
                        bookAdapter.setNewData(model.getBooks());
                    }

                    @Override
                    public void onError(Response<BookListModel> response) {
                        T.showShort(getContext(), response.message());
                    }

                    @Override
                    public void onFinish() {
                        setRefreshing(false);
                    }
                });
    }

    private void getMoreBookData() {
        // The step equals the page size, so after a refresh the first load-more asks from offset
        // 15 and the next from 30.
        start += 15;
        OkGo.<BookListModel>get("https://api.douban.com/v2/book/search")
                .params("q", "经典")
                .params("start", start)
                .params("count", 15)
                .execute(new JsonCallback<BookListModel>() {
                    @Override
                    public void onSuccess(Response<BookListModel> response) {
                        BookListModel model = response.body();
                        // A null or empty book list means no more pages, so loadMoreEnd stops
                        // further requests.
                        if (model.getBooks() != null && model.getBooks().size() > 0) {
                            bookAdapter.addData(model.getBooks());
                            bookAdapter.loadMoreComplete();
                        } else {
                            bookAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Response<BookListModel> response) {
                        T.showShort(getContext(), response.message());
                        // The same page is asked for again when the last row shows again.
                        start -= 15;
                        // Together with the rollback above, the adapter shows a failed footer and
                        // the offset points back at the last page that loaded.
                        bookAdapter.loadMoreFail();
                    }

                    @Override
                    public void onFinish() {
                        // As in the other requests, the indicator is hidden whether the page
                        // loaded or not.
                        setRefreshing(false);
                    }
                });
    }

}
