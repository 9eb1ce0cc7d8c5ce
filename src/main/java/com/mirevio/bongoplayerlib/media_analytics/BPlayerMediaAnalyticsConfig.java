/*
 * Only the bytes metre has a setter, so it is the one setting that can change after the config
 * exists; all the others are read-only.
 */
package com.mirevio.bongoplayerlib.media_analytics;

/**
 * Settings for media analytics: the provider, its account and user, offline mode, and whether and
 * how total bytes are metered (1: by the player, 2: by the HTTP utility).
 */
public interface BPlayerMediaAnalyticsConfig {

    AnalyticsProvider getAnalyticsProvider();

    String getAccountId();

    String getUserName();

    boolean getOfflineMode();

    boolean isTotalByteEnabled();

    int getTotalBytesMetre();

    void setTotalBytesMetre(int totalBytesMetre);
}
