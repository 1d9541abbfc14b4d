/*
 * Mirrors a nested response that lists lottery types: showapi_res_body holds the result list, and
 * each element gives a code, name, area and issuer as strings. The setters store values unchanged.
 * Any field or list missing from the data stays null, so each step down from getShowapi_res_body()
 * needs a null check.
 */
package com.garlario.thlottery.model.showapi;

import java.util.List;

/** showapi 44-6: lottery types. */
public class LotteryTypeModel {

    private ShowapiResBodyBean showapi_res_body;

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public void setShowapi_res_body(ShowapiResBodyBean showapi_res_body) {
        this.showapi_res_body = showapi_res_body;
    }

    public static class ShowapiResBodyBean {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            /**
             * Nothing here checks that codes are unique, so duplicate entries stay as separate
             * list elements.
             */
            private String code;
            private String name;
            private String area;
            private String issuer;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getIssuer() {
                return issuer;
            }

            public void setIssuer(String issuer) {
                this.issuer = issuer;
            }
        }
    }
}
