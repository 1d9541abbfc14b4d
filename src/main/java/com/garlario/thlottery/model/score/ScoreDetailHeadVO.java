/*
 * Wraps a GetMatchBean in get_match, next to cur_time and the String fields msg_code, result_code
 * and result_msg. Each is exposed through a matching getter and setter.
 */
package com.garlario.thlottery.model.score;

import java.io.Serializable;

public class ScoreDetailHeadVO implements Serializable {

    private long cur_time;
    private GetMatchBean get_match;
    private String msg_code;
    private String result_code;
    private String result_msg;

    public long getCur_time() {
        return cur_time;
    }

    public void setCur_time(long cur_time) {
        this.cur_time = cur_time;
    }

    /**
     * Returns the stored reference as is, so changes made to the returned GetMatchBean affect this
     * object. It is null until setGet_match runs.
     */
    public GetMatchBean getGet_match() {
        return get_match;
    }

    public void setGet_match(GetMatchBean get_match) {
        this.get_match = get_match;
    }

    public String getMsg_code() {
        return msg_code;
    }

    public void setMsg_code(String msg_code) {
        this.msg_code = msg_code;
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
