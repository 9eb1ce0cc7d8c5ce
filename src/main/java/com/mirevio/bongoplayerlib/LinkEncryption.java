/*
 * Builds time-limited HLS playlist URLs of the form base/userId/signature/expiry/name.m3u8.
 * getSecureLinkAction sets an expiry one hour ahead. generateSignature hashes the secret, path,
 * expiry and a fixed user agent with MD5, and BASE64Encode turns that digest into text. Any change
 * to the concatenation order or to the character substitutions changes every signature produced.
 */
package com.mirevio.bongoplayerlib;

import android.util.Base64;
import android.util.Log;

import com.mirevio.bongoplayerlib.mygpnetworkutil.RTMemory;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LinkEncryption {

    private static String BASE64Encode(byte[] str) {
        Log.d("LinkEncryption", "BASE64Encode() called with: str = [" + str + "]");
        // NO_PADDING drops the trailing '=' but keeps line wrapping, so the output ends with a
        // newline that the next step strips; a 16-byte MD5 digest becomes 22 characters.
        byte[] encodedBytes = Base64.encode(str, Base64.NO_PADDING);
        String encodedString = null;
        try {
            encodedString = new String(encodedBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        encodedString = encodedString.replace("\n", "");
        return encodedString;
    }

    private static String generateSignature(long expire, String AUTH_KEY, String fName, String userAgent) throws NoSuchAlgorithmException {
        Log.d("LinkEncryption", "generateSignature() called with: expire = [" + expire + "], secret = [***], channel = [" + fName + "], userAgent = [" + userAgent + "]");
        Log.d("LinkEncryption", "should encode= [***/hls"+fName+expire+userAgent+"]");

        // Name, expiry and agent are joined with no separators; for example, name ch1, expiry 5000
        // and agent "B Player" end the key with "/hls/ch15000B Player".
        String key = AUTH_KEY+"/hls/"+fName+expire+userAgent;
        String base64 = BASE64Encode(getMD5(key));
        // Replacing '+' and '/' with '-' and '_' gives the URL-safe Base64 alphabet, so the
        // signature can sit in a path segment.
        String signature = base64.replace("+", "-");
        signature = signature.replace("/", "_");
        signature = signature.replace("=", "");
        return signature;
    }

    public static byte[] getMD5(String input) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(input.getBytes());
        return md.digest();
    }

    public static String getSecureLinkAction(String baseUrl, String fName) {

        String userAgnet = "B Player";
        Log.d("LinkEncryption", "getSecureLinkAction() called with: server = [" + baseUrl + "], userAgnet = [" + userAgnet + "], symbol = [" + fName + "]");
        // The expiry is in Unix seconds plus 3600, one hour ahead; for example, 1000000000000 ms
        // now gives 1000003600.
        long time = System.currentTimeMillis() / 1000L + 3600L;
        String signature = null;
        try {
            signature = generateSignature(time, "<SECURE_LINK_SECRET>", fName, userAgnet);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Falls back to "anonymous" when RTMemory reports no user info, so the link always has a
        // user segment.
        String userId = RTMemory.isUserInfoAvailable() ? RTMemory.getUserIdPack().getUserBongoId() : "anonymous";
        String actionLink = "";
        actionLink += userId + "/";
        actionLink += signature + "/";
        actionLink += time + "/";
        actionLink += fName;
        actionLink += ".m3u8";
        return baseUrl + "/" + actionLink;
    }

}
