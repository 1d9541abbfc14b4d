// Stand-in for the Youdao translate SDK (com.youdao.sdk.ydtranslate.Translate): the result of one
// lookup.
package com.youdao.sdk.ydtranslate;

import java.util.List;

public class Translate {

    private final List<String> translations;

    public Translate(List<String> translations) {
        this.translations = translations;
    }

    /** Every translation the word list holds for the text, in the list's order. */
    public List<String> getTranslations() {
        return translations;
    }
}
