package com.npaw.youbora.lib6.plugin;

import android.content.Context;

import com.npaw.ima.ImaAdapter;
import com.npaw.youbora.lib6.YouboraLog;
import com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter;

/**
 * Stand-in for the Youbora (NPAW) analytics library, which isn't served: joins the options with
 * the player's adapter and writes the views' events to {@link YouboraLog}; nothing is sent or kept
 * for later, so there are no offline events to fire.
 */
public class Plugin {

    private final Options options;
    private Exoplayer2Adapter adapter;
    private ImaAdapter adsAdapter;

    public Plugin(Options options, Context context) {
        this.options = options;
    }

    public Options getOptions() {
        return options;
    }

    public void setAdapter(Exoplayer2Adapter adapter) {
        removeAdapter();
        this.adapter = adapter;
        YouboraLog.debug("view started with " + options.values);
        adapter.start();
    }

    public void removeAdapter() {
        if (adapter != null) {
            adapter.stop();
            adapter = null;
        }
    }

    /**
     * Only stored here: unlike the Youbora library, this stub reports no ad events through the ads
     * adapter.
     */
    public void setAdsAdapter(ImaAdapter adsAdapter) {
        this.adsAdapter = adsAdapter;
    }

    public void fireOfflineEvents() {
        YouboraLog.debug("no offline events kept");
    }

    public void fireStop() {
        YouboraLog.debug("view stopped");
    }
}
