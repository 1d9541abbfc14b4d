/*
 * Holds a recipe lookup as result.data, a list of CaipuBean, so even a single recipe arrives
 * inside a list, and a null result or an empty list means nothing came back.
 */
package com.garlario.thlottery.model.caipu;

import com.garlario.thlottery.model.litepal.CaipuBean;

import java.util.List;

/** juhe cook/queryid (key, id): one recipe by id. */
public class CpDetailModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<CaipuBean> data;

        public List<CaipuBean> getData() {
            return data;
        }

        public void setData(List<CaipuBean> data) {
            this.data = data;
        }
    }
}
