/*
 * Stand-in for OkGo's callback base (com.lzy.okgo.callback.AbsCallback). convertResponse runs on an
 * OkHttp thread; onSuccess or onError, then onFinish, run on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {

    /**
     * Turns the raw response (status 2xx) into the body handed to onSuccess.
     */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    /**
     * Called when a cached response is available; the stand-in keeps no cache, so never.
     */
    public void onCacheSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        if (exception != null) {
            exception.printStackTrace();
        }
    }

    public void onFinish() {
    }
}
