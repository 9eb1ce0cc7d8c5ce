package com.npaw.youbora.lib6;

import android.util.Log;

/**
 * Stand-in for the Youbora (NPAW) analytics library, which isn't served: its log, which is all that
 * the stand-in records. Nothing is logged until a debug level is set.
 */
public class YouboraLog {

    public enum Level { VERBOSE }

    private static Level level;

    public static void setDebugLevel(Level debugLevel) {
        level = debugLevel;
    }

    public static void debug(String message) {
        // Any level logs everything, unlike Youbora's graded levels.
        if (level != null) Log.v("Youbora", message);
    }
}
