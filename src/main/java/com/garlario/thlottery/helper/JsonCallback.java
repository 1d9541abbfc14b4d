package com.garlario.thlottery.helper;

import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Parses a JSON body into T. Callers subclass it anonymously, as in
 * {@code new JsonCallback<EnglishModel>() {...}}, so T is read from the generic superclass.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(Response response) throws Throwable {
        // This works only for a subclass that names T directly. A raw subclass gives no
        // ParameterizedType, and the cast throws ClassCastException.
        Type superclass = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        ResponseBody body = response.body();
        // No body gives a null T, which onSuccess receives as it is.
        if (body == null) {
            return null;
        }
        return Convert.fromJson(body.string(), type);
    }
}
