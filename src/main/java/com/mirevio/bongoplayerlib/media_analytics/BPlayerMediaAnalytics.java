/*
 * Declares the analytics lifecycle for the player: set up with a context, a config and a Youbora
 * Plugin, then track content options against a player, count total bytes, and signal completion
 * and release.
 */
package com.mirevio.bongoplayerlib.media_analytics;

import android.content.Context;

import com.mirevio.bongoplayerlib.BongoPlayer;
import com.npaw.youbora.lib6.plugin.Plugin;

public interface BPlayerMediaAnalytics {
    void initBplayerMediaAnalytics(Context context, BPlayerMediaAnalyticsConfig analyticsConfig, Plugin plugin);
    void trackBplayerMediaAnalyticsOptions(BongoPlayer bongoPlayer, BPlayerMediaAnalyticsOptions bPlayerMediaAnalyticsOptions);
    long getTotalBytes();
    void setTotalBytes(long bytes);
    void onComplete();
    void onReleasePlayer();
}
