/*
 * Declares the asynchronous backend calls the player uses: reading and posting watch position,
 * fetching a DRM token and fetching the user's profile. Results come back through
 * ResponseCallback; the position update returns none.
 */
package com.mirevio.bongoplayerlib.mygpnetworkutil;

import com.mirevio.bongoplayerlib.model.DrmTokenResponse;
import com.mirevio.bongoplayerlib.model.WatchTime;

import org.json.JSONObject;

public interface NetworkCall {

    void getContentPreviousPosition(String PLATFORM, String jwtToken, String systemID, ResponseCallback<WatchTime> callback);

    void getDrmToken(String jwtToken, String systemID, long duration, ResponseCallback<DrmTokenResponse> callback);

    void getUserBongoId(String PLATFORM, String jwtToken, ResponseCallback<UserIdPack> callback);

    void updateContentCurrentPosition(String PLATFORM, String jwtToken, JSONObject requestJsonObjectKey);
}
