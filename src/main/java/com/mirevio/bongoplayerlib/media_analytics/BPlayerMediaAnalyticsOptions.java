/*
 * Carries the metadata for one piece of content that goes to an analytics tracker together with
 * the player. It covers identity (id, title, live flag), series and episode details, commercial
 * and campaign fields, codec and format details, app and user descriptors, a byte count and
 * seventeen free-form custom dimensions. It is a plain mutable bean with no validation. Every
 * field starts as null, false or 0 and changes only through the setters or the three-argument
 * constructor. toString prints every field on one line for logging.
 */
package com.mirevio.bongoplayerlib.media_analytics;

import android.os.Bundle;

public class BPlayerMediaAnalyticsOptions {

    private String id;
    private String title;
    /**
     * A primitive, so it is false until set. toString prints it without quotes.
     */
    private boolean isLive;
    private String subPackage;
    private String season;
    private String tvShow;
    private String episodeTitle;
    private String gracenoteId;
    private String type;
    private String genre;
    private String language;
    private String cost;
    private String playbackType;
    private String program;
    private String contentResource;
    private String imdbId;
    /**
     * Kept as a String, not a boolean, so whatever text the caller supplies is passed through
     * unchanged.
     */
    private String isPrime;
    private String filename;
    /**
     * Stored apart from id. Nothing in this class keeps the two in step.
     */
    private String content_id;
    private String director;
    private String owner;
    private String parental;
    private String rating;
    private String audioType;
    private String audioChannels;
    private String subscribedGatewayName;
    private String userMsisdn;
    private String platform;
    private String utmSource;
    private String utmCampaignName;
    private String utmMedium;
    private String userEntryPage;
    private String casts;
    private String isOriginal;
    /**
     * The only numeric field besides isLive. It defaults to 0, and toString prints it without
     * quotes.
     */
    private long totalBytes;
    /**
     * Held as plain text, with no unit or format enforced.
     */
    private String watchTime;
    private String contentSaga;
    private String currentPaidStatus;
    private String tags;
    private String masterId;
    private String contentType;
    private String drm;
    private String videoCodec;
    private String audioCodec;
    /**
     * The Bundle reference is kept exactly as passed in, so later edits to that Bundle show
     * through here.
     */
    private Bundle codecSetting;
    private String codecProfile;
    private String containerFormat;
    private String contractedResolution;
    private String appReleaseVersion;
    private String appName;
    private String adResource;
    private String userType;
    private String embedPartner;
    /**
     * Seventeen free-form slots, numbered 1 to 17, each with its own getter and setter. This class
     * gives none of them any meaning.
     */
    private String customDimension1;
    private String customDimension2;
    private String customDimension3;
    private String customDimension4;
    private String customDimension5;
    private String customDimension6;
    private String customDimension7;
    private String customDimension8;
    private String customDimension9;
    private String customDimension10;
    private String customDimension11;
    private String customDimension12;
    private String customDimension13;
    private String customDimension14;
    private String customDimension15;
    private String customDimension16;
    private String customDimension17;
    /**
     * Stored apart from owner. Setting one does not affect the other.
     */
    private String ownerId;
    private String contentSource;

    /**
     * Leaves every field at its default, so a caller can fill the fields one setter at a time.
     */
    public BPlayerMediaAnalyticsOptions() {
    }

