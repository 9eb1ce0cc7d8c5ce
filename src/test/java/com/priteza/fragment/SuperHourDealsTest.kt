package com.priteza.fragment

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.storage.SecurePref
import com.priteza.storage.SkiddoStroage
import com.priteza.stubserver.StubServer
import com.priteza.util.BalanceUtil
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.time.Instant
import java.util.TimeZone

/**
 * The super hour ("superhour" key): while the hour runs, its deals are shown and buying one costs its
 * price at the stand-in; once the hour is over, the no-deals page is shown instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.squareup.picasso"]) // the sandbox of MainActivityFragmentsTest, see start()
class SuperHourDealsTest {
    private lateinit var server: StubServer
    private val msisdn = "01712345678"
    private val zone = TimeZone.getDefault()

    @Before fun start() {
        server = StubServer.start(0).proxyThisJvm()
        // the device is in the operator's country: the hour's times are its local times
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dhaka"))
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // a device is Dalvik, where Retrofit hands its callbacks to the main thread: its platform is
        // picked once, on first use in this sandbox
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
    }

    @After fun stop() {
        TimeZone.setDefault(zone)
        server.stop()
    }

    /**
     * A logged-in subscriber's home (which learns the balance), then the MainActivity that the "superhour"
     * key opens, with the hour running from start to end.
     */
    private fun superHour(start: Instant, end: Instant): MainActivity {
        server.operator.catalog.superHourStart = start
        server.operator.catalog.superHourEnd = end
        val context: Context = ApplicationProvider.getApplicationContext()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        for (network in connectivity.allNetworkInfo) {
            ReflectionHelpers.setField(network, "mTypeName", if (network.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
        }
        SecurePref.clear()
        val session = server.operator.login(msisdn, server.operator.sendOtp(msisdn))
        SkiddoStroage.setMsisdn("88$msisdn")
        SkiddoStroage.setAuth("Bearer " + session.access)
        SkiddoStroage.setRefreshToken(session.refresh)
        SkiddoStroage.setLoggedInStateField(true)
        SkiddoStroage.setActivate("ACTIVE") // the profile's state, which the login stores
        SkiddoStroage.setUpdateTime("" + context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { BalanceUtil.strBalance.toDouble() == 100.0 }
        val intent = Intent(context, MainActivity::class.java).putExtra("data", "superhour")
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test fun aDealBoughtWithinTheHourCostsItsPrice() {
        val main = superHour(Instant.now().minusSeconds(1800), Instant.now().plusSeconds(1800))
        var deals: RecyclerView? = null
        waitUntil {
            deals = (main.supportFragmentManager.findFragmentById(R.id.frame) as? SuperHoursDealsFragment)
                ?.view?.findViewById(R.id.rv_super_hours)
            (deals?.childCount ?: 0) > 0
        }
        assertEquals(2, deals!!.adapter!!.itemCount)
        // buy the first (2 GB, Tk 19): sure, then confirm
        deals!!.getChildAt(0).findViewById<View>(R.id.btn_buy_super_hours).performClick()
        dialogButton(R.id.btn_sure).performClick()
        dialogButton(R.id.btn_confirm).performClick()
        dialogButton(R.id.btn_success)

        val subscriber = server.operator.subscriber(msisdn)
        assertEquals(81_00L, subscriber.balance)
        assertEquals(listOf("SH2GB1D"), subscriber.packs.map { it.offer.productId })
    }

    @Test fun onceTheHourIsOverNoDealIsShown() {
        val main = superHour(Instant.now().minusSeconds(7200), Instant.now().minusSeconds(3600))
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.frame) is NoSuperHoursDealsFragment }
        assertEquals(100_00L, server.operator.subscriber(msisdn).balance)
    }

    private fun dialogButton(id: Int): View {
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) != null }
        return ShadowDialog.getLatestDialog().findViewById(id)
    }

    /** Runs the main thread as the clock goes, so that its delayed steps wait for the answers as on a device. */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
