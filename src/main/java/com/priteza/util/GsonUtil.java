/*
 * Both methods share one Gson with the default setup, which ignores @Expose and maps fields by
 * @SerializedName or by their own names.
 */
package com.priteza.util;

import com.google.gson.Gson;

/**
 * One shared Gson for turning responses into JSON for storage and back.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
