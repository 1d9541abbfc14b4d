/*
 * Mirrors a nested response for a single draw: showapi_res_body holds one result object, not a
 * list. That object carries code, name, expect, openCode and time as strings. A caller reaches it
 * through getShowapi_res_body().getResult() and must check both steps for null.
 */
package com.garlario.thlottery.model.showapi;

/** showapi 44-3 (code, expect): latest draw of one lottery; imageid is set locally. */
public class LotteryCurrentModel {

    private ShowapiResBodyBean showapi_res_body;

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public void setShowapi_res_body(ShowapiResBodyBean showapi_res_body) {
        this.showapi_res_body = showapi_res_body;
    }

    public static class ShowapiResBodyBean {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {

            private String code;
            private String name;
            /**
             * expect and time are plain strings, so comparing two draws by expect compares text,
             * where "100" sorts before "99".
             */
            private String expect;
            private String openCode;
            private String time;
            /**
             * imageid is a plain int that nothing in the other fields fills. It stays 0 until
             * setImageid is called.
             */
            private int imageid;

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

            public int getImageid() {
                return imageid;
            }

            public void setImageid(int imageid) {
                this.imageid = imageid;
            }
        }
    }
}
