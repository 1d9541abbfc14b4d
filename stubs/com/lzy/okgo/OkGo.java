/*
 * Stand-in for OkGo (com.lzy.okgo): the entry point. get(url) starts a GET request that is sent
 * with OkHttp; init(Application) keeps the application.
 */
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private Application context;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /**
     * Called once from Application.onCreate.
     */
    public OkGo init(Application app) {
        this.context = app;
        return this;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
