package com.garlario.thlottery.model.score;

/** buyinball match/get_team_matchs: one match in home_matchs; same fields as GuestMatchsBean. */
public class HomeMatchsBean extends GuestMatchsBean {
}
