/*
 * Wraps a GetTeamMatchsBean in get_team_matchs, alongside cur_time and three String status fields:
 * msg_code, result_code and result_msg. All are set and read through plain accessors with no
 * checks.
 */
package com.garlario.thlottery.model.score;

import java.io.Serializable;

/**
 * Has the same fields as ScoreBaskHisVO but is a separate type, so a value of one cannot be used
 * as the other without copying each field.
 */
public class ScoreAnalyzeVO implements Serializable {

    private long cur_time;
    private GetTeamMatchsBean get_team_matchs;
    private String msg_code;
    private String result_code;
    private String result_msg;

    public long getCur_time() {
        return cur_time;
    }

    public void setCur_time(long cur_time) {
        this.cur_time = cur_time;
    }

    public GetTeamMatchsBean getGet_team_matchs() {
        return get_team_matchs;
    }

    public void setGet_team_matchs(GetTeamMatchsBean get_team_matchs) {
        this.get_team_matchs = get_team_matchs;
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
