/*
 * Collects player settings through chained setters that each return the builder, then turns them
 * into a BongoPlayer in build(). The context, view, autoplay flag, user agent, analytics config
 * and Youbora plugin go straight into the BongoPlayer constructor. The user id, error listener and
 * completion callback are applied by player setters afterwards, and only when non-null. The
 * builder also passes itself to the constructor, which is the only route by which the seek,
 * gesture-toggle, offline, timeout and app-flag values reach the player.
 */
package com.mirevio.bongoplayerlib;

import android.content.Context;

import com.mirevio.bongoplayerlib.BplayerEventListener.ErrorListener;
import com.mirevio.bongoplayerlib.media_analytics.AnalyticsProvider;
import com.mirevio.bongoplayerlib.media_analytics.BPlayerMediaAnalyticsConfig;
import com.mirevio.bongoplayerlib.media_analytics.BPlayerMediaAnalyticsConfigImpl;
import com.npaw.youbora.lib6.plugin.Plugin;

public class BongoPlayerBuilder {
    private Context context;
    private BongoPlayerView bongoPlayerView;
    private boolean shouldAutoPlay;
    private String userAgent;
    private String userId;
    private BPlayerMediaAnalyticsConfig bPlayerMediaAnalyticsConfig;
    private ErrorListener errorListener;
    private Plugin youboraPlugin;
    private CompletionCallback completionCallback;
    private boolean isOfflineModeEnabled;
    /**
     * Both start at -1 until a setter changes them; no range check is done, so any value given is
     * passed on unchanged.
     */
    private long seekbarInterval = -1L;
    private int adsMediaLoadTimeoutMs = -1;


    /**
     * Gesture toggles default to false, and both seek steps default to 10000 ms, that is ten
     * seconds forward and back.
     */
    private boolean volumeCtrlEnable;
    private boolean brightnessCtrlEnable;
    private boolean doubleTapSeekEnable;
    private long seekForwardIncrementMs = 10000L;
    private long seekBackIncrementMs = 10000L;
    private boolean isBioscopeApp = false;
    private boolean isMyGpSdk = false;

    public boolean isBrightnessCtrlEnable() {
        return brightnessCtrlEnable;
    }

    public BongoPlayerBuilder brightnessCtrlEnable(boolean brightnessCtrlEnable) {
        this.brightnessCtrlEnable = brightnessCtrlEnable;
        return this;
    }

    public boolean isVolumeCtrlEnable() {
        return volumeCtrlEnable;
    }

    public BongoPlayerBuilder volumeCtrlEnable(boolean volumeCtrlEnable) {
        this.volumeCtrlEnable = volumeCtrlEnable;
        return this;
    }

    public boolean isDoubleTapSeekEnable() {
        return doubleTapSeekEnable;
    }


    public BongoPlayerBuilder doubleTapSeekEnable(boolean doubleTapSeekEnable) {
        this.doubleTapSeekEnable = doubleTapSeekEnable;
        return this;
    }

    /**
     * Both constructors keep the view, but only this one stores a Context; with the other, build()
     * hands a null context to BongoPlayer.
     */
    public BongoPlayerBuilder(Context context, BongoPlayerView bongoPlayerView) {
        this.context = context;
        this.bongoPlayerView = bongoPlayerView;
    }

    public BongoPlayerBuilder(BongoPlayerView bongoPlayerView) {
        this.bongoPlayerView = bongoPlayerView;
    }

    /**
     * The boxed argument is unboxed into the primitive field, so passing null throws a
     * NullPointerException here.
     */
    public BongoPlayerBuilder setAutoPlay(Boolean shouldAutoPlay) {
        this.shouldAutoPlay = shouldAutoPlay;
        return this;
    }

    public BongoPlayerBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public BongoPlayerBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public int getAdsMediaLoadTimeoutMs() {
        return adsMediaLoadTimeoutMs;
    }

    public BongoPlayerBuilder setAdsMediaLoadTimeoutMs(int adsMediaLoadTimeoutMs) {
        this.adsMediaLoadTimeoutMs = adsMediaLoadTimeoutMs;
        return this;
    }


