package com.garlario.thlottery.fragment;

import apiserver.ApiServer;

import java.io.IOException;
import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A second stand-in API server that keeps its own answers, for a test that replaces an endpoint of
 * the first one and still wants the usual answer for some requests.
 */
final class StandInAnswers {

    private final ApiServer spare = ApiServer.start(0);
    private final OkHttpClient client = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build();

    /** The stand-in's own answer to the request, passing on the named query parameters. */
    String of(ApiServer.Request req, String... names) throws IOException {
        HttpUrl.Builder url = HttpUrl.parse(spare.getUrl() + req.path()).newBuilder();
        for (String name : names) {
            if (req.param(name) != null) {
                url.addQueryParameter(name, req.param(name));
            }
        }
        try (Response answer = client.newCall(new Request.Builder().url(url.build())
                .header("X-Original-Host", req.host()).build()).execute()) {
            return answer.body().string();
        }
    }

    void stop() {
        spare.stop();
    }
}
