/*
 * Stand-in for OkGo's GET request (com.lzy.okgo.request.GetRequest): collects query parameters and
 * sends the request with OkHttp 3. When the system property "api.host" is set (for example
 * "http://127.0.0.1:8765"), the request goes to that host instead, keeping path and query, and
 * names the host it was meant for in the header "X-Original-Host".
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends the GET on one shared OkHttp client and posts onSuccess or onError, then onFinish, to the
 * main thread. Any non-2xx status becomes an IOException error, and so does a bad URL. Unlike
 * OkGo, cacheMode is ignored, so nothing is cached or read from cache, and onStart is never called
 * before sending.
 */
public class GetRequest<T> {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final Map<String, List<String>> params = new LinkedHashMap<>();

    public GetRequest(String url) {
        this.url = url;
    }

    /**
     * Adds a query parameter; it replaces earlier values of the key unless isReplace is false.
     */
    public GetRequest<T> params(String key, String value, boolean... isReplace) {
        List<String> values = params.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
        return this;
    }

    public GetRequest<T> params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    /**
     * Accepted and ignored: nothing is cached.
     */
    public GetRequest<T> cacheMode(CacheMode cacheMode) {
        return this;
    }

    public void execute(final AbsCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliver(main, callback, Response.<T>error(e, null));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, callback, Response.<T>error(e, null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> result;
                try {
                    if (raw.isSuccessful()) {
                        result = Response.success(callback.convertResponse(raw), raw);
                    } else {
                        result = Response.error(new IOException("HTTP " + raw.code() + " " + raw.message()
                                + " for " + raw.request().url()), raw);
                    }
                } catch (Throwable t) {
                    result = Response.error(t, raw);
                } finally {
                    raw.close();
                }
                deliver(main, callback, result);
            }
        });
    }

    private Request buildRequest() {
        if (url == null) {
            throw new IllegalArgumentException("url is null");
        }
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("unexpected url: " + url);
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addQueryParameter(entry.getKey(), value);
            }
        }
        Request.Builder request = new Request.Builder();
        String apiHost = System.getProperty("api.host");
        if (apiHost != null && !apiHost.isEmpty()) {
            HttpUrl target = HttpUrl.parse(apiHost);
            if (target == null) {
                throw new IllegalArgumentException("api.host is not a URL: " + apiHost);
            }
            builder.scheme(target.scheme()).host(target.host()).port(target.port());
            request.header("X-Original-Host", parsed.host());
        }
        return request.url(builder.build()).get().build();
    }

    private static <T> void deliver(Handler main, final AbsCallback<T> callback, final Response<T> result) {
        main.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (result.getException() == null) {
                        callback.onSuccess(result);
                    } else {
                        callback.onError(result);
                    }
                } finally {
                    callback.onFinish();
                }
            }
        });
    }
}
