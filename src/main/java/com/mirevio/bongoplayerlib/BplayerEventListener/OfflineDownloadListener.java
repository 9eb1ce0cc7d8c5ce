/*
 * Callbacks for each stage of an offline download. Every call carries the request id, so one
 * listener can tell several downloads apart.
 */
package com.mirevio.bongoplayerlib.BplayerEventListener;

/**
 * State changes of offline downloads, each with the download request's id.
 */
public interface OfflineDownloadListener {

    void onDownloadQueued(String requestId);

    void onStartDownloading(String requestId);

    void onDownloadStopped(String requestId);

    void onDownloadComplete(String requestId);

    void onDownloadFailed(String requestId);

    void onDownloadRemoved(String requestId);
}
