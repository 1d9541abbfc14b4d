/*
 * Mirrors a nested response: the outer object holds showapi_res_body, which holds the result list.
 * Each element is one draw, with expect, openCode and time all kept as strings. A reader goes
 * through getShowapi_res_body().getResult() and must check each step for null, because any level
 * missing from the data leaves its field null.
 */
package com.garlario.thlottery.model.showapi;

import java.util.List;

/** showapi 44-2 (code, count, endTime): past draws of one lottery. */
public class ChartsHistoryModel {

    private ShowapiResBodyBean showapi_res_body;

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public void setShowapi_res_body(ShowapiResBodyBean showapi_res_body) {
        this.showapi_res_body = showapi_res_body;
    }

    public static class ShowapiResBodyBean {

        /**
         * The draws stay in the order the list was filled; nothing here sorts them.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String expect;
            /**
             * The whole code is kept as one string; splitting it into single numbers is left to
             * callers.
             */
            private String openCode;
            private String time;

            public String getExpect() {
                return expect;
            }

            public void setExpect(String expect) {
                this.expect = expect;
            }

            public String getOpenCode() {
                return openCode;
            }

            public void setOpenCode(String openCode) {
                this.openCode = openCode;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
