/*
 * Connects a BongoPlayer to a Youbora analytics Plugin. Initialisation stores the config and a
 * plugin supplied from outside, and, when the config names the YOUBORA provider and a context is
 * given, flushes any events the plugin held while offline. trackBplayerMediaAnalyticsOptions wraps
 * the player's ExoPlayer in an adapter, copies per-item metadata onto the plugin's Options, and
 * attaches the adapter, plus an IMA ads adapter when an ads loader exists. onComplete fires stop
 * and onReleasePlayer detaches the adapter. The plugin reference is shared state that
 * setYouboraPlugin can replace, and each method that uses it skips that work when it is null.
 */
package com.mirevio.bongoplayerlib.media_analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.mirevio.bongoplayerlib.BongoPlayer;
import com.mirevio.bongoplayerlib.utils.BandwidthUtils;
import com.npaw.ima.ImaAdapter;
import com.npaw.youbora.lib6.YouboraLog;
import com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter;
import com.npaw.youbora.lib6.plugin.Options;
import com.npaw.youbora.lib6.plugin.Plugin;

public class BplayerMediaAnalyticsImpl implements  BPlayerMediaAnalytics {
    private static final String TAG = "BplayerMediaAnalyticsIm";
    private BPlayerMediaAnalyticsConfig bPlayerMediaAnalyticsConfig;
    private Plugin youboraPlugin;
    /**
     * -1 marks "no byte count"; setTotalBytes also maps every negative input to -1, so callers can
     * treat any value below zero as unknown.
     */
    private long totalBytes = -1;
    /**
     * Placeholder that eventNullCheck reports instead of null. It is static and not final, so
     * reassigning it changes the text for every instance.
     */
    public static String notApplicable= "Not Applicable";

    /**
     * Delegates to initBplayerMediaAnalytics, so constructing an instance and re-initialising one
     * run the same setup.
     */
    public BplayerMediaAnalyticsImpl(Context context, BPlayerMediaAnalyticsConfig bPlayerMediaAnalyticsConfig, Plugin youboraPlugin) {
        initBplayerMediaAnalytics(context, bPlayerMediaAnalyticsConfig, youboraPlugin);
    }

    /**
     * Only null is replaced: null becomes "Not Applicable", while an empty string is passed
     * through unchanged.
     */
    private String eventNullCheck(String s) {
         return (s==null)? notApplicable: s;
  }

    private boolean isYoubora(){
        // The comparison is made from the YOUBORA constant, so a config with a null provider gives
        // false rather than throwing. The config itself must be non-null, or this line throws.
        return AnalyticsProvider.YOUBORA.equals(bPlayerMediaAnalyticsConfig.getAnalyticsProvider());
    }

    /**
     * Builds a new Plugin from fresh Options and overwrites the youboraPlugin field. When
     * accountId is null nothing is created, but the call is still logged.
     */
    private void preparedYoubora(Context context, String accountId, String username, boolean isOffline, boolean sendTotalByte) {
        if (accountId != null) {
            //start reporting
            //setting the debug level
            YouboraLog.setDebugLevel(YouboraLog.Level.VERBOSE);

            //creating options, which are the configuration of the plugin
            Options options = new com.npaw.youbora.lib6.plugin.Options();
            options.setOffline(isOffline);
            //setting the account code from account info provided by youbora
            options.setAccountCode(accountId);
            //enabling the plugin
            options.setEnabled(true);
            // The username is applied only when it is non-empty; otherwise the Options default is
            // kept.
            if (username != null && !username.isEmpty()) {
                options.setUsername(username);
            }
            options.setContentSendTotalBytes(sendTotalByte);

            //creating the plugin object with context and options
            youboraPlugin = new Plugin(options, context);
            // Sends the events that were stored while offline as soon as the new plugin exists.
            youboraPlugin.fireOfflineEvents();
        }

        Log.v(TAG, "preparedYoubora() called with: context = [" + context + "], accountId = [" + accountId + "], userName = [" + username + "], offlineMode = [" + isOffline + "]");
    }

