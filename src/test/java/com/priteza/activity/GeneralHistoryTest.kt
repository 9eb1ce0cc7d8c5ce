package com.priteza.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.priteza.R
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration

/**
 * The legacy history page (action key general_history): the subscriber's reloads and pack
 * activations of the last 30 days as the stand-in recorded them, and no one else's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest, see start()
class GeneralHistoryTest {
    private lateinit var server: StubServer
    private val msisdn = "01712345678"

    @Before fun start() {
        server = StubServer.start(0).proxyThisJvm()
        // frames come as the clock moves, as on a device, so that endless animations end an idle()
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // a device is Dalvik, where Retrofit hands its callbacks to the main thread: its platform is
        // picked once, on first use in this sandbox
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
    }

    @After fun stop() = server.stop()

    @Test fun itListsTheSubscribersReloadsAndPackActivations() {
        val operator = server.operator
        operator.recharge(operator.subscriber(msisdn), 50_00, "card", msisdn)
        operator.activate(operator.subscriber(msisdn), operator.catalog.byId("DATA1GB3D"), "app", false)
        operator.recharge(operator.subscriber("01312345678"), 200_00, "card", "01312345678")

        val context: Context = ApplicationProvider.getApplicationContext()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        for (network in connectivity.allNetworkInfo) {
            ReflectionHelpers.setField(network, "mTypeName", if (network.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
        }
        val session = operator.login(msisdn, operator.sendOtp(msisdn))
        SkiddoStroage.setMsisdn("88$msisdn")
        SkiddoStroage.setAuth("Bearer " + session.access)
        SkiddoStroage.setRefreshToken(session.refresh)
        SkiddoStroage.setLoggedInStateField(true)
        SkiddoStroage.setUpdateTime("" + context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime)
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(context, MainActivity::class.java).putExtra("data", "general_history")).setup().get()
        var opened: Intent? = null
        waitUntil {
            opened = opened ?: shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == GeneralHistoryActivity::class.java.name }
            opened != null
        }

        val page = Robolectric.buildActivity(GeneralHistoryActivity::class.java, opened).setup().get()
        val list = page.findViewById<ListView>(R.id.listView)
        waitUntil { list.adapter != null }

        val rows = (0 until list.adapter.count).map { i ->
            val row = list.adapter.getView(i, null, list)
            row.findViewById<TextView>(R.id.tittle).text.toString() + " | " + row.findViewById<TextView>(R.id.amount).text
        }
        assertEquals(listOf("1024.0 MB | 49.0 Tk", "Reload | 50.0 Tk"), rows)
        // with rows, no "no history" note
        assertFalse(page.findViewById<View>(R.id.emptyHistory).isShown)
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
