/*
 * A callback that receives either an error message or a WatchTime result.
 */
package com.mirevio.bongoplayerlib;

import com.mirevio.bongoplayerlib.model.WatchTime;

public interface OnCompleteWatchtimeApiCallback {

    void onError(String message);

    void onSuccess(WatchTime watchTime);
}