    /**
     * Unlike preparedYoubora, this creates no plugin. It reuses the one already held, raises the
     * log level and flushes offline events. It does nothing when either the account id or the
     * plugin is missing.
     */
    private void preparedYoubora2(String accountId) {
        Log.d("BplayerMediaAnalyticsIm", "preparedYoubora2() called with: accountId = [" + accountId + "]" );
        if (accountId == null) return;
        if (youboraPlugin == null) return;
        //start reporting
        //setting the debug level
        YouboraLog.setDebugLevel(YouboraLog.Level.VERBOSE);

        youboraPlugin.fireOfflineEvents();
    }

    /**
     * Youbora analytics options
     * @param bPlayerMediaAnalyticsOptions youbora analytics options
     */
    private void setAllOptionsToYouboraPlugin(BPlayerMediaAnalyticsOptions bPlayerMediaAnalyticsOptions){
         if(!isYoubora()) return;
        if(youboraPlugin == null) return;
        if(bPlayerMediaAnalyticsOptions == null) return;


            // The Options object returned by the plugin is changed in place and is never set back
            // on the plugin.
            com.npaw.youbora.lib6.plugin.Options options = youboraPlugin.getOptions();
            options.setAutoDetectBackground(false);
            //set content options to youbora
            options.setContentTitle(eventNullCheck(bPlayerMediaAnalyticsOptions.getTitle()));
            options.setContentIsLive(bPlayerMediaAnalyticsOptions.isLive());
            options.setContentId(eventNullCheck(bPlayerMediaAnalyticsOptions.getId()));
            options.setContentPackage(eventNullCheck(bPlayerMediaAnalyticsOptions.getSubPackage()));
            options.setContentTvShow(eventNullCheck(bPlayerMediaAnalyticsOptions.getTvShow()));
            options.setContentSeason(eventNullCheck(bPlayerMediaAnalyticsOptions.getSeason()));
            options.setContentEpisodeTitle(eventNullCheck(bPlayerMediaAnalyticsOptions.getEpisodeTitle()));
            options.setContentGracenoteId(eventNullCheck(bPlayerMediaAnalyticsOptions.getGracenoteId()));
            options.setContentType(eventNullCheck(bPlayerMediaAnalyticsOptions.getType()));
            options.setContentGenre(eventNullCheck(bPlayerMediaAnalyticsOptions.getGenre()));
            options.setContentLanguage(eventNullCheck(bPlayerMediaAnalyticsOptions.getLanguage()));
            options.setContentCost(eventNullCheck(bPlayerMediaAnalyticsOptions.getCost()));
            options.setContentPlaybackType(eventNullCheck(bPlayerMediaAnalyticsOptions.getPlaybackType()));
            options.setProgram(eventNullCheck(bPlayerMediaAnalyticsOptions.getProgram()));
            options.setContentResource(eventNullCheck(bPlayerMediaAnalyticsOptions.getContentResource()));
            options.setAppReleaseVersion(eventNullCheck(bPlayerMediaAnalyticsOptions.getAppReleaseVersion()));
            options.setContentImdbId(eventNullCheck(bPlayerMediaAnalyticsOptions.getImdbId()));
            options.setContentSaga(eventNullCheck(bPlayerMediaAnalyticsOptions.getContentSaga()));
            // The app name differs from the other fields: a null or empty value leaves the
            // existing setting as it is, instead of writing the placeholder.
            if(bPlayerMediaAnalyticsOptions.getAppName() != null && !bPlayerMediaAnalyticsOptions.getAppName().isEmpty())
                options.setAppName(bPlayerMediaAnalyticsOptions.getAppName());

            options.setContentDrm(eventNullCheck(bPlayerMediaAnalyticsOptions.getDrm()));
            options.setContentEncodingVideoCodec(eventNullCheck(bPlayerMediaAnalyticsOptions.getVideoCodec()));
            options.setContentEncodingAudioCodec(eventNullCheck(bPlayerMediaAnalyticsOptions.getAudioCodec()));
            // Codec settings are passed exactly as returned, with no placeholder substitution.
            options.setContentEncodingCodecSettings(bPlayerMediaAnalyticsOptions.getCodecSetting());
            options.setContentEncodingCodecProfile(eventNullCheck(bPlayerMediaAnalyticsOptions.getCodecProfile()));
            options.setContentEncodingContainerFormat(eventNullCheck(bPlayerMediaAnalyticsOptions.getContainerFormat()));
            options.setContentContractedResolution(eventNullCheck(bPlayerMediaAnalyticsOptions.getContractedResolution()));
            options.setAdResource(eventNullCheck(bPlayerMediaAnalyticsOptions.getAdResource()));

            // The metadata bundle stores the raw values, nulls included, with no placeholder.
            // Genre is therefore sent twice: once placeholder-checked through setContentGenre and
            // once raw here.
            Bundle bundle = new Bundle();

            bundle.putString("filename",bPlayerMediaAnalyticsOptions.getFilename());
            bundle.putString("content_id",bPlayerMediaAnalyticsOptions.getContent_id());
            bundle.putString("genre",bPlayerMediaAnalyticsOptions.getGenre());
            bundle.putString("director",bPlayerMediaAnalyticsOptions.getDirector());
            bundle.putString("owner",bPlayerMediaAnalyticsOptions.getOwner());
            bundle.putString("parental",bPlayerMediaAnalyticsOptions.getParental());
            bundle.putString("rating",bPlayerMediaAnalyticsOptions.getRating());
            bundle.putString("audioType",bPlayerMediaAnalyticsOptions.getAudioType());
            bundle.putString("audioChannels",bPlayerMediaAnalyticsOptions.getAudioChannels());
            bundle.putString("cast",bPlayerMediaAnalyticsOptions.getCasts());
            options.setContentMetadata(bundle);
            // Custom dimensions 1 through 17 are each mapped one to one, with null becoming the
            // placeholder.
            options.setContentCustomDimension1(eventNullCheck(
                    bPlayerMediaAnalyticsOptions.getCustomDimension1()));
            options.setContentCustomDimension2(eventNullCheck(bPlayerMediaAnalyticsOptions.getCustomDimension2()));
            options.setContentCustomDimension3(eventNullCheck(bPlayerMediaAnalyticsOptions.getCustomDimension3()));
            options.setContentCustomDimension4(eventNullCheck(bPlayerMediaAnalyticsOptions.getCustomDimension4()));
            options.setContentCustomDimension5(eventNullCheck(bPlayerMediaAnalyticsOptions.getCustomDimension5()));
            options.setContentCustomDimension6(eventNullCheck(bPlayerMediaAnalyticsOptions.getCustomDimension6()));
            options.setContentCustomDimension7(eventNullCheck(bPlayerMediaAnalyticsOptions.getCustomDimension7()));
            options.setContentCustomDimension8(eventNullCheck(bPlayerMediaAnalyticsOptions.getCustomDimension8()));
            options.setContentCustomDimension9(eventNullCheck(bPlayerMediaAnalyticsOptions.getCustomDimension9()));
            options.setContentCustomDimension10(eventNullCheck(bPlayerMediaAnalyticsOptions.getCustomDimension10()));
            options.setContentCustomDimension11(eventNullCheck(bPlayerMediaAnalyticsOptions.getCustomDimension11()));
            options.setContentCustomDimension12(eventNullCheck(bPlayerMediaAnalyticsOptions.getCustomDimension12()));
            options.setContentCustomDimension13(eventNullCheck(bPlayerMediaAnalyticsOptions.getCustomDimension13()));
            options.setContentCustomDimension14(eventNullCheck(bPlayerMediaAnalyticsOptions.getCustomDimension14()));
            options.setContentCustomDimension15(eventNullCheck(bPlayerMediaAnalyticsOptions.getCustomDimension15()));
            options.setContentCustomDimension16(eventNullCheck(bPlayerMediaAnalyticsOptions.getCustomDimension16()));
            options.setContentCustomDimension17(eventNullCheck(bPlayerMediaAnalyticsOptions.getCustomDimension17()));
            options.setUserType(eventNullCheck(bPlayerMediaAnalyticsOptions.getUserType()));
            // toString is safe to call here because a null options argument already returned at
            // the top.
            Log.d("BplayerMediaAnalyticsIm", "setAllOptionsToYouboraPlugin() called with: analyticsOptions = [" + bPlayerMediaAnalyticsOptions.toString() + "]");

    }

