package com.garlario.thlottery.fragment;

import android.support.v7.widget.RecyclerView;

import apiserver.ApiServer;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * One endpoint of the stand-in API server that fails (HTTP 500) the first request whose parameter
 * holds the text, and answers the others as the stand-in does (through a second server of its own).
 */
final class FailOnce implements ApiServer.Handler {

    private final ApiServer real = ApiServer.start(0);
    private final String host;
    private final String name;
    private final String value;
    private final String[] passed;
    private volatile String otherName;
    private volatile String otherValue;
    private volatile int asked;

    /** Replaces the endpoint; passed names the parameters handed on to the stand-in. */
    FailOnce(ApiServer server, String host, String path, String name, String value, String... passed) {
        this.host = host;
        this.name = name;
        this.value = value;
        this.passed = passed;
        server.route(host, path, this);
    }

    /** Fails (and counts) only requests whose other parameter is also the value, e.g. one tab's category. */
    FailOnce where(String otherName, String otherValue) {
        this.otherName = otherName;
        this.otherValue = otherValue;
        return this;
    }

    void stop() {
        real.stop();
    }

    @Override
    public String handle(ApiServer.Request req) throws Exception {
        // contains, not equals, so the value may sit anywhere in the parameter. Because &&
        // short-circuits, asked++ runs only for matching requests, and only the first of them
        // (asked still 0) fails.
        if (req.param(name) != null && req.param(name).contains(value)
                && (otherName == null || otherValue.equals(req.param(otherName))) && asked++ == 0) {
            throw new IOException("no answer");
        }
        // Only the parameters named in passed are carried to the second server. A parameter that
        // is absent is left out rather than sent empty.
        HttpUrl.Builder url = HttpUrl.parse(real.getUrl() + req.path()).newBuilder();
        for (String param : passed) {
            if (req.param(param) != null) {
                url.addQueryParameter(param, req.param(param));
            }
        }
        // NO_PROXY keeps a system proxy setting from catching the local call. The header carries
        // the host the app asked for.
        return new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build()
                .newCall(new Request.Builder().url(url.build()).header("X-Original-Host", host).build())
                .execute().body().string();
    }

    /** Shows the list's last row again and again (bound anew, as a user scrolling back to it) until the text is asked for again. */
    Callable<Boolean> askedAgain(final RecyclerView list) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // An empty list has no last row to show.
                if (list.getAdapter().getItemCount() > 0) {
                    list.getAdapter().notifyDataSetChanged();
                    NewsLists.showLastRow(list);
                }
                // True once a matching request has come after the failed one.
                return asked > 1;
            }
        };
    }
}
