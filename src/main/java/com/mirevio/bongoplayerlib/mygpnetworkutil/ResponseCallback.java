/*
 * Receives an asynchronous result of type T, or a Throwable when a call fails.
 */
package com.mirevio.bongoplayerlib.mygpnetworkutil;

public interface ResponseCallback<T> {
    void onSuccess(T response);
    void onFailure(Throwable throwable);
}
