/*
 * Builds the download notifications for BplayerDownloadService from a single
 * NotificationCompat.Builder that every call reuses. buildProgressNotification turns the list of
 * downloads into a title, an averaged percentage and an indeterminate flag. The completed and
 * failed builders share buildEndStateNotification, which turns off progress and ongoing. All of
 * these go through buildNotification, which also adds or clears a cancel action. Because the
 * builder is shared, each call resets every field it sets, but actions stay on the builder from
 * one call to the next until they are cleared.
 */
package com.mirevio.bongoplayerlib.offline_download;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.mirevio.bongoplayerlib.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadService;

import java.util.List;

public class CustomDownloadNotificationHelper {

    private final Context context;


    /**
     * Reused by every build, so actions added in one call are still present in later calls.
     */
    private final NotificationCompat.Builder notificationBuilder;

    /**
     * @param context A context.
     * @param notificationChannelId A notification channel id for {@link NotificationCompat.Builder}.
     */
    public CustomDownloadNotificationHelper(Context context, String notificationChannelId) {
        this.context = context.getApplicationContext();
        notificationBuilder = new NotificationCompat.Builder(this.context, notificationChannelId);

    }

    /**
     * Returns an ongoing notification for a running download.
     *
     * <p>The notification shows an indeterminate progress bar when {@code downloads} is empty,
     * otherwise shows a progress bar reflecting the mean download percentage of the downloads.
     *
     * @param smallIcon A small icon for the notification.
     * @param contentIntent An optional content intent to send when the notification is clicked.
     * @param message An optional message to display on the notification.
     * @param downloads A list of downloads.
     * @return The notification.
     */
    public Notification buildProgressNotification(
            int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            List<Download> downloads) {
        float totalPercentage = 0;
        int downloadTaskCount = 0;
        boolean allDownloadPercentagesUnknown = true;
        boolean haveDownloadedBytes = false;
        boolean haveDownloadTasks = false;
        boolean haveRemoveTasks = false;
        // Ends as the id of the last download in the list that is in STATE_DOWNLOADING, or null if
        // none is. It only feeds the cancel action.
        String requestId=null;

        for (int i = 0; i < downloads.size(); i++) {
            Download download = downloads.get(i);
            if (download.state==Download.STATE_DOWNLOADING){
                requestId=download.request.id;
            }
            if (download.state == Download.STATE_REMOVING) {
                haveRemoveTasks = true;
                continue;
            }
            // Only downloading and restarting downloads count toward progress, so queued, stopped,
            // failed and completed downloads are skipped.
            if (download.state != Download.STATE_DOWNLOADING &&
                    download.state != Download.STATE_RESTARTING) {
                continue;
            }
            float downloadPercentage = download.getPercentDownloaded();
            if (downloadPercentage != C.PERCENTAGE_UNSET) {
                allDownloadPercentagesUnknown = false;
                totalPercentage += downloadPercentage;
            }
            // Downloads with an unknown percentage still add to downloadTaskCount. For example, a
            // download at 40% and one with an unset percentage give 40 / 2 = 20.
            haveDownloadedBytes |= download.getBytesDownloaded() > 0;
            haveDownloadTasks = true;
            downloadTaskCount++;
        }
        // A value of 0 means no title. That happens when nothing is downloading and nothing is
        // being removed, for example when the list is empty.
        int titleStringId =
                haveDownloadTasks
                        ? R.string.exo_download_downloading
                        : haveRemoveTasks ? R.string.exo_download_removing : 0;
        int progress = 0;
        boolean indeterminate = true;
        if (haveDownloadTasks) {
            progress = (int) (totalPercentage / downloadTaskCount);
            // The bar is indeterminate only when every percentage is unknown and some bytes have
            // arrived. If every percentage is unknown and no bytes have arrived, it shows a fixed
            // bar at 0.
            indeterminate = allDownloadPercentagesUnknown && haveDownloadedBytes;
        }
        return buildNotification(requestId,
                smallIcon,
                contentIntent,
                message,
                titleStringId,
                /* maxProgress= */ 100,
                progress,
                indeterminate,
                /* ongoing= */ true,
                /* showWhen= */ false);
    }

    /** Returns a notification for a completed download. */
    public Notification buildDownloadCompletedNotification(
            @Nullable String requestId,
            int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message) {
        return buildEndStateNotification(
                requestId,
                smallIcon,
                contentIntent,
                message,
                R.string.exo_download_completed);
    }

    /** Returns a notification for a failed download. */
    public Notification buildDownloadFailedNotification(
            @Nullable String requestId,
            int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message) {
        return buildEndStateNotification(
                requestId,
                smallIcon,
                contentIntent,
                message,
                R.string.exo_download_failed);
    }

    private Notification buildEndStateNotification(
            @Nullable String requestId,int smallIcon, @Nullable PendingIntent contentIntent, @Nullable String message, int titleStringId) {
        // A maximum of 0 with indeterminate set to false hides the progress bar. Not ongoing lets
        // the user dismiss the notification, and showWhen shows its timestamp.
        return buildNotification(
                requestId,smallIcon,
                contentIntent,
                message,
                titleStringId,
                /* maxProgress= */ 0,
                /* currentProgress= */ 0,
                /* indeterminateProgress= */ false,
                /* ongoing= */ false,
                /* showWhen= */ true);
    }

    private Notification buildNotification(
            String requestId,
            int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            int titleStringId,
            int maxProgress,
            int currentProgress,
            boolean indeterminateProgress,
            boolean ongoing,
            boolean showWhen) {

        notificationBuilder.setSmallIcon(smallIcon);
        // Title id 0 clears the title, so no title left over from an earlier call stays on the
        // shared builder.
        notificationBuilder.setContentTitle(titleStringId == 0 ? null : context.getResources().getString(titleStringId));
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setStyle(message != null ? new NotificationCompat.BigTextStyle().bigText(message) : null);
        notificationBuilder.setProgress(maxProgress, currentProgress, indeterminateProgress);
        notificationBuilder.setOngoing(ongoing);
        notificationBuilder.setShowWhen(showWhen);


        // Adds the cancel button only once, since it is skipped while any action is still on the
        // builder. Without a request id there is nothing to remove, so no button is added.
        if (titleStringId == R.string.exo_download_downloading &&
                notificationBuilder.mActions.size()<=0 && requestId!=null)
        {
            notificationBuilder.addAction(0, context.getResources().getString(R.string.cancel_download),
                    getRemoveDownloadPendingIntent(requestId));
        }

        // These states clear the cancel button so end-state and removing notifications do not keep
        // it. The next downloading build adds it again. A title id of 0 neither adds nor clears
        // actions.
        if (titleStringId == R.string.exo_download_removing || titleStringId == R.string.exo_download_failed ||
                titleStringId==R.string.exo_download_completed ){
            notificationBuilder.mActions.clear();
        }

        return notificationBuilder.build();
    }

    private PendingIntent getRemoveDownloadPendingIntent(String requestId) {
        Intent removeDownloadIntent =
                DownloadService.buildRemoveDownloadIntent(context, BplayerDownloadService.class,requestId, /* foreground= */ false);

        // Every call uses request code 0 and FLAG_UPDATE_CURRENT, so a call for another id
        // replaces the extras of the same pending intent instead of making a new one. Android 12
        // and later require a mutability flag, and FLAG_IMMUTABLE satisfies that.
        return PendingIntent.getService(
                context,
                0,
                removeDownloadIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE);

    }

}
