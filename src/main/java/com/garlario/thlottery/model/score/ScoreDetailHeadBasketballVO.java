/*
 * Wraps a GetBasketballMatchBean in get_basketball_match, alongside cur_time and the String status
 * fields msg_code, result_code and result_msg. It has plain get and set methods and no other
 * logic.
 */
package com.garlario.thlottery.model.score;

import java.io.Serializable;

public class ScoreDetailHeadBasketballVO implements Serializable {

    /**
     * cur_time is a primitive long, so an unset value reads 0 rather than null and cannot be told
     * apart from an explicit 0.
     */
    private long cur_time;
    private GetBasketballMatchBean get_basketball_match;
    private String msg_code;
    private String result_code;
    private String result_msg;

    public long getCur_time() {
        return cur_time;
    }

    public void setCur_time(long cur_time) {
        this.cur_time = cur_time;
    }

    public GetBasketballMatchBean getGet_basketball_match() {
        return get_basketball_match;
    }

    public void setGet_basketball_match(GetBasketballMatchBean get_basketball_match) {
        this.get_basketball_match = get_basketball_match;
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
