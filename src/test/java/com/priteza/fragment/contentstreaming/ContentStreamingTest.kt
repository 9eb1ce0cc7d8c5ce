/*
 * Tests the streaming-subscription flow against host.server, with ServiceWorkers standing in for
 * ServiceWorkerController behind the web views the flow opens. streamingList opens MainActivity
 * with the content-streaming key and waits for the list. row waits until a RecyclerView has laid
 * out a position and returns that row. One test goes from a partner's info dialog to a popular
 * item's web page. The other chooses a subscription, checks the totals and checks out. It then
 * fetches the payment URL so the server charges, replays the payment activity's accepted finish
 * into MainActivity, and follows the success page, the partner's site and the active list.
 */
package com.priteza.fragment.contentstreaming

import android.content.Intent
import android.view.View
import android.webkit.ServiceWorkerController
import android.webkit.ServiceWorkerWebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.activity.PaymentWebviewActivityContentStreaming
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.helper.SkiddoConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.net.URL

/**
 * Streaming subscriptions (action key content_streaming): a subscription chosen in the list is
 * checked out (its row and total) on the stand-in's payment page, which takes its price; the success
 * page lists it, its "Watch now" opens the partner's site, and the list of active subscriptions lists it.
 */
@RunWith(RobolectricTestRunner::class)
// the sandbox LoggedInOnStandIn asks for; the web view's service workers, which the host lacks
@Config(instrumentedPackages = ["com.squareup.picasso"], shadows = [ContentStreamingTest.ServiceWorkers::class])
class ContentStreamingTest {
    /** A device's service-worker controller: it keeps the client and the settings the page sets. */
    @Implements(ServiceWorkerController::class)
    class ServiceWorkers {
        /**
         * The shadow's static getInstance replaces the platform's. Each call builds a new
         * controller, so settings kept by one controller are not seen through another call.
         */
        companion object {
            @JvmStatic @Implementation fun getInstance(): ServiceWorkerController = object : ServiceWorkerController() {
                // A plain field backs each getter and setter pair, so a value set reads back
                // unchanged. The initial values are what a getter returns before any set.
                val settings = object : ServiceWorkerWebSettings() {
                    var mode = 0; var content = true; var file = false; var block = false
                    override fun setCacheMode(m: Int) { mode = m }
                    override fun getCacheMode() = mode
                    override fun setAllowContentAccess(a: Boolean) { content = a }
                    override fun getAllowContentAccess() = content
                    override fun setAllowFileAccess(a: Boolean) { file = a }
                    override fun getAllowFileAccess() = file
                    override fun setBlockNetworkLoads(b: Boolean) { block = b }
                    override fun getBlockNetworkLoads() = block
                }
                override fun getServiceWorkerWebSettings() = settings
                // The client passed in is dropped, so nothing calls back into it.
                override fun setServiceWorkerClient(client: android.webkit.ServiceWorkerClient?) {}
            }
        }
    }

    private val host = LoggedInOnStandIn()

    @After fun stop() = host.stop()

    /** MainActivity opened by the content_streaming key, its list of subscriptions loaded. */
    private fun streamingList(): Pair<MainActivity, ContentStreamingList> {
        // The key is the content-streaming deeplink constant from SkiddoConstants.
        val main = host.open(SkiddoConstants.contentStreamingDeeplink)
        // Waits for the adapter, not just the fragment, so rows can be looked up right away.
        host.waitUntil { (main.supportFragmentManager.findFragmentById(R.id.frame) as? ContentStreamingList)?.rv_landing_page_list?.adapter != null }
        // The cast holds because the wait above ended only with a ContentStreamingList in frame.
        return main to main.supportFragmentManager.findFragmentById(R.id.frame) as ContentStreamingList
    }

    /** The row at the position, once the list has laid it out. */
    private fun RecyclerView.row(position: Int): View {
        // findViewHolderForAdapterPosition stays null until layout has placed that position, so
        // the wait covers both the load and the layout pass.
        host.waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test fun aPartnersPopularContentOpensItsPage() {
        host.logIn()
        val (main, list) = streamingList()
        host.tap(list.rv_landing_page_list.row(0).findViewById(R.id.infoImage))
        host.tap(host.dialogView<RecyclerView>(R.id.rv_popular_content).row(0).findViewById(R.id.cv_popular_content))
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is ContentStreamingWebview }
        val page = (main.supportFragmentManager.findFragmentById(R.id.frame) as ContentStreamingWebview).wv_content_streaming
        // Ends only once the web view's last loaded URL ends with the watch path for item 1.
        host.waitUntil { shadowOf(page).lastLoadedUrl?.endsWith("stand-in/watch/1") == true }
    }

