/*
 * Keeps lazily created, process-wide download and networking objects in static fields and exposes
 * download controls on top of them. The static getters are synchronized on the class and build on
 * one another: the cache needs the directory and the database, and the DownloadManager needs the
 * database, the cache and the HTTP factory, with its DownloadTracker created alongside it. The
 * HTTP factory uses Cronet when an engine can be built, otherwise the default stack with a cookie
 * handler. It reads the static userAgent at creation, so a PlayerHelper must be constructed before
 * the first factory request for the agent to apply. Instance methods that guard on the stored
 * context do nothing once onDestroy has cleared it.
 */
package com.mirevio.bongoplayerlib.helper;

import android.content.Context;
import android.net.Uri;

import com.mirevio.bongoplayerlib.offline_download.BplayerDownloadService;
import com.mirevio.bongoplayerlib.offline_download.CustomDownloadNotificationHelper;
import com.mirevio.bongoplayerlib.offline_download.DownloadTracker;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.ext.cronet.CronetDataSource;
import com.google.android.exoplayer2.ext.cronet.CronetUtil;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.Executors;

import org.chromium.net.CronetEngine;

public class PlayerHelper {
  public static final String DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel";
  /**
   * These static fields are shared by every PlayerHelper instance and outlive any single one.
   */
  private static DatabaseProvider databaseProvider;
  private static File downloadDirectory;
  private static Cache downloadCache;
  private static DownloadManager downloadManager;
  private static DownloadTracker downloadTracker;
  private static DataSource.Factory dataSourceFactory;
  private static HttpDataSource.Factory httpDataSourceFactory;
  private CustomDownloadNotificationHelper downloadNotificationHelper;

  private Context context;
  protected static String userAgent;
  private TransferListener transferListener;


  /**
   * The user agent is static, so the most recent constructor call sets it for all instances. When
   * none is given, Util.getUserAgent builds one from the supplied name plus app and device
   * details.
   */
  public PlayerHelper(Context context, String userAgent, TransferListener transferListener) {
    this.context = context;
    this.transferListener = transferListener;
    if (userAgent != null) {
      PlayerHelper.userAgent = userAgent;
    } else {
      PlayerHelper.userAgent = Util.getUserAgent(context, "CustomExoPlayer");
    }
  }

  /**
   * With no cache write sink, downloaded content is read from the cache and misses go to the
   * network without being stored. FLAG_IGNORE_CACHE_ON_ERROR sends reads upstream after a cache
   * read error.
   */
  private static CacheDataSource.Factory buildReadOnlyCacheDataSource(
          DataSource.Factory upstreamFactory, Cache cache) {
    return new CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
  }

  /**
   * Downloads run on a pool of six threads. (ExoPlayer 2.19 no longer reads the legacy action
   * files, so there is nothing to upgrade first.)
   */
  private static synchronized void ensureDownloadManagerInitialized(Context context) {
    // The manager and tracker are assigned together under the class lock, so callers see both or
    // neither. The tracker reuses the manager's HTTP factory.
    if (downloadManager == null) {
      downloadManager =
              new DownloadManager(
                      context,
                      getDatabaseProvider(context),
                      getDownloadCache(context),
                      getHttpDataSourceFactory(context),
                      Executors.newFixedThreadPool(6));
      downloadTracker =
              new DownloadTracker(
                      context, getHttpDataSourceFactory(context), downloadManager);
    }
  }

