/*
 * Static helpers that prepare an embedded player. They fetch the user id, a DRM token and the
 * saved watch position over the network, and they build Youbora analytics settings. Each network
 * helper makes its own NetworkCallImpl and adapts its ResponseCallback to the caller's callback,
 * so results arrive asynchronously. The analytics setup runs getBPlayerMediaAnalyticsConfig, then
 * getYouboraOptions, then getYouboraPlugin, while createAndGetYouboraAnalyticsOptions fills in
 * per-content metadata. The class keeps no fields, so calls share no state.
 */
package com.mirevio.bongoplayerlib.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.mirevio.bongoplayerlib.CompletionCallback;
import com.mirevio.bongoplayerlib.OnCompleteDrmCallBack;
import com.mirevio.bongoplayerlib.OnCompleteWatchtimeApiCallback;
import com.mirevio.bongoplayerlib.drm.model.AxinomDrm;
import com.mirevio.bongoplayerlib.helper.Utils;
import com.mirevio.bongoplayerlib.media_analytics.AnalyticsProvider;
import com.mirevio.bongoplayerlib.media_analytics.BPlayerMediaAnalyticsConfig;
import com.mirevio.bongoplayerlib.media_analytics.BPlayerMediaAnalyticsConfigImpl;
import com.mirevio.bongoplayerlib.media_analytics.BPlayerMediaAnalyticsOptions;
import com.mirevio.bongoplayerlib.media_analytics.BplayerMediaAnalyticsImpl;
import com.mirevio.bongoplayerlib.model.DrmTokenResponse;
import com.mirevio.bongoplayerlib.model.WatchTime;
import com.mirevio.bongoplayerlib.mygpnetworkutil.NetworkCall;
import com.mirevio.bongoplayerlib.mygpnetworkutil.NetworkCallImpl;
import com.mirevio.bongoplayerlib.mygpnetworkutil.ResponseCallback;
import com.mirevio.bongoplayerlib.mygpnetworkutil.UserIdPack;
import com.npaw.youbora.lib6.plugin.Options;
import com.npaw.youbora.lib6.plugin.Plugin;

import org.json.JSONObject;

public class EmbeddedPlayerUtils {


    /**
     * Exposes the private fetchUserIdInfo with a fresh network client. The outcome reaches
     * completionCallback later, not as a return value.
     */
    public static void callForUserIdBeforeSetup(String endpoint, String jwtToken, CompletionCallback completionCallback) {
        NetworkCall networkCall = new NetworkCallImpl();
        fetchUserIdInfo(networkCall, endpoint, jwtToken, completionCallback);
    }

