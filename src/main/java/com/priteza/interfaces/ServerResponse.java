/*
 * Callback pair: a response with a second string, or an error and its origin.
 */
package com.priteza.interfaces;

public interface ServerResponse {
    void onResponseLoaded(String response, String transformer);

    void onErrorLoaded(String error, String from);
}
