package com.garlario.thlottery.app;

/**
 * Addresses of the outside services.
 */
public class AppConst {

    /** ShowAPI (route.showapi.com). */
    public static class Showapi {
        /** News search by title; the answer's showapi_res_body.pagebean.contentlist holds the items. */
        public static final String news_search = "http://route.showapi.com/109-35";
    }
}
