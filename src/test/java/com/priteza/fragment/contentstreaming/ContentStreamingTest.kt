package com.priteza.fragment.contentstreaming

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.activity.PaymentWebviewActivityContentStreaming
import com.priteza.fragment.LoggedInOnStandIn
import com.priteza.helper.SkiddoConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/**
 * Streaming subscriptions (action key content_streaming): a subscription chosen in the list is
 * checked out on the stand-in's payment page, which takes its price; then the list of active
 * subscriptions shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox LoggedInOnStandIn asks for
class ContentStreamingTest {
    private val host = LoggedInOnStandIn()

    @After fun stop() = host.stop()

    /** MainActivity opened by the content_streaming key, its list of subscriptions loaded. */
    private fun streamingList(): Pair<MainActivity, ContentStreamingList> {
        val main = host.open(SkiddoConstants.contentStreamingDeeplink)
        host.waitUntil { (main.supportFragmentManager.findFragmentById(R.id.frame) as? ContentStreamingList)?.rv_landing_page_list?.adapter != null }
        return main to main.supportFragmentManager.findFragmentById(R.id.frame) as ContentStreamingList
    }

    /** The row at the position, once the list has laid it out. */
    private fun RecyclerView.row(position: Int): View {
        host.waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test fun aCheckedOutSubscriptionCostsItsPriceAndIsListedActive() {
        host.logIn()
        val (main, list) = streamingList()
        // the first partner's second subscription (Streamflix, 30 days, Tk 199)
        host.tap(list.rv_landing_page_list.row(0).findViewById<RecyclerView>(R.id.rv_gridItem).row(1).findViewById(R.id.cv_background))
        host.tap(list.tv_buy)
        host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is ContentStreamingCheckout }
        val checkout = main.supportFragmentManager.findFragmentById(R.id.frame) as ContentStreamingCheckout
        assertEquals("199 TK", checkout.grandTotalTV.text.toString())
        host.tap(checkout.letsGoBtn)
        var payment: Intent? = null
        host.waitUntil {
            payment = shadowOf(main).nextStartedActivityForResult?.intent
                ?.takeIf { it.component?.className == PaymentWebviewActivityContentStreaming::class.java.name } ?: payment
            payment != null
        }
        // the subscriber pays on the gateway's page
        URL(payment!!.getStringExtra("url")).readText()
        val paid = host.server.operator.subscriber(host.msisdn).history[0]
        assertEquals("subscription" to 199_00L, paid.kind to paid.amount)

        // the list now links to the active ones, which show Streamflix
        val (main2, again) = streamingList()
        host.waitUntil { again.active_subs_lay.visibility == View.VISIBLE }
        host.tap(again.active_subs_lay)
        host.waitUntil { (main2.supportFragmentManager.findFragmentById(R.id.frame) as? ContentStreamingActiveList)?.rv_active_subscriptions?.adapter != null }
        val active = (main2.supportFragmentManager.findFragmentById(R.id.frame) as ContentStreamingActiveList).rv_active_subscriptions
        assertEquals(1, active.adapter!!.itemCount)
        assertEquals("Streamflix", active.row(0).findViewById<TextView>(R.id.bundleTitle).text.toString())
    }
}
