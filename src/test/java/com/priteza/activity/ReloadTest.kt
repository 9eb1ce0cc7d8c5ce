package com.priteza.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.priteza.R
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.fragment.ReloadRevampFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowActivity.IntentForResult

/**
 * The reload tab of a logged-in subscriber: a recharge of another number, paid on the page the
 * stand-in's payment gateway gives, raises that number's balance and the app shows its success; a
 * chill deal chosen on a reload of one's own number is bought with it; amounts outside Tk 20 to 1000
 * are refused on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class ReloadTest {
    private val host = LoggedInOnStandIn()
    /**
     * The same server the host runs, kept for reading the operator's subscribers.
     */
    private val server = host.server

    @After fun stop() = host.stop()

    /** The reload tab of a running MainActivity, as the bottom navigation opens it. */
    private fun reloadScreen(): Pair<MainActivity, ReloadRevampFragment> {
        host.logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.tap(main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById(R.id.reload))
        // The fragment is attached after the tap is handled, so its view is waited for before it
        // is returned.
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.framelayout_for_reload_fragment)?.view != null }
        return main to main.supportFragmentManager.findFragmentById(R.id.framelayout_for_reload_fragment) as ReloadRevampFragment
    }

    /**
     * Returns the button, so a caller can check whether the tap was accepted (its enabled state).
     */
    private fun ReloadRevampFragment.reload(number: String, amount: String): View {
        requireView().findViewById<EditText>(R.id.editText).setText(number)
        requireView().findViewById<EditText>(R.id.editText2).setText(amount)
        // The qualified this picks the test's host inside the fragment's extension.
        return requireView().findViewById<View>(R.id.btn_reload).also { this@ReloadTest.host.tap(it) }
    }

    @Test fun aReloadOfAnotherNumberPaidOnTheGatewaysPageRaisesItsBalance() {
        val (main, screen) = reloadScreen()
        screen.reload("01312345678", "50")
        pay(main)
        assertEquals(screen.getString(R.string.success) + "!",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tittleText).text.toString())

        // The number recharged by 50 goes from 100_00 to 150_00, while the payer's own balance
        // stays at 100_00 since the gateway took the money.
        assertEquals(150_00L, server.operator.subscriber("01312345678").balance)
        assertEquals(100_00L, server.operator.subscriber(host.msisdn).balance)
    }

    /**
     * The upsell of a reload of one's own number: the chill deals that the amount reaches are listed, and the
     * deal a user taps (on its words) turns the reload into its purchase: paid on the gateway's page, the
     * subscriber holds the pack, the recharge paying for it.
     */
    @Test fun aChillDealTappedOnAReloadOfOnesOwnNumberIsBoughtWithIt() {
        val (main, screen) = reloadScreen()
        val amount = screen.requireView().findViewById<EditText>(R.id.editText2)
        amount.setText("20")
        val deals = screen.requireView().findViewById<RecyclerView>(R.id.rv_chill_deals)
        // The chill deals appear only after the amount is set, so the list is waited for first.
        host.waitUntil { deals.childCount > 0 }
        // the quick amounts under the deals (scrolled to): Tk 50 lists the deals it reaches
        val quick = screen.requireView().findViewById<RecyclerView>(R.id.rv_reload_amount)
        // first throws if no laid-out quick amount reads "50tk".
        host.tap((0 until quick.childCount).map { quick.getChildAt(it).findViewById<TextView>(R.id.btn_item) }.first { it.text.toString() == "50tk" })
        assertEquals("50", amount.text.toString())
        var deal: TextView? = null
        // The list rebinds after the amount changes, so the deal row is searched for on each poll.
        host.waitUntil { deal = (0 until deals.childCount).map { deals.getChildAt(it).findViewById<TextView>(R.id.tittle) }
            .firstOrNull { it.text.toString() == "100 Minutes, 7 days" }; deal != null }
        // The tap goes to the row holding the title, not to the title itself.
        host.tap(deal!!.parent as View)
        val buy = screen.requireView().findViewById<TextView>(R.id.btn_reload)
        host.waitUntil("the deal is chosen") { buy.text.toString() == "buy chill deal" }
        host.tap(buy)
        pay(main)
        val subscriber = server.operator.subscriber(host.msisdn)
        host.waitUntil { synchronized(subscriber) { subscriber.packs.isNotEmpty() } }
        synchronized(subscriber) {
            assertEquals(listOf("MIN100M7D"), subscriber.packs.map { it.offer.productId })
            // The 50 paid at the gateway goes to the pack, so the balance stays at 100_00.
            assertEquals(100_00L, subscriber.balance)
        }
    }

    @Test fun anAmountOutsideTwentyToAThousandTakaIsRefusedOnTheScreen() {
        val (main, screen) = reloadScreen()
        // Ten is under twenty, so the screen shows the refusal in a dialog.
        screen.reload("01312345678", "10")
        assertEquals("Reload amount must be between 20 to 1000 taka", host.dialogView<TextView>(R.id.failMessage).text.toString())
        // above a thousand the button is off
        assertFalse(screen.reload("01312345678", "1500").isEnabled)
        host.idle()
        // No payment page was started for either amount.
        assertNull(main.payment())
        assertEquals(100_00L, server.operator.subscriber("01312345678").balance)
        // the question mark opens the reload FAQ (ReloadRevampFragment's first tap only sets the listener that opens it)
        val faq = screen.requireView().findViewById<View>(R.id.iv_question)
        host.tap(faq)
        // The second tap is the one that opens the FAQ.
        host.tap(faq)
        host.started(main, FaqActivity::class.java)
    }

    /**
     * The reload offers changed on the server (their hash no longer the stored one) while the network is down: the
     * tab, opened again, still shows the quick amounts it had (ReloadRevampActivityFragment).
     */
    @Test fun offersThatCantBeFetchedAgainStayAsTheyWere() {
        val (main, screen) = reloadScreen()
        val quick = screen.requireView().findViewById<RecyclerView>(R.id.rv_reload_amount)
        host.waitUntil { quick.childCount > 0 }
        // A stored hash unlike the server's makes the tab try to fetch the offers again, and
        // stopping the server makes that fetch fail.
        com.priteza.storage.SkiddoStroage.setReloadApiHash("an older hash")
        server.stop()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        host.tap(tabs.findViewById(R.id.home))
        host.tap(tabs.findViewById(R.id.reload))
        var again: ReloadRevampFragment? = null
        host.waitUntil { again = main.supportFragmentManager.findFragmentById(R.id.framelayout_for_reload_fragment)
            // The fragment must be a new instance with a view, not the one from before the tab
            // switch.
            as? ReloadRevampFragment; again != screen && again?.view != null }
        val amounts = again!!.requireView().findViewById<RecyclerView>(R.id.rv_reload_amount)
        host.waitUntil("the quick amounts") { amounts.childCount > 0 }
    }

    /** Pays on the payment page that the screen opens, which hands its result back to the screen. */
    private fun pay(main: MainActivity) {
        var started: IntentForResult? = null
        // payment() drains the queue, so the first payment page found is kept across polls.
        host.waitUntil { started = started ?: main.payment(); started != null }
        val payment = started!!
        // the payment page opens in the app's web view, where the subscriber pays
        val page = Robolectric.buildActivity(TopUpWebViewActivity::class.java, payment.intent).setup().get()
        val web = shadowOf(page.webView)
        // the gateway goes on to its result address, where the web view's page finishes
        val gateway = java.net.URL(web.lastLoadedUrl).openConnection()
        gateway.getInputStream().use { it.readBytes() }
        // The shadow web view loads no pages, so the page-finished callback is called by hand with
        // that address.
        web.webViewClient.onPageFinished(page.webView, gateway.url.toString())
        host.waitUntil { page.isFinishing }
        val result = shadowOf(page)
        assertEquals("success", result.resultIntent.getStringExtra("result"))
        // The main screen gets the result through its activity-result path, as a device delivers
        // it.
        shadowOf(main).receiveResult(payment.intent, result.resultCode, result.resultIntent)
        host.idle()
    }

    /** The payment page the screen opened, if any (MainActivity asks for its permissions first). */
    private fun MainActivity.payment(): IntentForResult? {
        while (true) {
            // Starts that are not the payment page (the permission requests) are taken off the
            // queue and dropped.
            val next = shadowOf(this).nextStartedActivityForResult ?: return null
            if (next.intent.component?.className == TopUpWebViewActivity::class.java.name) return next
        }
    }
}