    /**
     * Sets only the three identity fields. Everything else stays null, false or 0 until its setter
     * is called.
     */
    public BPlayerMediaAnalyticsOptions(String id, String title, boolean isLive) {
        this.id = id;
        this.title = title;
        this.isLive = isLive;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The boolean getter uses the is prefix, and setLive is its matching setter.
     */
    public boolean isLive() {
        return isLive;
    }

    public String getSubPackage() {
        return subPackage;
    }

    public String getSeason() {
        return season;
    }

    public String getTvShow() {
        return tvShow;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getGracenoteId() {
        return gracenoteId;
    }

    public String getType() {
        return type;
    }

    public String getGenre() {
        return genre;
    }

    public String getLanguage() {
        return language;
    }

    public String getCost() {
        return cost;
    }

    public String getPlaybackType() {
        return playbackType;
    }

    public String getProgram() {
        return program;
    }

    public String getContentResource() {
        return contentResource;
    }

    public String getImdbId() {
        return imdbId;
    }

    /**
     * Returns the stored text. Nothing parses it into a boolean.
     */
    public String getIsPrime() {
        return isPrime;
    }

    public String getFilename() {
        return filename;
    }

    /**
     * Returns content_id, which is separate from the value returned by getId.
     */
    public String getContent_id() {
        return content_id;
    }

    public String getDirector() {
        return director;
    }

    public String getOwner() {
        return owner;
    }

    public String getParental() {
        return parental;
    }

    public String getRating() {
        return rating;
    }

    public String getAudioType() {
        return audioType;
    }

    public String getAudioChannels() {
        return audioChannels;
    }

    public String getSubscribedGatewayName() {
        return subscribedGatewayName;
    }

    public String getUserMsisdn() {
        return userMsisdn;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public String getUtmCampaignName() {
        return utmCampaignName;
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    public String getUserEntryPage() {
        return userEntryPage;
    }

    public String getCasts() {
        return casts;
    }

    /**
     * Like getIsPrime, this returns text and not a boolean.
     */
    public String getIsOriginal() {
        return isOriginal;
    }

    /**
     * Returns 0 when never set, and that cannot be told apart from a real count of zero.
     */
    public long getTotalBytes() {
        return totalBytes;
    }

    public String getWatchTime() {
        return watchTime;
    }

    public String getContentSaga() {
        return contentSaga;
    }

    public String getCurrentPaidStatus() {
        return currentPaidStatus;
    }

    public String getTags() {
        return tags;
    }

    public String getMasterId() {
        return masterId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDrm() {
        return drm;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public String getAudioCodec() {
        return audioCodec;
    }

    /**
     * Returns the stored Bundle itself, so a caller that edits it changes this object's state as
     * well.
     */
    public Bundle getCodecSetting() {
        return codecSetting;
    }

    public String getCodecProfile() {
        return codecProfile;
    }

    public String getContainerFormat() {
        return containerFormat;
    }

    public String getContractedResolution() {
        return contractedResolution;
    }

    public String getAppReleaseVersion() {
        return appReleaseVersion;
    }

    public String getAppName() {
        return appName;
    }

    public String getAdResource() {
        return adResource;
    }

    public String getUserType() {
        return userType;
    }

    public String getEmbedPartner() {
        return embedPartner;
    }

    /**
     * ownerId's getter and setter sit among the custom dimensions but behave like every other
     * accessor.
     */
    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Each custom-dimension getter returns null until its matching setter has been called.
     */
    public String getCustomDimension1() {
        return customDimension1;
    }

    public String getCustomDimension2() {
        return customDimension2;
    }

    public String getCustomDimension3() {
        return customDimension3;
    }

    public String getCustomDimension4() {
        return customDimension4;
    }

    public String getCustomDimension5() {
        return customDimension5;
    }

    public String getCustomDimension6() {
        return customDimension6;
    }

    public String getCustomDimension7() {
        return customDimension7;
    }

    public String getCustomDimension8() {
        return customDimension8;
    }

    public String getCustomDimension9() {
        return customDimension9;
    }

    public String getCustomDimension10() {
        return customDimension10;
    }

    public String getCustomDimension11() {
        return customDimension11;
    }

    public String getCustomDimension12() {
        return customDimension12;
    }

    public String getCustomDimension13() {
        return customDimension13;
    }

    public String getCustomDimension14() {
        return customDimension14;
    }

    public String getCustomDimension15() {
        return customDimension15;
    }

    public String getCustomDimension16() {
        return customDimension16;
    }

    public String getCustomDimension17() {
        return customDimension17;
    }

    /**
     * Each setter stores its argument exactly as given, null included, with no trimming or checks.
     * A later call overwrites the earlier value.
     */
    public void setSubPackage(String subPackage) {
        this.subPackage = subPackage;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setTvShow(String tvShow) {
        this.tvShow = tvShow;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public void setGracenoteId(String gracenoteId) {
        this.gracenoteId = gracenoteId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setPlaybackType(String playbackType) {
        this.playbackType = playbackType;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public void setContentResource(String contentResource) {
        this.contentResource = contentResource;
    }

    public void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public void setIsPrime(String isPrime) {
        this.isPrime = isPrime;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Writes content_id only and leaves id untouched.
     */
    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setParental(String parental) {
        this.parental = parental;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setAudioType(String audioType) {
        this.audioType = audioType;
    }

    public void setAudioChannels(String audioChannels) {
        this.audioChannels = audioChannels;
    }

    public void setSubscribedGatewayName(String subscribedGatewayName) {
        this.subscribedGatewayName = subscribedGatewayName;
    }

    public void setUserMsisdn(String userMsisdn) {
        this.userMsisdn = userMsisdn;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public void setUtmCampaignName(String utmCampaignName) {
        this.utmCampaignName = utmCampaignName;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public void setUserEntryPage(String userEntryPage) {
        this.userEntryPage = userEntryPage;
    }

    public void setCasts(String casts) {
        this.casts = casts;
    }

    public void setIsOriginal(String isOriginal) {
        this.isOriginal = isOriginal;
    }

    /**
     * Accepts any long value, including a negative one.
     */
    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }

    public void setContentSaga(String contentSaga) {
        this.contentSaga = contentSaga;
    }

    public void setCurrentPaidStatus(String currentPaidStatus) {
        this.currentPaidStatus = currentPaidStatus;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDrm(String drm) {
        this.drm = drm;
    }

    public void setVideoCodec(String videoCodec) {
        this.videoCodec = videoCodec;
    }

    public void setAudioCodec(String audioCodec) {
        this.audioCodec = audioCodec;
    }

    /**
     * Keeps the caller's Bundle reference instead of a copy.
     */
    public void setCodecSetting(Bundle codecSetting) {
        this.codecSetting = codecSetting;
    }

    public void setCodecProfile(String codecProfile) {
        this.codecProfile = codecProfile;
    }

    public void setContainerFormat(String containerFormat) {
        this.containerFormat = containerFormat;
    }

    public void setContractedResolution(String contractedResolution) {
        this.contractedResolution = contractedResolution;
    }

    public void setAppReleaseVersion(String appReleaseVersion) {
        this.appReleaseVersion = appReleaseVersion;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAdResource(String adResource) {
        this.adResource = adResource;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setEmbedPartner(String embedPartner) {
        this.embedPartner = embedPartner;
    }

    /**
     * The custom-dimension setters each write a single slot and never touch the other sixteen.
     */
    public void setCustomDimension1(String customDimension1) {
        this.customDimension1 = customDimension1;
    }

    public void setCustomDimension2(String customDimension2) {
        this.customDimension2 = customDimension2;
    }

    public void setCustomDimension3(String customDimension3) {
        this.customDimension3 = customDimension3;
    }

    public void setCustomDimension4(String customDimension4) {
        this.customDimension4 = customDimension4;
    }

    public void setCustomDimension5(String customDimension5) {
        this.customDimension5 = customDimension5;
    }

    public void setCustomDimension6(String customDimension6) {
        this.customDimension6 = customDimension6;
    }

    public void setCustomDimension7(String customDimension7) {
        this.customDimension7 = customDimension7;
    }

    public void setCustomDimension8(String customDimension8) {
        this.customDimension8 = customDimension8;
    }

    public void setCustomDimension9(String customDimension9) {
        this.customDimension9 = customDimension9;
    }

    public void setCustomDimension10(String customDimension10) {
        this.customDimension10 = customDimension10;
    }

    public void setCustomDimension11(String customDimension11) {
        this.customDimension11 = customDimension11;
    }

    public void setCustomDimension12(String customDimension12) {
        this.customDimension12 = customDimension12;
    }

    public void setCustomDimension13(String customDimension13) {
        this.customDimension13 = customDimension13;
    }

    public void setCustomDimension14(String customDimension14) {
        this.customDimension14 = customDimension14;
    }

    public void setCustomDimension15(String customDimension15) {
        this.customDimension15 = customDimension15;
    }

    public void setCustomDimension16(String customDimension16) {
        this.customDimension16 = customDimension16;
    }

    public void setCustomDimension17(String customDimension17) {
        this.customDimension17 = customDimension17;
    }

    /**
     * setId, setTitle and setLive let the constructor's three fields change after construction.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Named without the is prefix, but it writes the isLive field.
     */
    public void setLive(boolean live) {
        isLive = live;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, ending with ownerId and then contentSource.
        // String fields are wrapped in single quotes, so a null one prints as 'null'. isLive,
        // totalBytes and codecSetting appear without quotes, and the Bundle shows through its own
        // toString. For example, new BPlayerMediaAnalyticsOptions("a1", "Film", true) gives text
        // that begins BPlayerMediaAnalyticsOptions{id='a1', title='Film', isLive=true,
        // subPackage='null'.
        return "BPlayerMediaAnalyticsOptions{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", isLive=" + isLive +
                ", subPackage='" + subPackage + '\'' +
                ", season='" + season + '\'' +
                ", tvShow='" + tvShow + '\'' +
                ", episodeTitle='" + episodeTitle + '\'' +
                ", gracenoteId='" + gracenoteId + '\'' +
                ", type='" + type + '\'' +
                ", genre='" + genre + '\'' +
                ", language='" + language + '\'' +
                ", cost='" + cost + '\'' +
                ", playbackType='" + playbackType + '\'' +
                ", program='" + program + '\'' +
                ", contentResource='" + contentResource + '\'' +
                ", imdbId='" + imdbId + '\'' +
                ", isPrime='" + isPrime + '\'' +
                ", filename='" + filename + '\'' +
                ", content_id='" + content_id + '\'' +
                ", director='" + director + '\'' +
                ", owner='" + owner + '\'' +
                ", parental='" + parental + '\'' +
                ", rating='" + rating + '\'' +
                ", audioType='" + audioType + '\'' +
                ", audioChannels='" + audioChannels + '\'' +
                ", subscribedGatewayName='" + subscribedGatewayName + '\'' +
                ", userMsisdn='" + userMsisdn + '\'' +
                ", platform='" + platform + '\'' +
                ", utmSource='" + utmSource + '\'' +
                ", utmCampaignName='" + utmCampaignName + '\'' +
                ", utmMedium='" + utmMedium + '\'' +
                ", userEntryPage='" + userEntryPage + '\'' +
                ", casts='" + casts + '\'' +
                ", isOriginal='" + isOriginal + '\'' +
                ", totalBytes=" + totalBytes +
                ", watchTime='" + watchTime + '\'' +
                ", contentSaga='" + contentSaga + '\'' +
                ", currentPaidStatus='" + currentPaidStatus + '\'' +
                ", tags='" + tags + '\'' +
                ", masterId='" + masterId + '\'' +
                ", contentType='" + contentType + '\'' +
                ", drm='" + drm + '\'' +
                ", videoCodec='" + videoCodec + '\'' +
                ", audioCodec='" + audioCodec + '\'' +
                ", codecSetting=" + codecSetting +
                ", codecProfile='" + codecProfile + '\'' +
                ", containerFormat='" + containerFormat + '\'' +
                ", contractedResolution='" + contractedResolution + '\'' +
                ", appReleaseVersion='" + appReleaseVersion + '\'' +
                ", appName='" + appName + '\'' +
                ", adResource='" + adResource + '\'' +
                ", userType='" + userType + '\'' +
                ", embedPartner='" + embedPartner + '\'' +
                ", customDimension1='" + customDimension1 + '\'' +
                ", customDimension2='" + customDimension2 + '\'' +
                ", customDimension3='" + customDimension3 + '\'' +
                ", customDimension4='" + customDimension4 + '\'' +
                ", customDimension5='" + customDimension5 + '\'' +
                ", customDimension6='" + customDimension6 + '\'' +
                ", customDimension7='" + customDimension7 + '\'' +
                ", customDimension8='" + customDimension8 + '\'' +
                ", customDimension9='" + customDimension9 + '\'' +
                ", customDimension10='" + customDimension10 + '\'' +
                ", customDimension11='" + customDimension11 + '\'' +
                ", customDimension12='" + customDimension12 + '\'' +
                ", customDimension13='" + customDimension13 + '\'' +
                ", customDimension14='" + customDimension14 + '\'' +
                ", customDimension15='" + customDimension15 + '\'' +
                ", customDimension16='" + customDimension16 + '\'' +
                ", customDimension17='" + customDimension17 + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", contentSource='" + contentSource + '\'' +
                '}';
    }

    /**
     * Returns the same String field as getCurrentPaidStatus, so the two getters can be used
     * interchangeably.
     */
    public String isCurrentPaidStatus() {
        return currentPaidStatus;
    }
}
