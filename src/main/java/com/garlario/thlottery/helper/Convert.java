/*
 * Routes all JSON parsing through one static Gson; the Type overload covers generic targets, such
 * as a list of models, that a Class cannot express.
 */
package com.garlario.thlottery.helper;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON to model conversion with one shared Gson.
 */
public class Convert {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
