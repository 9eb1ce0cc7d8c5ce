/*
 * Measures this app's network traffic from the per-UID byte counters in Android's TrafficStats.
 * isSupported checks once whether the device reports those counters and caches the answer. Call
 * startChunkSession first to record baseline counts; getChunkSessionBandwidth then returns the
 * bytes sent and received since then. stopChunkSession ends the window. All state is static, so
 * the whole process shares one session.
 */
package com.mirevio.bongoplayerlib.utils;

import android.net.TrafficStats;
import android.util.Log;

public class BandwidthUtils {

    public static int UID = android.os.Process.myUid();

    /**
     * Tri-state cache: -1 not yet checked, 0 unsupported, 1 supported.
     */
    private static int isSupportedFlag = -1;
    private static long startRX = 0;
    private static long startTX = 0;


    private static long startSessionRX = 0;
    private static long startSessionTX = 0;

    private static boolean isChunkSessionAlive = false;
    private static long startChunkSessionRX = 0;
    private static long startChunkSessionTX = 0;


    /**
     * Uses binary megabytes, so 1048576 bytes gives 1.0.
     */
    public static double bytesToMb(long bytes) {
        return (1.0 * bytes / (1024 * 1024));
    }

    public static int checkSupported() {
        long received = getUidRxBytes();
        long sent = getUidTxBytes();

        if (received == TrafficStats.UNSUPPORTED || sent == TrafficStats.UNSUPPORTED) return 0;
        return 1;
    }

    /**
     * Returns -1 if the counters are unsupported or no session is open. Otherwise it sums both
     * directions: baselines RX 1000 and TX 200, now RX 5000 and TX 700, gives 4000 + 500 = 4500.
     */
    public static long getChunkSessionBandwidth() {
        if (!isSupported()) {
            return -1;
        }

        if (!isChunkSessionAlive) {
            return -1;
        }

        long sessionBytesReceived = getUidRxBytes() - startChunkSessionRX;
        long sessionBytesSent = getUidTxBytes() - startChunkSessionTX;
        return sessionBytesSent + sessionBytesReceived;
    }

    public static long getUidRxBytes() {
        return TrafficStats.getUidRxBytes(UID);
    }

    public static long getUidTxBytes() {
        return TrafficStats.getUidTxBytes(UID);
    }


    public static boolean isSupported() {
        if (isSupportedFlag == -1) {
            isSupportedFlag = checkSupported();
        }
        return isSupportedFlag == 1;
    }

    public static void startChunkSession() {
        Log.d("BandwidthUtils", "startChunkSession() called");
        isChunkSessionAlive = true;
        startChunkSessionRX = getUidRxBytes();
        startChunkSessionTX = getUidTxBytes();
    }

    public static void stopChunkSession() {
        Log.d("BandwidthUtils", "stopChunkSession() called");
        // The baselines are kept, but later reads return -1 until startChunkSession runs again.
        isChunkSessionAlive = false;
    }

}
