/*
 * Checks the minute balance page against the subscriber held by the host's server. Where a test
 * needs a pack, it is activated and partly spent on the server before login, so the app sees it
 * from the start. Each test logs in through LoggedInOnStandIn. It then either opens MainActivity
 * with the minute_balance key or places the details fragment itself, waits for the views, and
 * reads the result from the dialog's failMessage text or from a list row.
 */
package com.priteza.fragment

import android.widget.ListView
import android.widget.TextView
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.priteza.R
import com.priteza.activity.MinutesBalanceDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The minute balance page (action key minute_balance) of a logged-in subscriber: its check shows
 * the minutes left in the subscriber's packs on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class MinutePackBalanceTest {
    /**
     * A new host for each test instance, stopped after every test.
     */
    private val host = LoggedInOnStandIn()

    @After fun stop() = host.stop()

    @Test fun theCheckShowsTheMinutesLeftInTheSubscribersPacks() {
        // The subscriber is changed on the server before logIn, so the first balance the app
        // fetches already includes the pack.
        val subscriber = host.server.operator.subscriber(host.msisdn)
        host.server.operator.activate(subscriber, host.server.operator.catalog.byId("MIN100M7D"), "app", false)
        // Removes 1800 seconds from the first pack. With the 100-minute total the assertions below
        // expect, 6000 - 1800 = 4200 seconds, which is 70 minutes left.
        subscriber.packs[0].seconds -= 30 * 60 // half an hour talked

        host.logIn()
        val main = host.open("minute_balance")
        // The as? cast yields null until the frame holds a MinutePackBalanceFragment, so the wait
        // also covers the fragment not being there yet.
        host.waitUntil { (main.supportFragmentManager.findFragmentById(R.id.frame) as? MinutePackBalanceFragment)?.view != null }

        host.tap(main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView().findViewById(R.id.btn_checkMinutes))
        // Only the start of the message is checked, and the full text is the assertion's failure
        // message.
        val message = host.dialogView<TextView>(R.id.failMessage).text.toString()
        assertTrue(message, message.startsWith("You have 70 minutes left"))
    }

    @Test fun theCheckEndsWithAMessageWhenTheServerCantBeReached() {
        host.logIn()
        val main = host.open("minute_balance")
        host.waitUntil { (main.supportFragmentManager.findFragmentById(R.id.frame) as? MinutePackBalanceFragment)?.view != null }

        // The server stops only after the page is shown, so the check's own request is the one
        // that meets the dropped network. The test asserts only that a dialog with failMessage
        // appears.
        host.server.stop() // the network drops
        host.tap(main.supportFragmentManager.findFragmentById(R.id.frame)!!.requireView().findViewById(R.id.btn_checkMinutes))
        host.dialogView<TextView>(R.id.failMessage)
    }

    @Test fun theMinutesDetailsBarOfAPackShowsTheShareLeftInIt() {
        val subscriber = host.server.operator.subscriber(host.msisdn)
        host.server.operator.activate(subscriber, host.server.operator.catalog.byId("MIN100M7D"), "app", false)
        subscriber.packs[0].seconds -= 30 * 60 // half an hour talked

        host.logIn()
        val main = host.home()
        val details = MinutesBalanceDetailsActivity()
        // The details fragment is placed in frame directly rather than through an action key.
        main.supportFragmentManager.beginTransaction().replace(R.id.frame, details).commitNow()
        val list = details.requireView().findViewById<ListView>(R.id.listView)
        // the total, then the pack
        host.waitUntil("the pack listed") { (list.adapter?.count ?: 0) == 2 }
        // Builds the row at position 1, the pack's row, since position 0 is the total.
        val pack = list.adapter.getView(1, null, list)
        assertEquals("remaining 70.0 min of 100.0 min", pack.findViewById<TextView>(R.id.availableData).text.toString())
        // The bar's progress is the share left as a percentage: 70 of 100 minutes gives 70, within
        // 0.01.
        assertEquals(70f, pack.findViewById<RoundCornerProgressBar>(R.id.Progrss).progress, 0.01f)
    }
}