    @Override
    public long getTotalBytes() {
        // Stays -1 until setTotalBytes accepts a value, which requires a config with total bytes
        // enabled.
        return totalBytes;
    }


    public Plugin getYouboraPlugin() {
        return youboraPlugin;
    }

    @Override
    public void initBplayerMediaAnalytics(Context context, BPlayerMediaAnalyticsConfig bPlayerMediaAnalyticsConfig, Plugin youboraPlugin) {
        // Both fields are assigned before the guards, so the config and plugin are kept even when
        // the provider is not YOUBORA or the context is null. Only the offline flush is skipped in
        // those cases.
        this.bPlayerMediaAnalyticsConfig = bPlayerMediaAnalyticsConfig;
        this.youboraPlugin = youboraPlugin;

        if(!isYoubora()) return;
        if(context == null) return;

        // The account id comes from the config; preparedYoubora2 returns without doing anything if
        // it is null.
        preparedYoubora2(bPlayerMediaAnalyticsConfig.getAccountId());
    }

    @Override
    public void trackBplayerMediaAnalyticsOptions(BongoPlayer player, BPlayerMediaAnalyticsOptions analyticsOptions) {
        // A BongoPlayer without an underlying ExoPlayer instance gives no tracking at all.
        if(player == null || player.getPlayer() == null) return;

        if( !isYoubora()) return;

        if(youboraPlugin == null) return;

        // Any exception from building or attaching the adapters is printed and swallowed. Metadata
        // already copied onto the Options stays in place even when a later step failed.
        try {
            // Each call builds a new adapter for the current player and hands it to the plugin
            // through setAdapter.
            com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter exoplayer2Adapter = new com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter(player.getPlayer());
            exoplayer2Adapter.setCustomEventLogger(player.getTrackSelector());
            exoplayer2Adapter.setBandwidthMeter(player.getBandwidthMeter());
            //set all the options to youbora
            setAllOptionsToYouboraPlugin(analyticsOptions);
            youboraPlugin.setAdapter(exoplayer2Adapter);
            // An IMA ads adapter is attached only when the player has an ads loader.
            if(player.getImaAdsLoader() != null) {
                ImaAdapter adsAdapter = new ImaAdapter(player.getImaAdsLoader().getAdsLoader());
                youboraPlugin.setAdsAdapter(adsAdapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        if (youboraPlugin != null) {
            // Signals the end of the view to the plugin when playback completes; without a plugin
            // this does nothing.
            youboraPlugin.fireStop();
        }
    }

    @Override
    public void onReleasePlayer(){
        if (youboraPlugin != null) {
            // Only the player adapter is removed. The plugin is kept, so a later
            // trackBplayerMediaAnalyticsOptions call can attach a new adapter to it.
            youboraPlugin.removeAdapter();
        }
    }

    

    @Override
    public void setTotalBytes(long totalBytes) {
        Log.i(TAG, "setTotalBytes() called with: totalBytes = [" + totalBytes + "]");
        Log.d(TAG, "setTotalBytes: totalBytes (MB): " + BandwidthUtils.bytesToMb(totalBytes));
        // With no config, or with total bytes disabled in it, the value is ignored entirely and
        // getTotalBytes keeps returning its previous result.
        if(bPlayerMediaAnalyticsConfig == null) return;
        if(!bPlayerMediaAnalyticsConfig.isTotalByteEnabled()) return;
        // Normalises negative input: -5 is stored as -1, while 1048576 is stored as given.
        this.totalBytes = (totalBytes < 0) ? -1:totalBytes;
        // The value has already been stored at this point, so getTotalBytes reflects it even when
        // no plugin or options exist to receive it.
        if(youboraPlugin==null) return;
        Options options = youboraPlugin.getOptions();
        if(options == null) return;

        //Set Total Bytes
        options.setContentTotalBytes(this.totalBytes);
    }

    /**
     * Replaces the plugin without flushing offline events or applying options. Those happen only
     * in initBplayerMediaAnalytics and trackBplayerMediaAnalyticsOptions.
     */
    public void setYouboraPlugin(Plugin youboraPlugin){
        Log.d(TAG, "setYouboraPlugin() called with: plugin = [" + youboraPlugin + "]");
        this.youboraPlugin = youboraPlugin;
    }

}
