package com.mirevio.bongoplayerlib.utils;

/**
 * The total is static, so all players share one running sum until a reset.
 */
public class PlayerBandwidthUtils {
    // Store the running total for the current session
    private static long totalBytesLoaded = 0;

    public static void addBandwidth(long bytes) {
        totalBytesLoaded += bytes;
    }

    public static long getBandwidth() {
        return totalBytesLoaded;
    }

    // Resets the tracker for a new session
    public static void startSession() {
       // Behaves exactly like resetSession().
       resetSession();
    }

    public static void resetSession() {
        totalBytesLoaded = 0;
    }
}
