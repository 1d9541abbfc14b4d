/*
 * Gson model for the lottery category answer. result lists each lottery's id and name and is null
 * when the key is absent, so callers check it before use.
 */
package com.garlario.thlottery.model;

import java.util.List;

/** jisuapi caipiao/class: lottery categories. */
public class LotteryClazzModel {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The id is kept as the string sent, so leading zeros survive.
         */
        private String caipiaoid;
        private String name;

        public String getCaipiaoid() {
            return caipiaoid;
        }

        public void setCaipiaoid(String caipiaoid) {
            this.caipiaoid = caipiaoid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
