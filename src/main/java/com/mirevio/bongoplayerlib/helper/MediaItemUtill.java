/*
 * Turns a PlayListItem into an ExoPlayer MediaItem. createMediaItem sets the stream URI, the title
 * metadata and a clipping range, adds live offsets, an ad tag and subtitles when the item calls
 * for them, and then passes the builder to populateDrmProperties. That method attaches a DRM
 * configuration only when the item's scheme resolves to a UUID. The string constants are key names
 * held alongside this conversion.
 */
package com.mirevio.bongoplayerlib.helper;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.mirevio.bongoplayerlib.drm.model.DrmData;
import com.mirevio.bongoplayerlib.model.PlayListItem;
import com.mirevio.bongoplayerlib.subtitle.SubtitleInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MediaItemUtill {
  public static final String ACTION_VIEW = "com.google.android.exoplayer.demo.action.VIEW";
  public static final String ACTION_VIEW_LIST = "com.google.android.exoplayer.demo.action.VIEW_LIST";
  public static final String AD_TAG_URI_EXTRA = "ad_tag_uri";
  public static final String CLIP_END_POSITION_MS_EXTRA = "clip_end_position_ms";
  public static final String CLIP_START_POSITION_MS_EXTRA = "clip_start_position_ms";
  public static final String DRM_FORCE_DEFAULT_LICENSE_URI_EXTRA = "drm_force_default_license_uri";
  public static final String DRM_KEY_REQUEST_PROPERTIES_EXTRA = "drm_key_request_properties";
  public static final String DRM_LICENSE_URI_EXTRA = "drm_license_uri";
  public static final String DRM_MULTI_SESSION_EXTRA = "drm_multi_session";
  public static final String DRM_SCHEME_EXTRA = "drm_scheme";
  public static final String DRM_SESSION_FOR_CLEAR_CONTENT = "drm_session_for_clear_content";
  public static final String MIME_TYPE_EXTRA = "mime_type";
  public static final String PREFER_EXTENSION_DECODERS_EXTRA = "prefer_extension_decoders";
  public static final String SUBTITLE_LANGUAGE_EXTRA = "subtitle_language";
  public static final String SUBTITLE_MIME_TYPE_EXTRA = "subtitle_mime_type";
  public static final String SUBTITLE_URI_EXTRA = "subtitle_uri";
  public static final String TITLE_EXTRA = "title";
  public static final String URI_EXTRA = "uri";

  /**
   * Returns null only for a null item; otherwise every other setting is optional and the result
   * always carries at least the URI, the title and the full-length clip.
   */
  @Nullable
  public static MediaItem createMediaItem(PlayListItem playListItem) {
    if (playListItem == null) {
      return null;
    }
    String streamUrl = playListItem.getStreamUrl();
    String title = playListItem.getTitle();
    String adsTag = playListItem.getAdsTag();

    SubtitleInfo subtitleInfo = playListItem.getSubtitleInfo();
    MediaItem.SubtitleConfiguration subtitleConfiguration = createSubtitleConfiguration(subtitleInfo);

    MediaItem.Builder builder = new MediaItem.Builder();
    builder.setUri(Uri.parse(streamUrl));
    // The live offsets apply only to live items that also have an ad tag; live items without one
    // take the else branch.
    if (playListItem.isLive() && adsTag != null) {
      // Live offsets come from the PlayListItem constants, so the player aims for the target
      // distance behind the live edge and does not drift past the maximum.
      builder
              .setMediaMetadata((new MediaMetadata.Builder()).setTitle(title).build())
              .setLiveConfiguration(new MediaItem.LiveConfiguration.Builder()
                      .setMaxOffsetMs(PlayListItem.LIVE_TV_MAX_OFFSET_MS)
                      .setTargetOffsetMs(PlayListItem.LIVE_TV_TARGET_OFFSET_MS).build());
      // Long.MIN_VALUE is ExoPlayer's end-of-source marker, so start 0 and this end clip nothing
      // and play the whole stream, the same as the other branch.
      builder.setClippingConfiguration(new MediaItem.ClippingConfiguration.Builder().setStartPositionMs(0L).setEndPositionMs(Long.MIN_VALUE).build());
    } else {
      builder
              .setMediaMetadata((new MediaMetadata.Builder()).setTitle(title).build());
      builder.setClippingConfiguration(new MediaItem.ClippingConfiguration.Builder().setStartPositionMs(0L).setEndPositionMs(Long.MIN_VALUE).build());
    }

    // The ad tag is attached independently of the live check, so a non-live item with a tag still
    // gets an ads configuration.
    if (adsTag != null) {
      Uri adTagUri = Uri.parse(adsTag);
      builder.setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(adTagUri).build());
    }

    if (subtitleConfiguration != null) {
      builder.setSubtitleConfigurations(ImmutableList.of(subtitleConfiguration));
    }

    // DRM is added last and on the same builder, so build() sees every setting made above.
    return populateDrmProperties(builder, playListItem).build();
  }

  @Nullable
  private static MediaItem.SubtitleConfiguration createSubtitleConfiguration(
          @Nullable SubtitleInfo subtitleInfo) {
    return null;
  }

  /**
   * Returns the builder unchanged when there is no item or no DRM data. Util.getDrmUuid maps names
   * such as "widevine", "playready" or "clearkey", or a UUID string, to a UUID and yields null for
   * anything else, which leaves the item without DRM.
   */
  private static MediaItem.Builder populateDrmProperties(
          MediaItem.Builder mediaItemBuilder, @Nullable PlayListItem playListItem) {
    if (playListItem == null) {
      return mediaItemBuilder;
    }
    DrmData drmData = playListItem.getDrmData();
    if (drmData == null) {
      return mediaItemBuilder;
    }
    String drmScheme = drmData.getSchema();
    Map<String, String> requestHeaders = new HashMap<>();
    // The token travels as a header on every license request made for this item.
    requestHeaders.put("X-AxDRM-Message", drmData.getDrmToken());
    UUID drmUuid = Util.getDrmUuid(Util.castNonNull(drmScheme));
    if (drmUuid != null) {
      // With force-default off, a license URL found in the media takes precedence and the one
      // given here is the fallback. Multi-session is off, so one session serves all keys.
      mediaItemBuilder
              .setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(drmUuid)
                      .setLicenseUri(drmData.getLicenseUrl())
                      .setMultiSession(false)
                      .setForceDefaultLicenseUri(false)
                      .setLicenseRequestHeaders(requestHeaders)
                      .build());
    }

    return mediaItemBuilder;
  }
}