    @Test fun aCheckedOutSubscriptionCostsItsPriceAndIsListedActive() {
        host.logIn()
        val (main, list) = streamingList()
        // the first partner's second subscription (Streamflix, 30 days, Tk 199)
        host.tap(list.rv_landing_page_list.row(0).findViewById<RecyclerView>(R.id.rv_gridItem).row(1).findViewById(R.id.cv_background))
        assertEquals("Total 199 TK", list.tv_total_price.text.toString())
        assertEquals("1 subscriptions chosen", list.content_streaming_subscription_count.text.toString())
        host.tap(list.tv_buy)
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is ContentStreamingCheckout }
        val checkout = main.supportFragmentManager.findFragmentById(R.id.frame) as ContentStreamingCheckout
        val row = checkout.rv_checkout_list.row(0)
        assertEquals("Streamflix 30 Days 199 TK", listOf(R.id.tv_partner_name, R.id.validityTextView, R.id.tv_amount)
            .joinToString(" ") { row.findViewById<TextView>(it).text })
        assertEquals("199 TK", checkout.grandTotalTV.text.toString())
        host.tap(checkout.letsGoBtn)
        // Holds the payment intent once it is seen. nextStartedActivityForResult removes each
        // intent it returns, so ?: payment keeps an earlier match instead of losing it on the next
        // poll.
        var payment: Intent? = null
        host.waitUntil {
            payment = shadowOf(main).nextStartedActivityForResult?.intent
                ?.takeIf { it.component?.className == PaymentWebviewActivityContentStreaming::class.java.name } ?: payment
            payment != null
        }
        // the subscriber pays on the gateway's page
        URL(payment!!.getStringExtra("url")).readText()
        val paid = host.server.operator.subscriber(host.msisdn).history[0]
        // 199_00 hundredths is Tk 199, the chosen subscription's price.
        assertEquals("subscription" to 199_00L, paid.kind to paid.amount)
        // the gateway's page ends accepted, the payment screen hands that back, and the success page lists it
        val page = Robolectric.buildActivity(PaymentWebviewActivityContentStreaming::class.java, payment).setup().get()
        val web = page.findViewById<WebView>(R.id.webView)
        // Calls the client's onPageFinished directly, with an accepted status appended to the URL,
        // as the gateway's last page would end.
        shadowOf(web).webViewClient.onPageFinished(web, payment!!.getStringExtra("url") + "?status=ACCEPTED")
        host.waitUntil { page.isFinishing }
        // Robolectric does not pass results between activities built separately. The result code
        // and intent the payment activity set are therefore handed to MainActivity by hand, with
        // the started intent as the request.
        shadowOf(main).receiveResult(payment, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is ContentStreamingSubsSuccess }
        val success = (main.supportFragmentManager.findFragmentById(R.id.frame) as ContentStreamingSubsSuccess).rv_active_subscriptions
        assertEquals(1, success.adapter!!.itemCount)
        // "Watch now" opens the partner's site
        host.tap(success.row(0).findViewById(R.id.btn_watch_now))
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is ContentStreamingWebview }
        val site = (main.supportFragmentManager.findFragmentById(R.id.frame) as ContentStreamingWebview).wv_content_streaming
        host.waitUntil { shadowOf(site).lastLoadedUrl?.endsWith("stand-in/watch/1") == true }

        // the list now links to the active ones, which show Streamflix
        val (main2, again) = streamingList()
        // Waits for the link to show rather than asserting it at once, since it may appear after
        // the list itself.
        host.waitUntil { again.active_subs_lay.visibility == View.VISIBLE }
        host.tap(again.active_subs_lay)
        host.waitUntil { (main2.supportFragmentManager.findFragmentById(R.id.frame) as? ContentStreamingActiveList)?.rv_active_subscriptions?.adapter != null }
        val active = (main2.supportFragmentManager.findFragmentById(R.id.frame) as ContentStreamingActiveList).rv_active_subscriptions
        assertEquals(1, active.adapter!!.itemCount)
        assertEquals("Streamflix", active.row(0).findViewById<TextView>(R.id.bundleTitle).text.toString())
    }
}
