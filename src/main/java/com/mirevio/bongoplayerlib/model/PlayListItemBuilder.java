/*
 * Fluent builder that collects the fields of a playable source and hands construction to
 * Utils.createPlayableSource, passing null in the subtitle position. After that it applies the
 * channel slug and analytics options to the returned item, but only when they are non-null. Every
 * setter returns the builder so calls can be chained before build().
 */
package com.mirevio.bongoplayerlib.model;

import com.mirevio.bongoplayerlib.drm.model.DrmData;
import com.mirevio.bongoplayerlib.helper.Utils;
import com.mirevio.bongoplayerlib.media_analytics.BPlayerMediaAnalyticsOptions;
import com.mirevio.bongoplayerlib.subtitle.SubtitleInfo;

public class PlayListItemBuilder {
    private String streamUrl;
    private String title;
    private PlayListItemType playableSourceType;
    private String systemId;
    private DrmData drmData;
    private String liveFeedSymbol;
    private String liveStreamServer;
    private String channelSlug;
    /**
     * Null unless set; it is forwarded to Utils.createPlayableSource unchanged.
     */
    private String productName = null;
    /**
     * Boxed Boolean defaulting to false. A caller can still pass null through
     * isDrmProtectedContent, and that null is forwarded as is.
     */
    private Boolean isDrmProtectedContent = false;
    private BPlayerMediaAnalyticsOptions bPlayerMediaAnalyticsOptions;


    public PlayListItemBuilder() {
    }

    public PlayListItem build() {
        // Argument order matters here: the server is passed before the symbol, and productName and
        // the protection flag come last.
        PlayListItem playListItem = Utils.createPlayableSource(playableSourceType, title, systemId, liveStreamServer,
                liveFeedSymbol, streamUrl, drmData, null, productName, isDrmProtectedContent);
        // The slug and the analytics options are set only when non-null, so leaving them unset
        // keeps whatever the created item already holds.
        if(channelSlug != null) playListItem.setChannelSlug(channelSlug);
        if(bPlayerMediaAnalyticsOptions != null) playListItem.setBPlayerMediaAnalyticsOptions(bPlayerMediaAnalyticsOptions);
        return playListItem;
    }

    public PlayListItemBuilder isDrmProtectedContent(Boolean isDrmProtectedContent) {
        this.isDrmProtectedContent = isDrmProtectedContent;
        return this;
    }

    public PlayListItemBuilder setBPlayerMediaAnalyticsOptions(BPlayerMediaAnalyticsOptions bPlayerMediaAnalyticsOptions) {
        this.bPlayerMediaAnalyticsOptions = bPlayerMediaAnalyticsOptions;
        return this;
    }

    public PlayListItemBuilder setChannelSlug(String channelSlug) {
        this.channelSlug = channelSlug;
        return this;
    }

    public PlayListItemBuilder setDrmData(DrmData drmData) {
        this.drmData = drmData;
        return this;
    }

    public PlayListItemBuilder setLiveFeedSymbol(String liveFeedSymbol) {
        this.liveFeedSymbol = liveFeedSymbol;
        return this;
    }

    public PlayListItemBuilder setLiveStreamServer(String liveStreamServer) {
        this.liveStreamServer = liveStreamServer;
        return this;
    }

    public PlayListItemBuilder setPlayableSourceType(PlayListItemType playableSourceType) {
        this.playableSourceType = playableSourceType;
        return this;
    }

    public PlayListItemBuilder setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public PlayListItemBuilder setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
        return this;
    }

    public PlayListItemBuilder setSystemId(String systemId) {
        this.systemId = systemId;
        return this;
    }

    public PlayListItemBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public PlayListItemBuilder setSubtitleInfo(SubtitleInfo subtitleInfo) {
        return this;
    }
}
