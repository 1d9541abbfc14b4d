/*
 * Mirrors a nested response for one idiom: showapi_res_body holds a ret_message string and a
 * single data object. That object carries title, spell, content, derivation and samples. Reaching
 * the text takes getShowapi_res_body().getData(), and either step may be null when the data lacks
 * that level.
 */
package com.garlario.thlottery.model.study;

/** showapi 1196-2 (keyword): one Chinese idiom. */
public class ChengYuModel {

    private ShowapiResBodyBean showapi_res_body;

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public void setShowapi_res_body(ShowapiResBodyBean showapi_res_body) {
        this.showapi_res_body = showapi_res_body;
    }

    public static class ShowapiResBodyBean {

        /**
         * ret_message sits beside data rather than inside it, so it can still be read when data is
         * null.
         */
        private String ret_message;
        private DataBean data;

        public String getRet_message() {
            return ret_message;
        }

        public void setRet_message(String ret_message) {
            this.ret_message = ret_message;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * This is a single object, not a list, so a response of this shape can hold only one idiom
         * and never several matches.
         */
        public static class DataBean {

            private String title;
            private String spell;
            private String content;
            private String derivation;
            /**
             * samples is one String, not a list, so several examples, if present, stay joined in
             * one text.
             */
            private String samples;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSpell() {
                return spell;
            }

            public void setSpell(String spell) {
                this.spell = spell;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDerivation() {
                return derivation;
            }

            public void setDerivation(String derivation) {
                this.derivation = derivation;
            }

            public String getSamples() {
                return samples;
            }

            public void setSamples(String samples) {
                this.samples = samples;
            }
        }
    }
}
