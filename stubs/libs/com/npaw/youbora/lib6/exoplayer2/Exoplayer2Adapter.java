package com.npaw.youbora.lib6.exoplayer2;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.EventLogger;
import com.npaw.youbora.lib6.YouboraLog;

/**
 * Stand-in for the Youbora (NPAW) ExoPlayer adapter, which isn't served: while its plugin holds it,
 * it writes the player's state changes to {@link YouboraLog}, and ExoPlayer's own EventLogger the
 * track details.
 */
public class Exoplayer2Adapter implements Player.Listener {

    private final ExoPlayer player;
    private EventLogger eventLogger;
    private BandwidthMeter bandwidthMeter;

    public Exoplayer2Adapter(ExoPlayer player) {
        this.player = player;
    }

    public void setCustomEventLogger(DefaultTrackSelector trackSelector) {
        eventLogger = new EventLogger(trackSelector);
    }

    public void setBandwidthMeter(BandwidthMeter bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }

    public void start() {
        player.addListener(this);
        if (eventLogger != null) player.addAnalyticsListener(eventLogger);
    }

    public void stop() {
        player.removeListener(this);
        if (eventLogger != null) player.removeAnalyticsListener(eventLogger);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        YouboraLog.debug("state " + playbackState + " at " + player.getCurrentPosition() + " ms"
                + (bandwidthMeter != null ? ", bitrate estimate " + bandwidthMeter.getBitrateEstimate() : ""));
    }
}
