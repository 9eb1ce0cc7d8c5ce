/*
 * Receives the progress broadcasts sent by BplayerDownloadService, reads their four extras and
 * passes them to downloadProgress, which only logs them.
 */
package com.mirevio.bongoplayerlib.offline_download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BplayerOfflineBroadcastReceiver extends BroadcastReceiver {

    /**
     * Not final, so a subclass can override it to act on progress. Here it only writes a debug log
     * line.
     */
    public void downloadProgress(int downloadState, String requestId, float progress, long file_size){
        Log.d("BplayerOfflineBroadcast", "downloadProgress() called with: downloadState = [" + downloadState + "], " +
                "contentId = [" + requestId + "], " +
                "progressPercent = [" + progress + "], " +
                "progressDownloaded = [" + file_size + "]");
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // getExtras() returns null when the intent carries no extras, and the
            // NullPointerException is caught below. A missing key gives null for the string, or 0
            // for the numbers.
            String requestId = intent.getExtras().getString("key_download_request_id");
            float  progressPercent = intent.getExtras().getFloat("progress_percent");
            long file_size = intent.getExtras().getLong("progress_file_size");
            int downloadState = intent.getExtras().getInt("download_state");

            downloadProgress(downloadState, requestId, progressPercent, file_size);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
