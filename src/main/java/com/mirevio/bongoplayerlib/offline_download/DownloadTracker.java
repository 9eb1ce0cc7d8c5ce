/*
 * The downloads map is filled once from the DownloadManager's index in the constructor. After
 * that, a DownloadManager listener keeps it current, putting changed downloads and removing
 * deleted ones before telling the listeners. Lookups by URI answer from that map only. Starting a
 * download prepares a DownloadHelper for the media item, builds the request once the tracks are
 * known and hands it to BplayerDownloadService. Removal also goes through the service, by request
 * id, and the map learns of both changes only through the manager's callbacks.
 */
package com.mirevio.bongoplayerlib.offline_download;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the state of every download of the DownloadManager by its URI, starts downloads through
 * BplayerDownloadService and tells its listeners when a download changes.
 */
public class DownloadTracker {

    /** Told whenever any download changes. */
    public interface Listener {
        void onDownloadsChanged();
    }

    /** Told of the download that changed. */
    public interface DownloadStatusListener {
        void onDownloadChanged(DownloadManager downloadManager, Download download);
    }

    private static final String TAG = "DownloadTracker";

    private final Context context;
    private final HttpDataSource.Factory httpDataSourceFactory;
    /**
     * Copy-on-write, so a listener can remove itself during onChanged without breaking the loop.
     */
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Keyed by the request's URI, so two requests for the same URI share one entry and the later
     * change replaces the earlier one.
     */
    private final HashMap<Uri, Download> downloads = new HashMap<>();
    /**
     * A single slot; setting a new listener replaces the previous one.
     */
    @Nullable private DownloadStatusListener downloadStatusListener;

    public DownloadTracker(Context context, HttpDataSource.Factory httpDataSourceFactory, DownloadManager downloadManager) {
        // The application context is kept, so no Activity is held for the tracker's lifetime.
        this.context = context.getApplicationContext();
        this.httpDataSourceFactory = httpDataSourceFactory;
        downloadManager.addListener(new DownloadManager.Listener() {
            @Override
            public void onDownloadChanged(DownloadManager manager, Download download, @Nullable Exception finalException) {
                // Put before the listeners run, so lookups made from a listener already see the
                // new state.
                downloads.put(download.request.uri, download);
                onChanged(manager, download);
            }

            @Override
            public void onDownloadRemoved(DownloadManager manager, Download download) {
                // Removed first, so isDownloaded is already false by the time the listeners are
                // told.
                downloads.remove(download.request.uri);
                onChanged(manager, download);
            }
        });
        // try-with-resources closes the cursor even when reading fails. A failed read only logs,
        // and the map keeps whatever was read up to that point.
        try (DownloadCursor cursor = downloadManager.getDownloadIndex().getDownloads()) {
            while (cursor.moveToNext()) {
                Download download = cursor.getDownload();
                downloads.put(download.request.uri, download);
            }
        } catch (IOException e) {
            Log.w(TAG, "Failed to query downloads", e);
        }
    }

    private void onChanged(DownloadManager manager, Download download) {
        // Every general listener is told first; then the status listener gets the manager and the
        // download itself.
        for (Listener listener : listeners) {
            listener.onDownloadsChanged();
        }
        if (downloadStatusListener != null) {
            downloadStatusListener.onDownloadChanged(manager, download);
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setDownloadStatusListener(@Nullable DownloadStatusListener downloadStatusListener) {
        this.downloadStatusListener = downloadStatusListener;
    }

    /** Whether the host app downloads for its Bioscope section; the downloads themselves don't differ. */
    public void setBioscopeOfflineDownload(boolean bioscopeOfflineDownload) {
    }

    @Nullable
    public Download getDownloaded(Uri uri) {
        // Null for a URI with no download in any state. Downloads in other states, such as queued
        // or failed, are returned as they are.
        return downloads.get(uri);
    }

    public boolean isDownloaded(Uri uri) {
        Download download = downloads.get(uri);
        // Only a completed download counts; one at STATE_DOWNLOADING, for example, gives false.
        return download != null && download.state == Download.STATE_COMPLETED;
    }

    /** The request of a completed download of this URI, so that it plays from the local copy. */
    @Nullable
    public DownloadRequest getDownloadRequest(Uri uri) {
        Download download = downloads.get(uri);
        return download != null && download.state == Download.STATE_COMPLETED ? download.request : null;
    }

    public void removeDownload(String requestId) {
        // The service is not started in the foreground for this removal. The map changes only once
        // the manager reports the removal.
        DownloadService.sendRemoveDownload(context, BplayerDownloadService.class, requestId, /* foreground= */ false);
    }

    public void startDownloadAction(String title, String url, RenderersFactory renderersFactory) {
        // Wraps the URL and title in a MediaItem so that this overload takes the same path as the
        // one below.
        MediaItem mediaItem = new MediaItem.Builder().setUri(url)
                .setMediaMetadata(new MediaMetadata.Builder().setTitle(title).build()).build();
        startDownload(mediaItem, renderersFactory);
    }

    /**
     * Downloads the tracks that DownloadHelper selects by default; the category is the host's
     * grouping, which the download itself doesn't need.
     */
    public void startDownloadAction(FragmentManager fragmentManager, MediaItem mediaItem, RenderersFactory renderersFactory, String category) {
        startDownload(mediaItem, renderersFactory);
    }

    /** The request carries the title as its data, which the download notifications show. */
    private void startDownload(MediaItem mediaItem, RenderersFactory renderersFactory) {
        // The renderers factory drives the default track selection, and the HTTP factory fetches
        // the media. prepare loads the tracks asynchronously and then calls back.
        DownloadHelper helper = DownloadHelper.forMediaItem(context, mediaItem, renderersFactory, httpDataSourceFactory);
        helper.prepare(new DownloadHelper.Callback() {
            @Override
            public void onPrepared(DownloadHelper preparedHelper) {
                CharSequence title = mediaItem.mediaMetadata.title;
                DownloadRequest request = preparedHelper.getDownloadRequest(
                        Util.getUtf8Bytes(title != null ? title.toString() : mediaItem.localConfiguration.uri.toString()));
                // The service adds the request to the manager, whose listener in the constructor
                // then records the new download.
                DownloadService.sendAddDownload(context, BplayerDownloadService.class, request, /* foreground= */ false);
                // The helper is released in both callbacks once it is no longer needed, which
                // frees what it loaded.
                preparedHelper.release();
            }

            @Override
            public void onPrepareError(DownloadHelper failedHelper, IOException e) {
                // A failed preparation is only logged: no download is added, and no listener hears
                // anything.
                Log.e(TAG, "Failed to start download", e);
                failedHelper.release();
            }
        });
    }
}
