/*
 * Abstract callbacks a host extends to hear of player failures: a playback error arrives as one
 * message, an ad error as three strings.
 */
package com.mirevio.bongoplayerlib.BplayerEventListener;

/**
 * Receives the player's error messages; the ads callback carries the ad error's source, code and
 * message.
 */
public abstract class ErrorListener {

    public abstract void onBplayerError(String message);

    public abstract void onBplayerAdsError(String errorSource, String errorCode, String errorMessage);
}
