// Stand-in for the Youdao translate SDK (com.youdao.sdk.ydtranslate.TranslateListener): the answer
// to Translator.lookup, given on the main thread.
package com.youdao.sdk.ydtranslate;

import java.util.List;

public interface TranslateListener {

    void onError(TranslateErrorCode error, String requestId);

    void onResult(Translate result, String input, String requestId);

    /** The answer to a lookup of several texts at once; the stand-in's lookup sends one text. */
    void onResult(List<Translate> results, List<String> inputs, List<TranslateErrorCode> errors, String requestId);
}
