/*
 * Seeds the server's records with one reload and one pack activation for the logged-in subscriber,
 * plus one reload for another number. It then opens the history page through the general_history
 * action key and reads each row's title and amount. The expected list holds exactly two rows, so
 * the other number's Tk 200 reload must not appear.
 */
package com.priteza.activity

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.priteza.R
import com.priteza.fragment.LoggedInOnStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The legacy history page (action key general_history): the subscriber's reloads and pack
 * activations of the last 30 days as the stand-in recorded them, and no one else's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class GeneralHistoryTest {
    private val host = LoggedInOnStandIn()

    @After fun stop() = host.stop()

    @Test fun itListsTheSubscribersReloadsAndPackActivations() {
        val operator = host.server.operator
        // 50_00 is in hundredths and appears on the page as "50.0 Tk".
        operator.recharge(operator.subscriber(host.msisdn), 50_00, "card", host.msisdn)
        operator.activate(operator.subscriber(host.msisdn), operator.catalog.byId("DATA1GB3D"), "app", false)
        operator.recharge(operator.subscriber("01312345678"), 200_00, "card", "01312345678")

        host.logIn()
        val page = Robolectric.buildActivity(GeneralHistoryActivity::class.java,
            host.started(host.open("general_history"), GeneralHistoryActivity::class.java)).setup().get()
        val list = page.findViewById<ListView>(R.id.listView)
        // the rows the page shows
        host.waitUntil { list.adapter != null && list.childCount == list.adapter.count }

        val rows = (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            row.findViewById<TextView>(R.id.tittle).text.toString() + " | " + row.findViewById<TextView>(R.id.amount).text
        }
        // The activation, made after the reload, is expected above it.
        assertEquals(listOf("1024.0 MB | 49.0 Tk", "Reload | 50.0 Tk"), rows)
        // with rows, no "no history" note
        assertFalse(page.findViewById<View>(R.id.emptyHistory).isShown)
        // the bell opens the notification panel over the page
        host.tap(page.findViewById(R.id.rl_notification))
        assertTrue(page.findViewById<View>(R.id.notificationLayout).isShown)
    }
}
