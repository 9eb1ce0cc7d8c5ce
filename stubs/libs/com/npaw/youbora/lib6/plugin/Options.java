package com.npaw.youbora.lib6.plugin;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Youbora (NPAW) analytics library, which isn't served: the options are kept here
 * and go nowhere; {@link Plugin} writes them to the log.
 */
public class Options {

    /**
     * Values can be read back only through this package-private map, unlike the library's Options,
     * which has a getter for each setting.
     */
    final Map<String, Object> values = new LinkedHashMap<>();

    public void setAccountCode(String value) { values.put("accountCode", value); }
    public void setAdResource(String value) { values.put("adResource", value); }
    public void setAppName(String value) { values.put("appName", value); }
    public void setAppReleaseVersion(String value) { values.put("appReleaseVersion", value); }
    public void setAutoDetectBackground(boolean value) { values.put("autoDetectBackground", value); }
    public void setContentCdnNode(String value) { values.put("contentCdnNode", value); }
    public void setContentContractedResolution(String value) { values.put("contentContractedResolution", value); }
    public void setContentCost(String value) { values.put("contentCost", value); }
    public void setContentCustomDimension1(String value) { values.put("contentCustomDimension1", value); }
    public void setContentCustomDimension10(String value) { values.put("contentCustomDimension10", value); }
    public void setContentCustomDimension11(String value) { values.put("contentCustomDimension11", value); }
    public void setContentCustomDimension12(String value) { values.put("contentCustomDimension12", value); }
    public void setContentCustomDimension13(String value) { values.put("contentCustomDimension13", value); }
    public void setContentCustomDimension14(String value) { values.put("contentCustomDimension14", value); }
    public void setContentCustomDimension15(String value) { values.put("contentCustomDimension15", value); }
    public void setContentCustomDimension16(String value) { values.put("contentCustomDimension16", value); }
    public void setContentCustomDimension17(String value) { values.put("contentCustomDimension17", value); }
    public void setContentCustomDimension2(String value) { values.put("contentCustomDimension2", value); }
    public void setContentCustomDimension3(String value) { values.put("contentCustomDimension3", value); }
    public void setContentCustomDimension4(String value) { values.put("contentCustomDimension4", value); }
    public void setContentCustomDimension5(String value) { values.put("contentCustomDimension5", value); }
    public void setContentCustomDimension6(String value) { values.put("contentCustomDimension6", value); }
    public void setContentCustomDimension7(String value) { values.put("contentCustomDimension7", value); }
    public void setContentCustomDimension8(String value) { values.put("contentCustomDimension8", value); }
    public void setContentCustomDimension9(String value) { values.put("contentCustomDimension9", value); }
    public void setContentDrm(String value) { values.put("contentDrm", value); }
    public void setContentEncodingAudioCodec(String value) { values.put("contentEncodingAudioCodec", value); }
    public void setContentEncodingCodecProfile(String value) { values.put("contentEncodingCodecProfile", value); }
    public void setContentEncodingCodecSettings(Bundle value) { values.put("contentEncodingCodecSettings", value); }
    public void setContentEncodingContainerFormat(String value) { values.put("contentEncodingContainerFormat", value); }
    public void setContentEncodingVideoCodec(String value) { values.put("contentEncodingVideoCodec", value); }
    public void setContentEpisodeTitle(String value) { values.put("contentEpisodeTitle", value); }
    public void setContentGenre(String value) { values.put("contentGenre", value); }
    public void setContentGracenoteId(String value) { values.put("contentGracenoteId", value); }
    public void setContentId(String value) { values.put("contentId", value); }
    public void setContentImdbId(String value) { values.put("contentImdbId", value); }
    public void setContentIsLive(Boolean value) { values.put("contentIsLive", value); }
    public void setContentLanguage(String value) { values.put("contentLanguage", value); }
    public void setContentMetadata(Bundle value) { values.put("contentMetadata", value); }
    public void setContentPackage(String value) { values.put("contentPackage", value); }
    public void setContentPlaybackType(String value) { values.put("contentPlaybackType", value); }
    public void setContentResource(String value) { values.put("contentResource", value); }
    public void setContentSaga(String value) { values.put("contentSaga", value); }
    public void setContentSeason(String value) { values.put("contentSeason", value); }
    public void setContentSendTotalBytes(Boolean value) { values.put("contentSendTotalBytes", value); }
    public void setContentTitle(String value) { values.put("contentTitle", value); }
    public void setContentTotalBytes(Long value) { values.put("contentTotalBytes", value); }
    public void setContentTvShow(String value) { values.put("contentTvShow", value); }
    public void setContentType(String value) { values.put("contentType", value); }
    public void setEnabled(boolean value) { values.put("enabled", value); }
    public void setOffline(boolean value) { values.put("offline", value); }
    public void setProgram(String value) { values.put("program", value); }
    public void setUserType(String value) { values.put("userType", value); }
    public void setUsername(String value) { values.put("username", value); }
}
