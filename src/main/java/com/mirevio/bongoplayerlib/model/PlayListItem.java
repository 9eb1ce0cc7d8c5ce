/*
 * Describes one playable source: either a stream URL or a live channel given by symbol and server,
 * together with its type, DRM data, ads tag, pre-roll skip flag, channel slug and analytics
 * options. Each constructor fills a different subset of these fields, and everything else is set
 * through plain setters. isLive and isProtected derive their answers from the stored type and DRM
 * data rather than from a separate flag.
 */
package com.mirevio.bongoplayerlib.model;

import com.mirevio.bongoplayerlib.drm.model.DrmData;
import com.mirevio.bongoplayerlib.media_analytics.BPlayerMediaAnalyticsOptions;
import com.mirevio.bongoplayerlib.subtitle.SubtitleInfo;

public class PlayListItem {
    private String streamUrl;
    private String title;
    /**
     * Defaults to VOD for the no-argument and URL-only constructors. Constructors that take a type
     * overwrite it, even with null.
     */
    private PlayListItemType playableSourceType = PlayListItemType.VOD;
    private String systemId;
    private String channelSymbol;
    private String channelServer;
    private String adsTag;
    private BPlayerMediaAnalyticsOptions bPlayerMediaAnalyticsOptions;
    private DrmData drmData;
    private String channelSlug;
    private boolean skipPreRoll;
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour. Both offsets are static and not final, so changing
     * one affects every item.
     */
    public static long LIVE_TV_TARGET_OFFSET_MS = 60 * 60 * 1000;
    /**
     * 2 * 60 * 1000 + 30 * 1000 = 150,000 ms.
     */
    public static long LIVE_TV_MAX_OFFSET_MS = 2 * 60 * 1000 + 30 * 1000; /* 2m30s */


    public PlayListItem(String streamUrl, String title, PlayListItemType playableSourceType, String systemId, DrmData drmData, SubtitleInfo subTitle) {
        // Channel symbol and channel server stay null with this constructor; the item is
        // identified by its URL.
        this.streamUrl = streamUrl;
        this.title = title;
        this.playableSourceType = playableSourceType;
        this.systemId = systemId;
        this.drmData = drmData;
    }

    public PlayListItem(String streamUrl) {
        // Only the URL is set; the type keeps its VOD default and there is no DRM data, so
        // isProtected returns false.
        this.streamUrl = streamUrl;
    }

    public PlayListItem() {
    }

    /**
     * for live channel
     *
     * @param title             channelName
     * @param playableSourceType type(live or Vod)
     * @param systemId          systemId
     * @param channelSymbol     live feed symbol
     * @param channelServer     live stream server
     */
    public PlayListItem(String title, PlayListItemType playableSourceType, String systemId, String channelSymbol, String channelServer) {
        // streamUrl is left null here. This form carries the channel symbol and channel server
        // instead.
        this.title = title;
        this.playableSourceType = playableSourceType;
        this.systemId = systemId;
        this.channelSymbol = channelSymbol;
        this.channelServer = channelServer;
    }

    /**
     * for movie channel
     *
     * @param title             channelName
     * @param playableSourceType type(live or Vod)
     * @param systemId          systemId
     * @param drmData           DRM data
     * @param subtitleInfo      subtitle info
     */
    public PlayListItem(String title, PlayListItemType playableSourceType, String systemId, DrmData drmData, SubtitleInfo subtitleInfo) {
        // As with the live form, streamUrl stays null and only DRM data is added.
        this.title = title;
        this.playableSourceType = playableSourceType;
        this.systemId = systemId;
        this.drmData = drmData;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PlayListItemType getPlayableSourceType() {
        return playableSourceType;
    }

    public void setPlayableSourceType(PlayListItemType playableSourceType) {
        this.playableSourceType = playableSourceType;
    }

    /**
     * Return true if stream is live
     *
     * @return boolean
     */
    public boolean isLive() {
        // A null type counts as not live.
        if (playableSourceType == null) return false;
        // Names are compared ignoring case. LIVE and LIVE_WITH_REWIND give true, and VOD gives
        // false.
        return PlayListItemType.LIVE.name().equalsIgnoreCase(playableSourceType.name()) ||
                PlayListItemType.LIVE_WITH_REWIND.name().equalsIgnoreCase(playableSourceType.name());
    }

    public boolean isProtected() {
        // An item counts as protected only when DrmData is present and its provider is non-null.
        // DrmData with a null provider is treated as unprotected.
        if (drmData == null) return false;
        return drmData.getProvider() != null;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public DrmData getDrmData() {
        return drmData;
    }

    public void setDrmData(DrmData drmData) {
        this.drmData = drmData;
    }

    public String getChannelSymbol() {
        return channelSymbol;
    }

    public void setChannelSymbol(String channelSymbol) {
        this.channelSymbol = channelSymbol;
    }

    public String getChannelServer() {
        return channelServer;
    }

    public void setChannelServer(String channelServer) {
        this.channelServer = channelServer;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getChannelSlug() {
        return channelSlug;
    }

    public void setChannelSlug(String channelSlug) {
        this.channelSlug = channelSlug;
    }

    public SubtitleInfo getSubtitleInfo() {


        return null;
    }

    public void setSubtitleInfo(SubtitleInfo subtitleInfo) {
    }

    public String getAdsTag() {
        return adsTag;
    }

    public void setAdsTag(String adsTag) {
        this.adsTag = adsTag;
    }

    public boolean isSkipPreRoll() {
        return skipPreRoll;
    }

    public void setSkipPreRoll(boolean skipPreRoll) {
        this.skipPreRoll = skipPreRoll;
    }

    public BPlayerMediaAnalyticsOptions getBPlayerMediaAnalyticsOptions() {
        return bPlayerMediaAnalyticsOptions;
    }

    public void setBPlayerMediaAnalyticsOptions(BPlayerMediaAnalyticsOptions bPlayerMediaAnalyticsOptions) {
        this.bPlayerMediaAnalyticsOptions = bPlayerMediaAnalyticsOptions;
    }


    @Override
    public String toString() {
        // The text leaves out the ads tag, channel slug, skip-pre-roll flag and analytics options.
        return "PlayListItem{" +
                "streamUrl='" + streamUrl + '\'' +
                ", title='" + title + '\'' +
                ", playableSourceType=" + playableSourceType +
                ", systemId='" + systemId + '\'' +
                ", channelSymbol='" + channelSymbol + '\'' +
                ", channelServer='" + channelServer + '\'' +
                ", drmData=" + drmData +
                ", subtitleInfo=" + getSubtitleInfo() +
                '}';
    }
}
