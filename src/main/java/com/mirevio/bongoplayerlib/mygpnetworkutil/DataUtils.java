/*
 * Turns JSON response strings from the network layer into model objects: a DRM token response, the
 * user's profile identity and a saved watch time. Each parser builds a JSONObject, reads fixed
 * keys and wraps them in a model. Each returns null when the input is null or when a JSONException
 * is thrown, so callers get null rather than an exception for malformed or incomplete JSON.
 */
package com.mirevio.bongoplayerlib.mygpnetworkutil;

import android.util.Log;

import com.mirevio.bongoplayerlib.model.DrmTokenResponse;
import com.mirevio.bongoplayerlib.model.WatchTime;

import org.json.JSONException;
import org.json.JSONObject;

public class DataUtils {
    final static String TAG = "DataUtils";
    public static String PLATFORM = "tvio";

    /*
     * Method For Getting DRM Token
     * */
    public static DrmTokenResponse getDrmResponse(String response) {
        // Stays null unless every read below succeeds, because the assignment is the last step
        // inside the try.
        DrmTokenResponse drmResponse = null;
        if (response == null) {
            return drmResponse;
        }

        try {
            JSONObject jsonObject = new JSONObject(response);
            // get returns the raw JSON value and the casts take it as is, so statusCode is read as
            // a JSON integer and token as a JSON string.
            int statusCode = (int) jsonObject.get("statusCode");
            String token = (String) jsonObject.get("token");

            drmResponse = new DrmTokenResponse(statusCode, token);
            Log.d(TAG, "getDrmResponse: drmResponse: " + drmResponse);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return drmResponse;
    }

    /*
    * Method for Getting User Info
    * */
    public static UserIdPack getUserIdPack(String response){
        UserIdPack userIdPack = null;
        if (response == null)return userIdPack;

        try {
            JSONObject jsonObject = new JSONObject(response);
            // The profile sits two levels deep, under _embedded and then profileInfo; a missing
            // key at either level throws JSONException, and the method returns null.
            JSONObject _embeddedObject = (JSONObject) jsonObject.get("_embedded");
            JSONObject profileInfoObject = (JSONObject) _embeddedObject.get("profileInfo");
            //getting specific data
            int userId = profileInfoObject.getInt("id");
            String userBongoId = profileInfoObject.getString("bongoId");
            String userName = profileInfoObject.getString("username");
            String provider = profileInfoObject.getString("provider");

            // Only reached after all four keys were read, so a returned pack always has every
            // field filled from the response.
            userIdPack = new UserIdPack(userId, userBongoId, userName, provider);

            Log.d(TAG, "getUserIdPack: userIdPack: "+userIdPack);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return userIdPack;
    }

    public static WatchTime getContentWatchtime(String response) {
        WatchTime watchTime = null;
        if (response == null) return watchTime;

        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString also turns numeric JSON values into text, so a response with "duration":
            // 120 yields the string "120".
            String duration = jsonObject.getString("duration");
            String percentage = jsonObject.getString("percentage");
            String contentId = jsonObject.getString("contentId");

            watchTime = new WatchTime(duration, percentage, contentId);
            Log.d(TAG, "getContentWatchtime: watchTimeData: " + watchTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return watchTime;
    }

}