    /**
     * Each overload replaces any config set before, so the last call wins; this one fills the
     * second optional value with null.
     */
    public BongoPlayerBuilder setBPlayerMediaAnalyticsConfig(AnalyticsProvider provider, String optional1) {
        this.bPlayerMediaAnalyticsConfig = new BPlayerMediaAnalyticsConfigImpl(provider, optional1, null);
        return this;
    }

    public BongoPlayerBuilder setBPlayerMediaAnalyticsConfig(AnalyticsProvider provider, String optional1, String optional2) {
        this.bPlayerMediaAnalyticsConfig = new BPlayerMediaAnalyticsConfigImpl(provider, optional1, optional2);
        return this;
    }

    /**
     * Stores a caller-built config unchanged instead of wrapping the provider and strings in
     * BPlayerMediaAnalyticsConfigImpl.
     */
    public BongoPlayerBuilder setBPlayerMediaAnalyticsConfig(BPlayerMediaAnalyticsConfig bPlayerMediaAnalyticsConfig) {
        this.bPlayerMediaAnalyticsConfig = bPlayerMediaAnalyticsConfig;
        return this;
    }

    public BongoPlayerBuilder setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;

    }

    /**
     * Returns the listener stored by setErrorListener; there is no separate event listener field.
     */
    public ErrorListener getEventListener() {
        return errorListener;
    }


    public BongoPlayerBuilder setYouboraPlugin(Plugin youboraPlugin) {
        this.youboraPlugin = youboraPlugin;
        return this;
    }


    public BongoPlayerBuilder setCompletionCallbackListener(CompletionCallback completionCallback) {
        this.completionCallback = completionCallback;
        return this;
    }


    public boolean isOfflineModeEnabled() {

        return isOfflineModeEnabled;
    }

    public BongoPlayerBuilder setOfflineModeEnabled(boolean offlineModeEnabled) {
        isOfflineModeEnabled = offlineModeEnabled;
        return this;
    }

    public long getSeekForwardIncrementMs() {
        return seekForwardIncrementMs;
    }

    public BongoPlayerBuilder setSeekForwardIncrementMs(long seekForwardIncrementMs) {
        this.seekForwardIncrementMs = seekForwardIncrementMs;
        return this;
    }

    public long getSeekBackIncrementMs() {
        return seekBackIncrementMs;
    }

    public BongoPlayerBuilder setSeekBackIncrementMs(long seekBackIncrementMs) {
        this.seekBackIncrementMs = seekBackIncrementMs;
        return this;
    }

    public long getSeekbarInterval() {
        return seekbarInterval;
    }

    public BongoPlayerBuilder setSeekbarInterval(long seekbarInterval) {
        this.seekbarInterval = seekbarInterval;
        return this;
    }

    public boolean isBioscopeApp() {
        return isBioscopeApp;
    }

    /**
     * This is a setter despite its query-like name; isBioscopeApp() reads the value back, and
     * isMyGpSdk works the same way.
     */
    public BongoPlayerBuilder isBioscope(boolean bioscopeApp) {
        isBioscopeApp = bioscopeApp;

        return this;
    }


    public boolean isMyGpSdk() {
        return isMyGpSdk;
    }

    public BongoPlayerBuilder isMyGpSdk(boolean myGpSdk) {
        isMyGpSdk = myGpSdk;

        return this;
    }

    /**
     * Constructs the player first, then applies the optional hooks; a null user id, error listener
     * or completion callback is skipped, so those player setters are never called with null.
     */
    public BongoPlayer build() {


        // Passing this gives the player a live reference to the builder, so its remaining settings
        // are read from the builder itself rather than copied here.
        BongoPlayer bongoPlayer = new BongoPlayer(context, bongoPlayerView, shouldAutoPlay, userAgent, bPlayerMediaAnalyticsConfig, youboraPlugin,this);

        if (userId != null) bongoPlayer.setUserid(userId);

        if (errorListener != null) bongoPlayer.setErrorListener(errorListener);

        if (completionCallback != null) bongoPlayer.setCompletionCallbackListener(completionCallback);


        return bongoPlayer;
    }

}