  /**
   * Built once: after the first call the context, httpFactory and transferListener arguments are
   * ignored and the cached factory is returned. The application context is stored so that an
   * activity is not retained.
   */
  public static synchronized DataSource.Factory getDataSourceFactory(Context context, HttpDataSource.Factory httpFactory, TransferListener transferListener) {
    if (dataSourceFactory == null) {
      context = context.getApplicationContext();
      if (httpFactory == null) {
        httpFactory = getHttpDataSourceFactory(context);
      }
      DefaultDataSource.Factory upstreamFactory =
              new DefaultDataSource.Factory(context, httpFactory).setTransferListener(transferListener);
      dataSourceFactory = buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache(context));
    }
    return dataSourceFactory;
  }

  /**
   * One StandaloneDatabaseProvider backs both the cache index and the download index.
   */
  private static synchronized DatabaseProvider getDatabaseProvider(Context context) {
    if (databaseProvider == null) {
      databaseProvider = new StandaloneDatabaseProvider(context);
    }
    return databaseProvider;
  }

  private static synchronized Cache getDownloadCache(Context context) {
    if (downloadCache == null) {
      // Content lives in a "downloads" subfolder of the download directory. NoOpCacheEvictor never
      // evicts, so files stay until a download is removed. SimpleCache allows only one instance
      // per folder, which is why it is held statically.
      File downloadContentDirectory = new File(getDownloadDirectory(context), "downloads");
      downloadCache = new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor(), getDatabaseProvider(context));
    }
    return downloadCache;
  }

  private static synchronized File getDownloadDirectory(Context context) {
    if (downloadDirectory == null) {
      // getExternalFilesDir returns null when external storage is unavailable, and then internal
      // app storage is used.
      downloadDirectory = context.getExternalFilesDir(null);
      if (downloadDirectory == null) {
        downloadDirectory = context.getFilesDir();
      }
    }
    return downloadDirectory;
  }

  public static synchronized DownloadManager getDownloadManager(Context context) {
    ensureDownloadManagerInitialized(context);
    return downloadManager;
  }

  public static synchronized DownloadTracker getDownloadTracker(Context context) {
    ensureDownloadManagerInitialized(context);
    return downloadTracker;
  }

  public static synchronized HttpDataSource.Factory getHttpDataSourceFactory(Context context) {
    if (httpDataSourceFactory == null) {
      // CronetUtil returns null when no Cronet provider is available on the device, which triggers
      // the fallback below.
      CronetEngine cronetEngine = CronetUtil.buildCronetEngine(context.getApplicationContext());
      if (cronetEngine != null) {
        httpDataSourceFactory =
                new CronetDataSource.Factory(cronetEngine, Executors.newSingleThreadExecutor())
                        .setUserAgent(userAgent);
      }
      if (httpDataSourceFactory == null) {
        // No CronetEngine could be built, fall back to the default HTTP stack.
        CookieManager cookieManager = new CookieManager();
        // Cookies are accepted only from the server that sent them. setDefault is process-wide and
        // is what the HttpURLConnection stack under DefaultHttpDataSource uses.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);
        httpDataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(userAgent);
      }
    }
    return httpDataSourceFactory;
  }

  //Public methods
  public void downloadOverMobileData(boolean enableMobileData) {
    // NETWORK lets downloads run on any connection; NETWORK_UNMETERED holds them until an
    // unmetered network such as Wi-Fi is present.
    if (enableMobileData) {
      getDownloadManager(context).setRequirements(new Requirements(Requirements.NETWORK));
    } else {
      getDownloadManager(context).setRequirements(new Requirements(Requirements.NETWORK_UNMETERED));
    }
  }

  public CustomDownloadNotificationHelper getDownloadNotificationHelper() {
    if (downloadNotificationHelper == null) {
      // Per instance and lazy, unlike the static download objects, and tied to the download
      // channel id.
      downloadNotificationHelper = new CustomDownloadNotificationHelper(context, DOWNLOAD_NOTIFICATION_CHANNEL_ID);
    }
    return downloadNotificationHelper;
  }

  public Download getDownloaded(String url) {

    // The URL is parsed into a Uri and looked up in the tracker; null means no context.
    if (context != null && getDownloadTracker(context) != null) {
      return getDownloadTracker(context).getDownloaded(Uri.parse(url));
    }
    return null;
  }

  public boolean isDownloaded(String url) {

    if (context != null && getDownloadTracker(context) != null) {
      return getDownloadTracker(context).isDownloaded(Uri.parse(url));
    }
    return false;
  }

  /**
   * Only the HTTP factory, manager and tracker are cleared, so a later getter call rebuilds them
   * over the same cache, database and cached data source factory. The data source factory keeps
   * its original HTTP factory.
   */
  public void onDestroy() {
    this.context = null;
    httpDataSourceFactory = null;
    downloadManager = null;
    downloadTracker = null;
  }

  public void pauseDownload(String assetID) {
    if (context != null) {
      // Any non-zero stop reason keeps this single download stopped until it is reset to
      // STOP_REASON_NONE. The final false starts the service without requiring the foreground.
      DownloadService.sendSetStopReason(context, BplayerDownloadService.class, assetID, 1, false);
    }
  }

  public void pauseDownloads() {
    if (context != null && getDownloadManager(context) != null) {
      getDownloadManager(context).pauseDownloads();
    }
  }

  public void removeDownload(String assetID) {
    if (context != null && getDownloadTracker(context) != null) {
      getDownloadTracker(context).removeDownload(assetID);
    }
  }

  public void resumeDownload(String assetID) {
    if (context != null) {
      // The global pause is lifted first, because clearing only this download's stop reason would
      // leave it paused after pauseDownloads.
      resumeDownloads();
      DownloadService.sendSetStopReason(context, BplayerDownloadService.class, assetID, Download.STOP_REASON_NONE, false);
    }
  }

  public void resumeDownloads() {
    if (context != null && getDownloadManager(context) != null) {
      getDownloadManager(context).resumeDownloads();
    }
  }

  public void startDownload(DownloadRequest request) {
    if (context != null && request != null) {
      // The service adds the request to its DownloadManager, which starts it once the requirements
      // are met.
      DownloadService.sendAddDownload(context, BplayerDownloadService.class, request, false);
    }
  }
}
