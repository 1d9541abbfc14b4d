// Stand-in for the Youdao translate SDK (com.youdao.sdk.app.Language): the languages the app names,
// Chinese and English, which are the two columns of the stand-in's word list.
package com.youdao.sdk.app;

public enum Language {
    CHINESE("中文"),
    ENGLISH("英文");

    private final String name;

    Language(String name) {
        this.name = name;
    }

    /** The display name that LanguageUtils.getLangByName looks up, e.g. "中文". */
    public String getName() {
        return name;
    }
}
