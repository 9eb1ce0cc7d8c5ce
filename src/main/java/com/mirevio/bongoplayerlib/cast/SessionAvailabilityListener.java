/*
 * Callbacks that CastPlayer fires each time its remote media client is set or cleared.
 */
package com.mirevio.bongoplayerlib.cast;

/**
 * Told when a cast session starts or ends, that is when the CastPlayer can or can no longer play.
 */
public interface SessionAvailabilityListener {

    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
