// Stand-in for the Youdao translate SDK (com.youdao.sdk.ydtranslate.TranslateParameters): the
// direction of a Translator, made with its Builder.
package com.youdao.sdk.ydtranslate;

import com.youdao.sdk.app.Language;

public class TranslateParameters {

    private final Language from;
    private final Language to;

    private TranslateParameters(Builder builder) {
        this.from = builder.from;
        this.to = builder.to;
    }

    public Language getFrom() {
        return from;
    }

    public Language getTo() {
        return to;
    }

    public static class Builder {

        private Language from;
        private Language to;

        /**
         * The name the caller identifies itself with to the translation service. The stand-in has
         * no service to tell it to, so it is not kept.
         */
        public Builder source(String source) {
            return this;
        }

        public Builder from(Language from) {
            this.from = from;
            return this;
        }

        public Builder to(Language to) {
            this.to = to;
            return this;
        }

        public TranslateParameters build() {
            return new TranslateParameters(this);
        }
    }
}
