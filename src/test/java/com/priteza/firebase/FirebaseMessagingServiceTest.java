/*
 * Feeds RemoteMessages straight into onMessageReceived of a Robolectric-built
 * FirebaseMessagingService. It then inspects the two outputs: the notification rows in
 * DatabaseHelper and the entries posted to the shadow NotificationManager. Every test first
 * initialises Contextor with the application context and sets the stored number, because whether a
 * number is set decides if the service stores and shows anything at all. push builds the full data
 * payload the service reads, varying only the sector and the id.
 */
package com.priteza.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.priteza.activity.MainActivity;
import com.priteza.core.android.Contextor;
import com.priteza.helper.SkiddoConstants;
import com.priteza.service.responsedto.notification.Notification;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SkiddoStroage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A push becomes a stored notification and a tray entry that opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {

    /**
     * Builds a data-only message from a Bundle with every key the service reads; the notification
     * id sent here is also the id the tray entry is later looked up by.
     */
    private static RemoteMessage push(String sector, String id) {
        Bundle data = new Bundle();
        data.putString("message", "You got 1 GB for 3 days");
        data.putString("title", "Bonus");
        data.putString("action-loc-key", sector);
        data.putString("contents", "");
        data.putString("image", "");
        data.putString("notification_id", id);
        data.putString("category", "1");
        data.putString("release_date_time", "2025-01-11 10:00:00");
        return new RemoteMessage(data);
    }

    @Test public void aPushIsStoredAndItsTrayEntryOpensItsScreen() {
        Context context = ApplicationProvider.getApplicationContext();
        Contextor.getInstance().init(context);
        SkiddoStroage.setMsisdn("8801712345678");
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);

        service.onMessageReceived(push("Data-breakdown", "7"));

        List<Notification> stored = DatabaseHelper.getInstance(context).getAllNotification();
        // The last row is taken as this push's one, since rows written by earlier tests in the
        // same database can still be there.
        Notification row = stored.get(stored.size() - 1);
        assertEquals("7", row.getNotification_id());
        assertEquals("You got 1 GB for 3 days", row.getMessage());
        assertEquals("Data-breakdown", row.getDeep_link());
        assertEquals("1", row.getCategory());
        // The tray entry is looked up under 7, the notification_id of the push, so the service
        // must post under that id.
        android.app.Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        // getSavedIntent recovers the Intent wrapped in the PendingIntent, so its target and
        // extras can be checked.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The tap intent's extra is not the stored deep link: the row keeps the sector as sent,
        // while the intent carries this value instead.
        assertEquals("DataUtil-breakdown", tap.getStringExtra("data"));
        // A static flag in SkiddoConstants that handling a push for this sector sets as a side
        // effect.
        assertTrue(SkiddoConstants.pushDataBreakDown);
    }

    @Test public void aPushOfAMessageAloneIsShown() {
        Context context = ApplicationProvider.getApplicationContext();
        Contextor.getInstance().init(context);
        SkiddoStroage.setMsisdn("8801712345678");
        // Only message and release time are set, with no id, sector or category, yet exactly one
        // tray entry must still be posted.
        Bundle data = new Bundle();
        data.putString("message", "Your balance is low");
        data.putString("release_date_time", "2025-01-12 09:00:00");
        Robolectric.setupService(FirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        assertEquals(1, shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test public void withoutALoggedInNumberNothingIsStoredOrShown() {
        Context context = ApplicationProvider.getApplicationContext();
        Contextor.getInstance().init(context);
        // An empty number means no logged-in subscriber, and the service must then neither store a
        // row nor post an entry.
        SkiddoStroage.setMsisdn("");
        // Counted before the push because rows from other tests may remain, so the check is for no
        // growth rather than for an empty table.
        int before = DatabaseHelper.getInstance(context).getAllNotification().size();
        Robolectric.setupService(FirebaseMessagingService.class).onMessageReceived(push("Balance", "8"));
        assertEquals(before, DatabaseHelper.getInstance(context).getAllNotification().size());
        assertEquals(0, shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }
}
