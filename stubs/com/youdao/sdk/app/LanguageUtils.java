// Stand-in for the Youdao translate SDK (com.youdao.sdk.app.LanguageUtils): finds a Language by its
// display name.
package com.youdao.sdk.app;

public class LanguageUtils {

    /**
     * The language called name ("中文", "英文"), or null for a name the stand-in does not know; a null
     * language leaves the direction to be chosen from the text's script.
     */
    public static Language getLangByName(String name) {
        for (Language language : Language.values()) {
            if (language.getName().equals(name)) {
                return language;
            }
        }
        return null;
    }
}
