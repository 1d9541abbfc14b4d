/*
 * Groups the comparison data for two teams: scalar summary fields for each side and for their past
 * meetings, plus four lists carrying per-match rows as GuestMatchsBean, HistoryMatchsBean and
 * HomeMatchsBean elements, and String descriptions. Every field is read and written through plain
 * accessors with no computation, so the summary counts and the lists are only as consistent as
 * whoever fills them.
 */
package com.garlario.thlottery.model.score;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this bean writes the four lists as well, which succeeds only if each list object and
 * every element in it is Serializable; GuestMatchsBean, HistoryMatchsBean and String all are.
 */
public class GetTeamMatchsBean implements Serializable {

    private String guest_cap_win;
    /**
     * guest_per and home_per are ints stored next to the String win descriptions; none of them is
     * derived from the lists, so they keep whatever values were last set.
     */
    private int guest_per;
    private String guest_team_id;
    private String guest_team_name;
    private String guest_win_desc;
    private String guest_win_per_desc;
    /**
     * his_even, his_lost and his_win are stored separately from history_matchs; adding to or
     * clearing that list leaves these counts unchanged.
     */
    private int his_even;
    private int his_lost;
    private int his_win;
    private String home_cap_win;
    private int home_per;
    private String home_team_id;
    private String home_team_name;
    private String home_win_desc;
    private String home_win_per_desc;
    /**
     * The list fields start as null, not empty, so a caller must check for null before iterating
     * any list that was never set.
     */
    private List<GuestMatchsBean> guest_matchs;
    private List<String> his_desc;
    private List<HistoryMatchsBean> history_matchs;
    private List<HomeMatchsBean> home_matchs;

    public String getGuest_cap_win() {
        return guest_cap_win;
    }

    public void setGuest_cap_win(String guest_cap_win) {
        this.guest_cap_win = guest_cap_win;
    }

    public int getGuest_per() {
        return guest_per;
    }

    public void setGuest_per(int guest_per) {
        this.guest_per = guest_per;
    }

    public String getGuest_team_id() {
        return guest_team_id;
    }

    public void setGuest_team_id(String guest_team_id) {
        this.guest_team_id = guest_team_id;
    }

    public String getGuest_team_name() {
        return guest_team_name;
    }

    public void setGuest_team_name(String guest_team_name) {
        this.guest_team_name = guest_team_name;
    }

    public String getGuest_win_desc() {
        return guest_win_desc;
    }

    public void setGuest_win_desc(String guest_win_desc) {
        this.guest_win_desc = guest_win_desc;
    }

    public String getGuest_win_per_desc() {
        return guest_win_per_desc;
    }

    public void setGuest_win_per_desc(String guest_win_per_desc) {
        this.guest_win_per_desc = guest_win_per_desc;
    }

    public int getHis_even() {
        return his_even;
    }

    public void setHis_even(int his_even) {
        this.his_even = his_even;
    }

    public int getHis_lost() {
        return his_lost;
    }

    public void setHis_lost(int his_lost) {
        this.his_lost = his_lost;
    }

    public int getHis_win() {
        return his_win;
    }

    public void setHis_win(int his_win) {
        this.his_win = his_win;
    }

    public String getHome_cap_win() {
        return home_cap_win;
    }

    public void setHome_cap_win(String home_cap_win) {
        this.home_cap_win = home_cap_win;
    }

    public int getHome_per() {
        return home_per;
    }

    public void setHome_per(int home_per) {
        this.home_per = home_per;
    }

    public String getHome_team_id() {
        return home_team_id;
    }

    public void setHome_team_id(String home_team_id) {
        this.home_team_id = home_team_id;
    }

    public String getHome_team_name() {
        return home_team_name;
    }

    public void setHome_team_name(String home_team_name) {
        this.home_team_name = home_team_name;
    }

    public String getHome_win_desc() {
        return home_win_desc;
    }

    public void setHome_win_desc(String home_win_desc) {
        this.home_win_desc = home_win_desc;
    }

    public String getHome_win_per_desc() {
        return home_win_per_desc;
    }

    public void setHome_win_per_desc(String home_win_per_desc) {
        this.home_win_per_desc = home_win_per_desc;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it show up in this
     * bean.
     */
    public List<GuestMatchsBean> getGuest_matchs() {
        return guest_matchs;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list also
     * change what this bean holds.
     */
    public void setGuest_matchs(List<GuestMatchsBean> guest_matchs) {
        this.guest_matchs = guest_matchs;
    }

    public List<String> getHis_desc() {
        return his_desc;
    }

    public void setHis_desc(List<String> his_desc) {
        this.his_desc = his_desc;
    }

    public List<HistoryMatchsBean> getHistory_matchs() {
        return history_matchs;
    }

    public void setHistory_matchs(List<HistoryMatchsBean> history_matchs) {
        this.history_matchs = history_matchs;
    }

    public List<HomeMatchsBean> getHome_matchs() {
        return home_matchs;
    }

    /**
     * Passing null here sets the field back to null, so readers of home_matchs must handle null as
     * well as an empty list.
     */
    public void setHome_matchs(List<HomeMatchsBean> home_matchs) {
        this.home_matchs = home_matchs;
    }

}
