/*
 * Gson model for one lottery's past draws. result.list holds one draw per entry, with its open
 * date, issue number and numbers, all kept as strings. Only ListBean is Serializable, so a single
 * draw can be handed to another screen.
 */
package com.garlario.thlottery.model;

import java.io.Serializable;
import java.util.List;

/** jisuapi caipiao/history: past draws of one lottery. */
public class LotteryHistoryModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Null when the answer carries no list key.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String opendate;
            private String issueno;
            /**
             * The drawn numbers as one string; nothing here splits it.
             */
            private String number;
            /**
             * A second number string from the answer, kept apart from number and also unparsed.
             */
            private String refernumber;

            public String getOpendate() {
                return opendate;
            }

            public void setOpendate(String opendate) {
                this.opendate = opendate;
            }

            public String getIssueno() {
                return issueno;
            }

            public void setIssueno(String issueno) {
                this.issueno = issueno;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getRefernumber() {
                return refernumber;
            }

            public void setRefernumber(String refernumber) {
                this.refernumber = refernumber;
            }
        }
    }
}
