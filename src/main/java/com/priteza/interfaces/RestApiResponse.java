/*
 * Three callbacks: an OkHttp Response with a string, a string with a JSONObject, or an error with
 * its origin.
 */
package com.priteza.interfaces;

import okhttp3.Response;

import org.json.JSONObject;

public interface RestApiResponse {
    void onResponseLoaded(Response response, String transformer);

    void onResponseLoaded(String response, JSONObject transformer);

    void onErrorLoaded(String error, String from);
}
