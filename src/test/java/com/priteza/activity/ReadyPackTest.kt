package com.priteza.activity

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.priteza.R
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.fragment.MonthlyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The old ready packs (the Data-package key): the stand-in's data packs of the first validity are
 * listed, and one confirmed is bought from the main balance; a balance short of its price buys nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest
class ReadyPackTest {
    private lateinit var host: LoggedInOnStandIn

    @Before fun start() {
        host = LoggedInOnStandIn()
    }

    @After fun stop() = host.server.stop()

    /** The home, then the Data-package key's list: its one pack of 3 days confirmed, and confirmed again in the dialog. */
    private fun buyTheListedPack() {
        host.logIn()
        host.home()
        // The "data" extra set to "Data-package" makes the main screen put the pack list in
        // frame_layout_for_buy_data_packages.
        val key = Intent(host.context, MainActivity::class.java).putExtra("data", "Data-package")
        val main = Robolectric.buildActivity(MainActivity::class.java, key).setup().get()
        // Each safe call yields null while its step is missing, so the condition stays false until
        // MonthlyFragment's list has rows in its adapter.
        host.waitUntil { (main.supportFragmentManager.findFragmentById(R.id.frame_layout_for_buy_data_packages) as? MonthlyFragment)
            ?.view?.findViewById<ListView>(R.id.listView)?.adapter?.isEmpty == false }
        val list = main.findViewById<ListView>(R.id.listView)
        // the packs of 3 days, the shortest validity: the 1 GB pack alone
        assertEquals(1, list.adapter.count)
        // The adapter holds data before the list lays out a row, so the row views are waited for
        // separately.
        host.waitUntil { list.childCount > 0 }
        val row = list.getChildAt(0)
        assertEquals("1 GB Internet, 3 days", row.findViewById<TextView>(R.id.bundleTittle).text.toString())
        assertEquals("49 tk", row.findViewById<TextView>(R.id.amount).text.toString())
        host.tap(row.findViewById(R.id.buyBtn))
        // the row's body folds the opened row and opens it again, with its confirm button
        host.tap(row.findViewById(R.id.clicable_layout))
        assertEquals(View.GONE, row.findViewById<View>(R.id.confirmBtn).visibility)
        host.tap(row.findViewById(R.id.clicable_layout))
        host.tap(row.findViewById(R.id.confirmBtn))
        // The dialog's dashboard view is the last confirmation that sends the purchase.
        host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dashboard))
    }

    @Test fun aListedDataPackIsBoughtFromTheBalance() {
        buyTheListedPack()

        val subscriber = host.server.operator.subscriber(host.msisdn)
        // the stand-in charges and adds the pack under the subscriber's lock: read them whole
        host.waitUntil { synchronized(subscriber) { subscriber.balance == 100_00L - 49_00L } }
        assertEquals(listOf("DATA1GB3D"), synchronized(subscriber) { subscriber.packs.map { it.offer.productId } })
    }

    @Test fun aShortBalanceIsToldSoAndBuysNothing() {
        // Set before the login, 20_00 is under the pack's 49_00 price.
        host.server.operator.subscriber(host.msisdn).balance = 20_00
        buyTheListedPack()
        // Any showing dialog may carry the message, so all shown dialogs are searched; the prefix
        // uses the typographic apostrophe the app shows.
        host.waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing &&
            it.findViewById<TextView>(R.id.failMessage)?.text?.startsWith("You don’t have enough balance") == true } }
        // The operator records no pack for the subscriber.
        assertEquals(listOf<Any>(), host.server.operator.subscriber(host.msisdn).packs)
    }
}