    /**
     * Requests a token that expires after Utils.getDrmExpiryTimeInSeconds(). The caller gets a
     * Widevine AxinomDrm built from that token and drmId, or null on network failure, a non-200
     * status or any exception.
     */
    public static void checkDrmAndBuildPlayListItem(String token, String drmId, OnCompleteDrmCallBack callBack) {
        NetworkCall networkCall=new NetworkCallImpl();
        networkCall.getDrmToken(token, drmId, Utils.getDrmExpiryTimeInSeconds(), new ResponseCallback<DrmTokenResponse>() {
            @Override
            public void onFailure(Throwable e) {
                Log.e("getAxinomDrm", "onFailure: " + e.getMessage(), e);
                callBack.onComplete(null);
            }

            @Override
            public void onSuccess(DrmTokenResponse data) {
                // Makes sure the callback fires only once. If an exception happens before delivery
                // (for example, null data when getStatusCode is called), the catch sends null. If
                // the callback itself throws after delivery, it is not called a second time.
                boolean delivered = false;
                try {
                    Log.d("getAxinomDrm", "onSuccess() called with: data = [" + data + "]");
                    // A non-200 status still counts as a reply, but it gives no usable token, so
                    // the caller receives null.
                    if (data.getStatusCode() == 200) {
                        String defaultLicenseUrl = "https://your-tenant-id-drm-widevine-licensing.axprod.net/AcquireLicense";
                        AxinomDrm axinomData = new AxinomDrm("widevine", defaultLicenseUrl, data.getToken(), drmId);
                        Log.d("getAxinomDrm-1", "onSuccess() called with: axinomData = [" + axinomData + "]");
                        delivered = true;
                        callBack.onComplete(axinomData);
                    } else {
                        delivered = true;
                        callBack.onComplete(null);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    if (!delivered) {
                        callBack.onComplete(null);
                    }
                }
            }
        });
    }

    /**
     * Writes fixed and derived analytics fields into the given options object and returns that
     * same object. The options must already hold platform, live flag, prime flag, owner, content
     * type, master id, embed partner and owner id, because those values are copied into the app
     * name and the custom dimensions.
     */
    public static BPlayerMediaAnalyticsOptions createAndGetYouboraAnalyticsOptions(Context mContext, BPlayerMediaAnalyticsOptions options) {

        options.setAppName(options.getPlatform() + " Android Embed");
        options.setAppReleaseVersion("3.0.1");
        options.setPlaybackType(options.isLive() ? "Live" : "VOD");
        options.setParental("all");
        options.setAudioType("Stereo");
        options.setAudioChannels("2");
        options.setAudioCodec("AVC");
        options.setContractedResolution("HD");
        options.setImdbId("IMDB");
        options.setCodecProfile(null);
        Bundle bundle = new Bundle();
        // Live streams get the shared not-applicable marker; VOD gets a fixed codec label.
        bundle.putString("codec_settings", options.isLive() ? BplayerMediaAnalyticsImpl.notApplicable : "SaaS Standard");
        options.setCodecSetting(bundle);
        options.setVideoCodec("AVC");
        options.setCustomDimension2(options.getPlatform());
        options.setCustomDimension8(options.getIsPrime());
        options.setCustomDimension9(options.getOwner());
        options.setCustomDimension11(options.getContentType());
        options.setCustomDimension12(options.getMasterId());
        options.setCustomDimension14(options.getEmbedPartner());
        options.setCustomDimension15(options.getOwnerId());

        return options;
    }


    /**
     * A null payload is treated as a rejected token, so both a failed call and an empty success
     * end in onYouboraInitFailed. Only a non-null UserIdPack produces onYouboraInitComplete.
     */
    private static void fetchUserIdInfo(NetworkCall networkCall, String endpoint, String jwtToken, CompletionCallback completionCallback) {
        networkCall.getUserBongoId(endpoint, jwtToken, new ResponseCallback<UserIdPack>() {
            @Override
            public void onFailure(Throwable t) {
                Log.d("MyGpUtils", "onFailure() called with: t = [" + t + "]");
                completionCallback.onYouboraInitFailed();
            }

            @Override
            public void onSuccess(UserIdPack data) {
                if (data == null) {
                    Log.d("MyGpUtils", "Unauthorized - 403! Please provide a valid JWT token");
                    completionCallback.onYouboraInitFailed();
                    return;
                }

                Log.d("MyGpUtils", "onSuccess() called with: data = [" + data + "]");
                completionCallback.onYouboraInitComplete(data.getUserBongoId());
            }
        });
    }

    /**
     * Returns null when there is no title. The season part is left out when season is null or
     * empty: "Show", "2", "5" gives "Show - S2 E5", and "Show", "", "5" gives "Show - E5". A null
     * episodeNum is concatenated as the text "null".
     */
    public static String generateEpisodeTitle(String contentTitle, String season, String episodeNum) {
        if (contentTitle == null || contentTitle.isEmpty()) return null;
        if (season == null || season.isEmpty()) {
            return contentTitle + " - E" + episodeNum;
        } else {
            return contentTitle + " - S" + season + " E" + episodeNum;
        }
    }

    // Non-production accounts use the "dev" suffixed account code
    private static String getAccountCode(String accountId, Boolean isProduction) {
        // isProduction must not be null, because the conditional unboxes it and a null value
        // throws NullPointerException. For example, "acme" with false gives "acmedev".
        return isProduction ? accountId : (accountId + "dev");
    }


    public static BPlayerMediaAnalyticsConfig getBPlayerMediaAnalyticsConfig(String userId, String bplayerId, Boolean isProduction) {

       // Always selects the Youbora provider. bplayerId becomes the account code, adjusted for
       // non-production use.
       return new BPlayerMediaAnalyticsConfigImpl(AnalyticsProvider.YOUBORA, getAccountCode(bplayerId, isProduction), userId, false, true);

    }

    public static void getContentWatchtime(String endpoint, String cnToken, String videoId,OnCompleteWatchtimeApiCallback callBack){
       NetworkCall networkCall = new NetworkCallImpl();
       networkCall.getContentPreviousPosition(endpoint, cnToken, videoId, new ResponseCallback<WatchTime>() {
           @Override
           public void onFailure(Throwable t) {
               Log.e("getContentWatchtime", "onFailure: "+t.getMessage(), t );
               // Sends only the throwable's message, which can be null, so the caller cannot see
               // the exception itself.
               callBack.onError(t.getMessage());
           }

           @Override
           public void onSuccess(WatchTime data) {
               Log.d("getContentWatchtime", "onSuccess() called with: data = [" + data + "]");
               callBack.onSuccess(data);
           }
       });
    }

    /**
     * Returns null for a null config. The username is set only when the config has one, so the
     * Options default stays in place otherwise.
     */
    public static  Options getYouboraOptions(BPlayerMediaAnalyticsConfig config) {

        if (config == null) return null;

        Options options = new Options();
        options.setAccountCode(config.getAccountId());
        options.setEnabled(true);
        if (config.getUserName() != null) {
            options.setUsername(config.getUserName());
        }
        return options;
    }

    public static  Plugin getYouboraPlugin(Options options, Context context) {
       // Expects options from getYouboraOptions, which is null when the config was null.
       return new Plugin(options, context);
    }

    /**
     * Null and empty both map to the same placeholder. Any other string, including whitespace, is
     * returned unchanged.
     */
    public static String valueOrUnknown(String value) {
        return (value == null || value.isEmpty()) ? "Unknown" : value;
    }

    public static String valueOrNotApplicable(String value) {
        return (value == null || value.isEmpty()) ? "Not Applicable" : value;
    }

    /**
     * Sends the payload without a callback, so the caller never learns whether the update
     * succeeded.
     */
    public static void updateContentWatchtime(String endpoint, String cnToken, JSONObject payload) {
        NetworkCall networkCall = new NetworkCallImpl();
        networkCall.updateContentCurrentPosition(endpoint, cnToken, payload);
    }


}
