/*
 * Two hooks the host supplies: a getter for the shared PlayerHelper, and a callback that receives
 * each ExoPlayer Download whose state has changed.
 */
package com.mirevio.bongoplayerlib.offline_download;

import com.mirevio.bongoplayerlib.helper.PlayerHelper;
import com.google.android.exoplayer2.offline.Download;

/**
 * Implemented by the host Application to share one PlayerHelper with every player and with
 * BplayerDownloadService, and to hear of each download's change of state.
 */
public interface BplayerOfflineDownloadHelper {

    PlayerHelper getPlayerHelper();

    void onOfflineDownloadStatusChanged(Download download);
}
