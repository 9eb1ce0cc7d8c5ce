/*
 * Static helpers for building playable items and reading device state. createPlayableSource builds
 * live and non-live PlayListItems. For live channels with a server and a symbol it replaces the
 * stream URL with a signed HLS link, made either by LinkEncryption or by the nested UrlGenerator.
 * UrlGenerator signs with an MD5 digest encoded as URL-safe Base64 and an expiry time in seconds.
 * The remaining methods compute a DRM expiry time, a 16:9 player height and network connectivity.
 */
package com.mirevio.bongoplayerlib.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.mirevio.bongoplayerlib.LinkEncryption;
import com.mirevio.bongoplayerlib.drm.model.DrmData;
import com.mirevio.bongoplayerlib.model.PlayListItem;
import com.mirevio.bongoplayerlib.model.PlayListItemType;
import com.mirevio.bongoplayerlib.subtitle.SubtitleInfo;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

public class Utils {

    /**
     * Live items use the constructor without adsUrl, so ads are dropped for both live types. The
     * signed URL replaces streamUrl only when both channelServer and channelSymbol are non-null.
     * The streamSource literal chooses LinkEncryption; any other value uses egetHashString.
     */
    public static PlayListItem createPlayableSource(PlayListItemType type, String title, String streamUrl, String channelServer, String channelSymbol, String adsUrl, DrmData drmData, SubtitleInfo subtitleInfo, String streamSource, Boolean showRewindOption) {
        if (PlayListItemType.LIVE.equals(type) || PlayListItemType.LIVE_WITH_REWIND.equals(type)) {
            PlayListItem item = new PlayListItem(title, type, streamUrl, drmData, subtitleInfo);
            if (channelServer != null & channelSymbol != null) {
                String streamingUrl = TextUtils.equals(streamSource, "bioscope") ? LinkEncryption.getSecureLinkAction(channelServer, channelSymbol) : egetHashString(channelServer, channelSymbol);
                item.setStreamUrl(streamingUrl);
                item.setChannelSymbol(channelSymbol);
                item.setChannelServer(channelServer);
            }
            return item;
        }
        return new PlayListItem(adsUrl, title, type, streamUrl, drmData, subtitleInfo);
    }

    /**
     * Signs with the fixed token literal shown.
     */
    public static String egetHashString(String server, String channelSymbol) {
        return UrlGenerator.getHashString(server, "B Player", channelSymbol);
    }

    public static class UrlGenerator {
        /**
         * Android Base64 without NO_WRAP ends its output with a newline, which is stripped here. A
         * 16-byte MD5 digest gives 22 characters without padding.
         */
        private static String getHash(byte[] md5input) {
            byte[] result = Base64.encode(md5input, Base64.NO_PADDING);
            String str = null;
            try {
                str = new String(result, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return str.replace("\n", "");
        }

        private static byte[] getMD5(String input) throws NoSuchAlgorithmException {
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(input.getBytes());
            byte[] digest = md.digest();
            return digest;
        }

        private static String getGenSig(long endTime, String streamHost, String channelSymbol, String token) throws NoSuchAlgorithmException {
            // Parts are joined without separators. For symbol "abc" and endTime 1000 the input is
            // host + "/hls/abc1000" + token.
            String firstHash = streamHost + "/hls/" + channelSymbol + endTime + token;
            String secondHash = getHash(getMD5(firstHash));
            // Maps to the URL-safe Base64 alphabet. "=" is already absent because of NO_PADDING.
            String genSig = secondHash.replace("+", "-").replace("/", "_").replace("=", "");
            return genSig;
        }

        private static String getHashString(String server, String token, String symbol) {
            // The expiry is 43200 s, or 12 hours, ahead in epoch seconds. The result has the form
            // server/<sig>/<expiry>/<symbol>.m3u8.
            Long endTime = System.currentTimeMillis() / 1000 + 43200;
            String streamHost = "bioscope";
            String genSig = null;
            try {
                genSig = getGenSig(endTime, streamHost, symbol, token);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            String res = server + "/" + genSig + "/" + endTime.toString() + "/" + symbol + ".m3u8";
            return res;
        }
    }

    /**
     * Current epoch seconds plus 4 hours, which is 14400 s.
     */
    public static long getDrmExpiryTimeInSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(4));
    }

    public static int getPlayerHeightInPx(Context context) {
        if (context != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // The width is multiplied by 9/16 and truncated, so a width of 1080 px gives 607. -1
            // signals a missing context.
            return (int) ((float) displayMetrics.widthPixels * 0.5625f); // 16:9 aspect ratio
        }
        return -1;
    }

    public static boolean isNetworkConnected(Context context) {
        // getActiveNetworkInfo is null when no default network exists, which is reported as not
        // connected.
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
