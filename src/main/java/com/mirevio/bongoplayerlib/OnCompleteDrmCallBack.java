/*
 * A single-method callback that receives a DrmData result once it is ready.
 */
package com.mirevio.bongoplayerlib;

import com.mirevio.bongoplayerlib.drm.model.DrmData;

public interface OnCompleteDrmCallBack {

    void onComplete(DrmData drmData);
}
