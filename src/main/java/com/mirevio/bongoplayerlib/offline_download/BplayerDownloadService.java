/*
 * Runs downloads as an ExoPlayer DownloadService and reports their progress in two ways. While the
 * service is in the foreground, the framework keeps asking for the foreground notification, and
 * that same call broadcasts the state, percent and byte count of each active download inside the
 * app process. A listener on the download manager passes every state change to the application and
 * posts its own notification when a download completes or fails. The application object must
 * implement BplayerOfflineDownloadHelper, because the notification helper and the status callback
 * are both reached through it.
 */
package com.mirevio.bongoplayerlib.offline_download;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mirevio.bongoplayerlib.R;
import com.mirevio.bongoplayerlib.helper.PlayerHelper;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;

import java.util.List;

public class BplayerDownloadService extends DownloadService {

    /**
     * Action of the local broadcast sent by sendIntent; a receiver has to register for exactly
     * this string to get progress updates.
     */
    public static final String DOWNLOAD_PROGRESS_MESSAGE = "bplayer_offline_download_progress";

    /**
     * In order, the arguments are the foreground notification id 1, a refresh of that notification
     * every 2000 ms, the channel id, the channel name resource and 0, which means the channel gets
     * no description.
     */
    public BplayerDownloadService() {
        super(1,
            2000L, "download_channel",
            R.string.exo_download_notification_channel_name, 0);
    }

    /**
     * Casts the Application, so a ClassCastException is thrown if the app's Application class does
     * not implement this interface.
     */
    private BplayerOfflineDownloadHelper getBplayerOfflineDownloadHelper() {
        return (BplayerOfflineDownloadHelper) getApplication();
    }

    private PlayerHelper getPlayerHelper() {
        return getBplayerOfflineDownloadHelper().getPlayerHelper();
    }

    @Override
    public DownloadManager getDownloadManager() {
        DownloadManager downloadManager = PlayerHelper.getDownloadManager(this);
        CustomDownloadNotificationHelper notificationHelper = getPlayerHelper()
                .getDownloadNotificationHelper();


        // Terminal notifications start at id 2, so they never take over the foreground
        // notification, which uses id 1.
        downloadManager.addListener(new TerminalStateNotificationHelper(
                this, notificationHelper, 2));
        return downloadManager;
    }

    @Override
    public PlatformScheduler getScheduler() {
        // PlatformScheduler needs JobScheduler, which exists from API 21. It uses job id 1.
        if (Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new PlatformScheduler(this, 1);
        } else {
            // With no scheduler, the system cannot restart downloads that are waiting on unmet
            // requirements.
            return null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The superclass calls this on each refresh interval, so the broadcasts below repeat about
     * every 2 seconds while work is running.
     */
    @Override
    public Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {

        String foregroundContentText=null;
        for (Download download : downloads) {
            if (download != null) {
                // Queued downloads are the only listed-out state here, so they send no broadcast.
                if (download.state == Download.STATE_DOWNLOADING||
                        download.state ==Download.STATE_COMPLETED||
                        download.state==Download.STATE_FAILED||
                        download.state==Download.STATE_STOPPED||
                        download.state==Download.STATE_RESTARTING||
                        download.state==Download.STATE_REMOVING) {

                    sendIntent(download.state, download.request.id,
                            download.getPercentDownloaded(), download.getBytesDownloaded());

                    // Overwritten on each match, so the notification shows the request data of the
                    // last matching download in the list, decoded as UTF-8.
                    foregroundContentText=Util.fromUtf8Bytes(download.request.data);

                }
            }
        }


        return getPlayerHelper().getDownloadNotificationHelper().buildProgressNotification(
                R.drawable.ic_download, null, foregroundContentText, downloads);
    }

    /**
     * Listener that gives each completed or failed download its own notification id, so several of
     * them stack instead of replacing one another.
     */
    public final class TerminalStateNotificationHelper implements DownloadManager.Listener  {

        private final Context context;
        private final CustomDownloadNotificationHelper notificationHelper;

        /**
         * Incremented after each post. It starts at the value passed to the constructor.
         */
        private int nextNotificationId;

        public TerminalStateNotificationHelper(
                Context context, CustomDownloadNotificationHelper notificationHelper, int firstNotificationId) {
            this.context = context.getApplicationContext();
            this.notificationHelper = notificationHelper;
            nextNotificationId = firstNotificationId;
        }


        @Override
        public void onDownloadChanged(
                DownloadManager downloadManager, Download download, Exception finalException) {

             // The application is told about every state change, before the filter below keeps
             // only terminal states.
             if (getBplayerOfflineDownloadHelper()!=null)
                 getBplayerOfflineDownloadHelper().onOfflineDownloadStatusChanged(download);

            Notification notification;
            switch (download.state) {
                case Download.STATE_COMPLETED:
                    notification = notificationHelper.buildDownloadCompletedNotification(null, R.drawable.ic_download_done,
                           null , Util.fromUtf8Bytes(download.request.data));

                    break;
                case Download.STATE_FAILED:
                    notification = notificationHelper.buildDownloadFailedNotification(null, R.drawable.ic_download_done,
                          null, Util.fromUtf8Bytes(download.request.data));

                    break;
                default:
                    // Any other state posts no notification.
                    return;
            }
            NotificationUtil.setNotification(context, nextNotificationId++, notification);
        }
    }

    /**
     * The extra keys written here must match the ones BplayerOfflineBroadcastReceiver reads.
     */
    private void sendIntent(int downloadingState, String contentId, float downloadPercent, long downloadBytes) {

        Intent intent = new Intent(DOWNLOAD_PROGRESS_MESSAGE);

            intent.putExtra("key_download_request_id", contentId);
            intent.putExtra("progress_percent", downloadPercent);
            intent.putExtra("progress_file_size", downloadBytes);
            intent.putExtra("download_state", downloadingState);

        // LocalBroadcastManager delivers only to receivers registered in this app process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }
}
