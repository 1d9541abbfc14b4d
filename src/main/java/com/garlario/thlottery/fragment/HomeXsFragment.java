/*
 * Home screen that shows one of two lists inside a single pull-to-refresh layout: English entries
 * in a linear list and books in a two-column grid. Whichever list is visible decides what a
 * refresh or a load-more request fetches; start and mHeartPage keep the paging for each list.
 * Every request's onFinish calls setRefreshing(false), so the spinner stops whether the request
 * succeeds or fails. The tabs open an idiom lookup dialog, a Chinese-to-English translation
 * dialog, or other activities. The translator and keyboard manager are set up in init, and the
 * bound views in initView; initData needs both.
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
import com.garlario.thlottery.activity.DongManActivity;
import com.garlario.thlottery.activity.SearchActivity;
import com.garlario.thlottery.adapter.BookAdapter;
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

public class HomeXsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
	@Bind(R.id.ic_tab1)
	IconTextView    icTab1;
	@Bind(R.id.tv_tab1)
	TextView        tvTab1;
	@Bind(R.id.ll_tab1)
	LinearLayout    llTab1;
	@Bind(R.id.ic_tab2)
	IconTextView    icTab2;
	@Bind(R.id.tv_tab2)
	TextView        tvTab2;
	@Bind(R.id.ll_tab2)
	LinearLayout    llTab2;
	/**
	 * rvGod holds the book grid and rvHeart the English list; their visibility is the only record
	 * of which mode is active.
	 */
	@Bind(R.id.rv_content1)
	RecyclerView    rvGod;
	@Bind(R.id.rv_content2)
	RecyclerView    rvHeart;
	@Bind(R.id.refresh_layout)
	SwipeRefreshLayout refreshLayout;
	@Bind(R.id.rl_to_search)
	RelativeLayout  rlToSearch;
	@Bind(R.id.ll_tab_translate)
	LinearLayout    llTabTranslate;
	@Bind(R.id.ll_model_english)
	LinearLayout    llModelEnglish;
	@Bind(R.id.ll_model_book)
	LinearLayout    llModelBook;
	/**
	 * Both adapters use this fragment as their load-more listener, so onLoadMoreRequested has to
	 * check visibility to see which list asked.
	 */
	private EnglishAdapter englishAdapter;
	private BookAdapter    bookAdapter;
	/**
	 * Offset of the next book page. getBookData resets it to 0 and every getMoreBookData adds 15
	 * (taken back when that page fails), matching the page size sent to the server; for example,
	 * the third page requests start=30.
	 */
	private int start;

	public static HomeXsFragment newInstance() {
		return new HomeXsFragment();
	}

	@Override
	public void init() {
		// Kept so that the translate dialog can hide the soft keyboard before it sends a lookup.
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		//翻译英文
		Language langFrom = LanguageUtils.getLangByName("中文");
		Language langTo = LanguageUtils.getLangByName("英文");
		// 设置翻译参数
		TranslateParameters tps = new TranslateParameters.Builder().source("ydtranslate-demo").from(langFrom).to(langTo).build();
		// The translator is built once, for Chinese to English, and reused by every lookup from
		// the translate dialog.
		translator = Translator.getInstance(tps);
	}

	@Override
	public View initView() {
		// Inflated with no parent, then bind fills every @Bind field through the generated binder;
		// initData reads those fields and so needs this to run first.
		View view = View.inflate(getActivity(), R.layout.frag_home_xs, null);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void initData() {
		// Two columns, so each row of the book grid holds two books.
		rvGod.setLayoutManager(new GridLayoutManager(
				getContext(),
				2));
		// The adapters start with no data; the first request then fills them with setNewData.
		bookAdapter = new BookAdapter(null);
		refreshLayout.setOnRefreshListener(this);
		bookAdapter.setOnLoadMoreListener(this, rvGod);
		rvGod.setAdapter(bookAdapter);
		rvHeart.setLayoutManager(new LinearLayoutManager(getContext()));
		englishAdapter = new EnglishAdapter(null);
		englishAdapter.setOnLoadMoreListener(this, rvHeart);
		rvHeart.setAdapter(englishAdapter);
		// The English list is shown first, the same state that the ll_model_english tab sets, but
		// both lists are loaded up front so that switching needs no request.
		rvGod.setVisibility(View.GONE);
		rvHeart.setVisibility(View.VISIBLE);
		mHeartPage = 1;
		getEnglishData();
		getBookData();
	}

	/**
	 * Page counter for the English list: 1 after a refresh, plus one for each load-more, minus one
	 * when that load-more fails.
	 */
	private int mHeartPage = 1;

	/**
	 * Fetches ten English entries and replaces the list's contents rather than appending to them.
	 */
	private void getEnglishData() {
		OkGo.<EnglishModel>get("http://route.showapi.com/1211-1")
		    .params("showapi_appid", "YOUR_SHOWAPI_APPID")
		    .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
		    .params("count", "10")
		    .execute(new JsonCallback<EnglishModel>() {
			    @Override
			    public void onSuccess(Response<EnglishModel> response) {
				    EnglishModel model = response.body();
				    // A body without showapi_res_body leaves the list as it is, as on an error.
				    if (model.getShowapi_res_body() != null)
					    englishAdapter.setNewData(model.getShowapi_res_body()
					                                   .getData());
			    }

			    @Override
			    public void onError(Response<EnglishModel> response) {
				    T.showShort(
						    getContext(),
						    response.message());
			    }

			    @Override
			    public void onFinish() {
				    setRefreshing(false);
			    }
		    });
	}

	@OnClick({
			R.id.ll_tab1,
			R.id.ll_tab2,
			R.id.rl_to_search,
			R.id.ll_tab_translate,
			R.id.ll_model_english,
			R.id.ll_model_book,
	})
	public void onViewClicked(View view) {
		Intent intent;
		// The two model tabs only swap visibility; neither list is reloaded, so each keeps the
		// rows and paging it already has.
		switch (view.getId()) {
			case R.id.ll_tab1:
				showChengyuUI();
				break;
			case R.id.ll_tab2:
				intent = new Intent(getContext(), DongManActivity.class);
				startActivity(intent);
				break;
			case R.id.rl_to_search:
				intent = new Intent(getContext(), SearchActivity.class);
				startActivity(intent);
				break;
			case R.id.ll_tab_translate:
				showTranslateUI();
				break;
			case R.id.ll_model_english:
				rvGod.setVisibility(View.GONE);
				rvHeart.setVisibility(View.VISIBLE);
				break;
			case R.id.ll_model_book:
				rvGod.setVisibility(View.VISIBLE);
				rvHeart.setVisibility(View.GONE);
				break;
		}
	}

	private InputMethodManager imm;

	/**
	 * Each call inflates a new dialog. Submit trims the input, so input made only of spaces gets
	 * the prompt and no request.
	 */
	private void showTranslateUI() {
		View view = View.inflate(
				getContext(),
				R.layout.dialog_translate,
				null);
		CustomDialog dialog = new CustomDialog(
				getContext(),
				view,
				R.style.dialog);
		dialog.show();
		EditText etContent = (EditText) view.findViewById(R.id.et_content);
		TextView tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
		final TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
		tvSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String content = etContent.getText()
				                          .toString()
				                          .trim();
				if (TextUtils.isEmpty(content)) {
					T.showShort(
							getContext(),
							"请输入要翻译的内容");
				} else {
					//收起键盘
					imm.hideSoftInputFromWindow(
							etContent.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
					//翻译
					translator.lookup(
							content,
							"requestId",
							new TranslateListener() {
								@Override
								public void onResult(
										List<Translate> results,
										List<String> inputs,
										List<TranslateErrorCode> errors,
										String requestId) {
								}

								@Override
								public void onResult(
										final Translate translate,
										String input,
										String requestId) {
									// tvContent is a view, so the result is applied on the UI
									// thread through runOnUiThread.
									getActivity().runOnUiThread(new Runnable() {
										@Override
										public void run() {
											// Only the first translation is shown; a null or empty
											// list counts as a failure and only shows a toast.
											if (translate.getTranslations() != null && translate.getTranslations()
											                                                    .size() > 0) {
												tvContent.setText(translate.getTranslations()
												                           .get(0));
											} else {
												T.showShort(
														getContext(),
														"翻译失败");
											}
										}
									});
								}

								@Override
								public void onError(
										TranslateErrorCode error,
										String requestId) {
									// A lookup error is only logged, so the dialog stays unchanged
									// and the user gets no message.
									L.e(requestId);
								}
							});
				}
			}
		});
	}

	/**
	 * 刷新
	 */
	@Override
	public void onRefresh() {
		// Books reload from offset 0 inside getBookData; the English list resets its page to 1
		// here before its request.
		if (rvGod.getVisibility() == View.VISIBLE) {
			getBookData();
		} else {
			mHeartPage = 1;
			getEnglishData();
		}
	}

	@Override
	public void onLoadMoreRequested() {
		// Pages the visible list, the one that asked, as onRefresh reloads it.
		if (rvGod.getVisibility() == View.VISIBLE) {
			getMoreBookData();
		} else {
			getMoreHeartData();
		}
	}

	/**
	 * Appends the next ten English entries. A missing body, missing data or an empty list calls
	 * loadMoreEnd, which stops further load-more requests; a non-empty page calls loadMoreComplete
	 * so that the adapter can ask again.
	 */
	private void getMoreHeartData() {
		mHeartPage++;
		OkGo.<EnglishModel>get("http://route.showapi.com/1211-1")
		    .params("showapi_appid", "YOUR_SHOWAPI_APPID")
		    .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
		    .params("count", "10")
		    .execute(new JsonCallback<EnglishModel>() {
			    @Override
			    public void onSuccess(Response<EnglishModel> response) {
				    EnglishModel model = response.body();
				    if (model == null
						    || model.getShowapi_res_body() == null || model.getShowapi_res_body()
		                                                                   .getData() == null) {
					    englishAdapter.loadMoreEnd();
					    return;
				    }
				    List<EnglishModel.ShowapiResBodyBean.DataBean> datas = model.getShowapi_res_body()
		                                                                         .getData();
				    if (datas.size() > 0) {
					    englishAdapter.addData(datas);
					    englishAdapter.loadMoreComplete();
				    } else {
					    englishAdapter.loadMoreEnd();
				    }
			    }

			    @Override
			    public void onError(Response<EnglishModel> response) {
				    T.showShort(
						    getContext(),
						    response.message());
				    // The failed page is asked for again when the last row shows again.
				    mHeartPage--;
				    englishAdapter.loadMoreFail();
			    }

			    @Override
			    public void onFinish() {
				    setRefreshing(false);
			    }
		    });
	}

	/**
	 * Posting to refreshLayout runs the change on the UI thread in the layout's message queue, so
	 * network callbacks can call this directly.
	 */
	public void setRefreshing(final boolean refreshing) {
		refreshLayout.post(new Runnable() {
			@Override
			public void run() {
				refreshLayout.setRefreshing(refreshing);
			}
		});
	}

	/**
	 * Opens an input dialog; confirming with non-empty text sends a keyword search and leaves the
	 * input dialog open.
	 */
	private void showChengyuUI() {
		View view = View.inflate(
				getContext(),
				R.layout.dialog_chengyu_input,
				null);
		CustomDialog dialog = new CustomDialog(
				getContext(),
				view,
				R.style.dialog);
		dialog.show();
		final EditText etContent = (EditText) view.findViewById(R.id.et_content);
		TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
		tvConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String content = etContent.getText()
				                          .toString()
				                          .trim();
				if (TextUtils.isEmpty(content)) {
					T.showShort(
							getContext(),
							"请输入成语");
				} else {
					OkGo.<ChengYuModel>get("http://route.showapi.com/1196-2").params("showapi_appid", "YOUR_SHOWAPI_APPID").params(
							"showapi_sign",
							"YOUR_SHOWAPI_SIGN").params("keyword", content).execute(new JsonCallback<ChengYuModel>() {
						@Override
						public void onSuccess(Response<ChengYuModel> response) {
							ChengYuModel model = response.body();
							// A body without showapi_res_body gives a null message, which fails
							// the exact, case-sensitive match below just as any text other than
							// "Success" does, so both cases show the not-found toast.
							String message = model.getShowapi_res_body() == null ? null : model.getShowapi_res_body()
							                                                                   .getRet_message();
							if (!"Success".equals(message)) {
								T.showShort("没有找到相关成语");
							} else {
								setChengYuResultUI(model.getShowapi_res_body()
								                        .getData());
							}
						}

						@Override
						public void onError(Response<ChengYuModel> response) {
							// On error the toast shows the message of the exception carried by the
							// response.
							T.showShort(response.getException()
							                    .getMessage());
						}
					});
				}
			}
		});
	}

	/**
	 * Opens a second dialog on top of the input dialog and fills its six text views from the
	 * title, spell, content, derivation and samples of the result; the title is written to two of
	 * them.
	 */
	private void setChengYuResultUI(ChengYuModel.ShowapiResBodyBean.DataBean data) {
		View view = View.inflate(
				getContext(),
				R.layout.dialog_chengyu_desc,
				null);
		CustomDialog dialog = new CustomDialog(
				getContext(),
				view,
				R.style.dialog);
		dialog.show();
		TextView tvName = (TextView) view.findViewById(R.id.tv_name);
		TextView tvLuckyColor = (TextView) view.findViewById(R.id.tv_lucky_color);
		TextView tvLuckyDirection = (TextView) view.findViewById(R.id.tv_lucky_direction);
		TextView tvMoneyTxt = (TextView) view.findViewById(R.id.tv_money_txt);
		TextView tvLoveTxt = (TextView) view.findViewById(R.id.tv_love_txt);
		TextView tvWorkTxt = (TextView) view.findViewById(R.id.tv_work_txt);
		tvName.setText(data.getTitle());
		tvLuckyColor.setText(data.getTitle());
		tvLuckyDirection.setText(data.getSpell());
		tvMoneyTxt.setText(data.getContent());
		tvLoveTxt.setText(data.getDerivation());
		tvWorkTxt.setText(data.getSamples());
	}

	private Translator translator;

	/**
	 * Reloads the first page of 15 books for a fixed keyword and replaces the grid's contents, so
	 * a refresh drops any pages added by load-more.
	 */
	private void getBookData() {
		start = 0;
		OkGo.<BookListModel>get("https://api.douban.com/v2/book/search").params("q", "经典").params("start", start).params(
				"count",
				15).execute(new JsonCallback<BookListModel>() {
			@Override
			public void onSuccess(Response<BookListModel> response) {
				BookListModel model = response.body();
				bookAdapter.setNewData(model.getBooks());
			}

			@Override
			public void onError(Response<BookListModel> response) {
				T.showShort(
						getContext(),
						response.message());
			}

			@Override
			public void onFinish() {
				setRefreshing(false);
			}
		});
	}

	private void getMoreBookData() {
		// With the first page at 0, the first load-more asks for start=15; if that fails, start
		// goes back to 0 and the retry asks for 15 again.
		start += 15;
		OkGo.<BookListModel>get("https://api.douban.com/v2/book/search").params("q", "经典").params("start", start).params(
				"count",
				15).execute(new JsonCallback<BookListModel>() {
			@Override
			public void onSuccess(Response<BookListModel> response) {
				BookListModel model = response.body();
				// A null or empty book list ends paging with loadMoreEnd; otherwise the page is
				// appended and loadMoreComplete lets the adapter request the next one.
				if (model.getBooks() == null || model.getBooks()
				                                     .size() <= 0) {
					bookAdapter.loadMoreEnd();
				} else {
					bookAdapter.addData(model.getBooks());
					bookAdapter.loadMoreComplete();
				}
			}

			@Override
			public void onError(Response<BookListModel> response) {
				T.showShort(
						getContext(),
						response.message());
				// The failed page is asked for again when the last row shows again.
				start -= 15;
				bookAdapter.loadMoreFail();
			}

			@Override
			public void onFinish() {
				setRefreshing(false);
			}
		});
	}
}
