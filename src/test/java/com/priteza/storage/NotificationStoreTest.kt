/*
 * Exercises the notification history kept by DatabaseHelper's shared instance. Rows inserted in
 * any order come back sorted newest first by release time. updateNotification sets read and seen
 * for an id within one category, getUnseenHistoryCount counts unseen rows of a category, and
 * deleteNotification removes rows by id. Because every call goes to the same database, open()
 * empties the table before each test so the counts start from zero.
 */
package com.priteza.storage

import androidx.test.core.app.ApplicationProvider
import com.priteza.core.android.Contextor
import com.priteza.service.responsedto.notification.Notification
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The push/inbox history in DatabaseHelper (MainActivity's badge and notification list): stored
 * newest first, marked read/seen per id and category, counted unseen, deleted by id.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationStoreTest {
    private lateinit var db: DatabaseHelper

    @Before fun open() {
        Contextor.getInstance().init(ApplicationProvider.getApplicationContext())
        db = DatabaseHelper.getInstance(ApplicationProvider.getApplicationContext())
        db.deleteAllNotification()
    }

    /**
     * Builds an unread, unseen row in category 0. Only the id and the release time vary, and the
     * release time string decides the order.
     */
    private fun push(id: String, released: String) = Notification().apply {
        notification_id = id
        title = "Pack $id"
        message = "You got pack $id"
        category = "0"
        read = "0"
        seen = "0"
        release_date_time = released
    }

    @Test fun storesNewestFirstAndCountsWhatIsUnseen() {
        db.insertNotificationHistory(push("1", "2026-12-01 10:00:00"))
        db.insertNotificationHistory(push("2", "2026-12-03 10:00:00"))
        db.insertNotificationHistory(push("3", "2026-12-02 10:00:00"))

        assertEquals(listOf("2", "3", "1"), db.allNotification.map { it.notification_id })
        assertEquals("You got pack 2", db.allNotification[0].message)
        assertEquals(3, db.getUnseenHistoryCount("0"))

        // The helper returns 1 when a row changed, 0 when no row of that category matches, and -1
        // when both flags are 0 and nothing is written.
        assertEquals(1, db.updateNotification("2", "1", "1", "0"))
        // another category's row with the same id is not touched, and "0" never clears a flag
        assertEquals(0, db.updateNotification("3", "1", "1", "9"))
        assertEquals(-1, db.updateNotification("1", "0", "0", "0"))
        // Only row 2 was marked seen, so the unseen count drops from 3 to 2. Row 2 stays first and
        // now reads 1.
        assertEquals(2, db.getUnseenHistoryCount("0"))
        assertEquals("1", db.allNotification[0].read)

        db.deleteNotification("2")
        assertEquals(listOf("3", "1"), db.allNotification.map { it.notification_id })
    }
}
