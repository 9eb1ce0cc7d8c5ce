/*
 * Reports the outcome of Youbora initialisation: an id on success, or a bare failure.
 */
package com.mirevio.bongoplayerlib;

public interface CompletionCallback {
    void onYouboraInitComplete(String youboraId);
    void onYouboraInitFailed();
}
