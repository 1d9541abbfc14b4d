/*
 * Mirrors a nested response whose showapi_res_body holds a data list of pairs, each pair being an
 * english text and its chinese text. Any level absent from the data stays null.
 */
package com.garlario.thlottery.model.study;

import java.util.List;

/** showapi 1211-1 (count): English sentences with their Chinese text. */
public class EnglishModel {

    private ShowapiResBodyBean showapi_res_body;

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public void setShowapi_res_body(ShowapiResBodyBean showapi_res_body) {
        this.showapi_res_body = showapi_res_body;
    }

    public static class ShowapiResBodyBean {

        /**
         * The list is named data here, where the other models name it result. Code written for one
         * of those shapes will not find the list in the other.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * The two texts of a pair live in one object, so they cannot drift out of step the way
             * two parallel lists could.
             */
            private String english;
            private String chinese;

            public String getEnglish() {
                return english;
            }

            public void setEnglish(String english) {
                this.english = english;
            }

            public String getChinese() {
                return chinese;
            }

            public void setChinese(String chinese) {
                this.chinese = chinese;
            }
        }
    }
}
