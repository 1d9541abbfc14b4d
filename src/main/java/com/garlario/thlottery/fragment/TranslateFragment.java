/*
 * Translates text typed by the user from Chinese to English with the Youdao SDK and shows the
 * first translation. initData must run before any click, because it sets up the input method
 * manager and the Translator that onViewClicked uses. A click checks the trimmed input, hides the
 * keyboard and starts an asynchronous lookup. The lookup's result is moved to the UI thread before
 * it touches tvContent.
 */
package com.garlario.thlottery.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.util.L;
import com.garlario.thlottery.util.T;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.app.LanguageUtils;
import com.youdao.sdk.ydonlinetranslate.Translator;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.util.List;

public class TranslateFragment extends BaseFragment {
    @Bind(R.id.et_contet)
    EditText etContet;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_content)
    TextView tvContent;

    /**
     * Built once in initData from fixed Chinese-to-English parameters and reused for every lookup.
     */
    private Translator translator;
    private InputMethodManager imm;

    public static TranslateFragment newInstance() {
        return new TranslateFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_translate, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //从中文翻译成英文
        Language langFrom = LanguageUtils.getLangByName("中文");
        Language langTo = LanguageUtils.getLangByName("英文");
        //设置翻译参数
        TranslateParameters tps = new TranslateParameters.Builder().source("ydtranslate-demo").from(langFrom).to(langTo).build();
        //用翻译参数构建Translator类
        translator = Translator.getInstance(tps);

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Trimming makes input of only spaces count as empty, so it shows the prompt instead of
        // sending a request.
        String content = etContet.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            T.showShort(getContext(), "请输入要翻译的内容");
        } else {
            //隐藏软键盘
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // 进行查询
            translator.lookup(content, "requestId", new TranslateListener() {
                @Override
                public void onError(TranslateErrorCode error, String message) {
                    // Errors are only logged: the user sees no message and tvContent keeps its
                    // previous text.
                    L.e(message);
                }

                @Override
                public void onResult(final Translate result, String input, String requestId) {
                    // View changes must be made on the main thread, so the result is applied
                    // through runOnUiThread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first translation is shown. A null or empty list shows a
                            // failure toast and leaves the old text in place.
                            if (result.getTranslations() != null && result.getTranslations().size() > 0)
                                tvContent.setText(result.getTranslations().get(0));
                            else
                                T.showShort(getContext(), "翻译失败");
                        }
                    });
                }

                // Required by TranslateListener; it does nothing here.
                @Override
                public void onResult(List<Translate> translates, List<String> inputs, List<TranslateErrorCode> errorCodes, String requestId) {

                }
            });
        }
    }
}
