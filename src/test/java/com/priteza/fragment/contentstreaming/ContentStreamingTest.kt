package com.priteza.fragment.contentstreaming

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.activity.PaymentWebviewActivityContentStreaming
import com.priteza.helper.SkiddoConstants
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.net.URL
import java.time.Duration

/**
 * Streaming subscriptions (action key content_streaming): a subscription chosen in the list is
 * checked out (its row and total) on the stand-in's payment page, which takes its price; the success
 * page lists it, and so does the list of active subscriptions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest, see start()
class ContentStreamingTest {
    private lateinit var server: StubServer
    private val msisdn = "01712345678"

    @Before fun start() {
        server = StubServer.start(0).proxyThisJvm()
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Retrofit hands its callbacks to the main thread, as on a device (Dalvik)
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
    }

    @After fun stop() = server.stop()

    /** MainActivity opened by the content_streaming key, its list of subscriptions loaded. */
    private fun streamingList(): Pair<MainActivity, ContentStreamingList> {
        val context: Context = ApplicationProvider.getApplicationContext()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        for (network in connectivity.allNetworkInfo) {
            ReflectionHelpers.setField(network, "mTypeName", if (network.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
        }
        val session = server.operator.login(msisdn, server.operator.sendOtp(msisdn))
        SkiddoStroage.setMsisdn("88$msisdn")
        SkiddoStroage.setAuth("Bearer " + session.access)
        SkiddoStroage.setRefreshToken(session.refresh)
        SkiddoStroage.setLoggedInStateField(true)
        SkiddoStroage.setUpdateTime("" + context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)
            .putExtra("data", SkiddoConstants.contentStreamingDeeplink)).setup().get()
        waitUntil { (main.supportFragmentManager.findFragmentById(R.id.frame) as? ContentStreamingList)?.rv_landing_page_list?.adapter != null }
        return main to main.supportFragmentManager.findFragmentById(R.id.frame) as ContentStreamingList
    }

    private fun RecyclerView.row(position: Int): View {
        measure(0, 0)
        layout(0, 0, 1000, 3000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test fun aCheckedOutSubscriptionCostsItsPriceAndIsListedActive() {
        val (main, list) = streamingList()
        // the first partner's second subscription (Streamflix, 30 days, Tk 199)
        list.rv_landing_page_list.row(0).findViewById<RecyclerView>(R.id.rv_gridItem).row(1)
            .findViewById<View>(R.id.cv_background).performClick()
        idle()
        assertEquals("Total 199 TK", list.tv_total_price.text.toString())
        assertEquals("1 subscriptions chosen", list.content_streaming_subscription_count.text.toString())
        list.tv_buy.performClick()
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is ContentStreamingCheckout }
        val checkout = main.supportFragmentManager.findFragmentById(R.id.frame) as ContentStreamingCheckout
        val row = checkout.rv_checkout_list.row(0)
        assertEquals("Streamflix 30 Days 199 TK", listOf(R.id.tv_partner_name, R.id.validityTextView, R.id.tv_amount)
            .joinToString(" ") { row.findViewById<TextView>(it).text })
        assertEquals("199 TK", checkout.grandTotalTV.text.toString())
        checkout.letsGoBtn.performClick()
        var payment: Intent? = null
        waitUntil {
            payment = shadowOf(main).nextStartedActivityForResult?.intent
                ?.takeIf { it.component?.className == PaymentWebviewActivityContentStreaming::class.java.name } ?: payment
            payment != null
        }
        // the subscriber pays on the gateway's page
        URL(payment!!.getStringExtra("url")).readText()
        val paid = server.operator.subscriber(msisdn).history[0]
        assertEquals("subscription" to 199_00L, paid.kind to paid.amount)
        // the gateway's page ends accepted, the payment screen hands that back, and the success page lists it
        val page = Robolectric.buildActivity(PaymentWebviewActivityContentStreaming::class.java, payment).setup().get()
        val web = page.findViewById<WebView>(R.id.webView)
        shadowOf(web).webViewClient.onPageFinished(web, payment!!.getStringExtra("url") + "?status=ACCEPTED")
        waitUntil { page.isFinishing }
        shadowOf(main).receiveResult(payment, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is ContentStreamingSubsSuccess }
        val success = (main.supportFragmentManager.findFragmentById(R.id.frame) as ContentStreamingSubsSuccess).rv_active_subscriptions
        assertEquals(1, success.adapter!!.itemCount)
        assertTrue(success.row(0).findViewById<View>(R.id.btn_watch_now).isShown)

        // the list now links to the active ones, which show Streamflix
        val (main2, again) = streamingList()
        waitUntil { again.active_subs_lay.visibility == View.VISIBLE }
        again.active_subs_lay.performClick()
        waitUntil { (main2.supportFragmentManager.findFragmentById(R.id.frame) as? ContentStreamingActiveList)?.rv_active_subscriptions?.adapter != null }
        val active = (main2.supportFragmentManager.findFragmentById(R.id.frame) as ContentStreamingActiveList).rv_active_subscriptions
        assertEquals(1, active.adapter!!.itemCount)
        assertEquals("Streamflix", active.row(0).findViewById<TextView>(R.id.bundleTitle).text.toString())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
