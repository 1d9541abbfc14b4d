/*
 * Pairs a QryFutureMatchsBean, held as qry_future_matchs, with cur_time and the String fields
 * msg_code, result_code and result_msg. The accessors only store and return values; nothing is
 * validated.
 */
package com.garlario.thlottery.model.score;

import java.io.Serializable;

public class ScoreBaskPanVO implements Serializable {
    private long cur_time;
    private String msg_code;
    /**
     * Null until setQry_future_matchs runs, so code reaching into qry_future_matchs has to check
     * it first.
     */
    private QryFutureMatchsBean qry_future_matchs;
    private String result_code;
    private String result_msg;

    public long getCur_time() {
        return cur_time;
    }

    public void setCur_time(long cur_time) {
        this.cur_time = cur_time;
    }

    public String getMsg_code() {
        return msg_code;
    }

    public void setMsg_code(String msg_code) {
        this.msg_code = msg_code;
    }

    public QryFutureMatchsBean getQry_future_matchs() {
        return qry_future_matchs;
    }

    public void setQry_future_matchs(QryFutureMatchsBean qry_future_matchs) {
        this.qry_future_matchs = qry_future_matchs;
    }

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getResult_msg() {
        return result_msg;
    }

    public void setResult_msg(String result_msg) {
        this.result_msg = result_msg;
    }
}
