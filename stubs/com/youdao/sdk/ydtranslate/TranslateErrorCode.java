// Stand-in for the Youdao translate SDK (com.youdao.sdk.ydtranslate.TranslateErrorCode): why a
// lookup failed.
package com.youdao.sdk.ydtranslate;

public enum TranslateErrorCode {
    /** The stand-in's word list holds no translation of the text. */
    NO_TRANSLATION
}
