package com.priteza.fragment.contentstreaming

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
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
 * checked out on the stand-in's payment page, which takes its price; then the list of active
 * subscriptions shows it.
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
        list.tv_buy.performClick()
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is ContentStreamingCheckout }
        val checkout = main.supportFragmentManager.findFragmentById(R.id.frame) as ContentStreamingCheckout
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
